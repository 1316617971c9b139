/*
 * Plain record of one saved quote: its database row id, author and text.
 */
package com.eltavia.qoutes2016;

public final class Quote {
  int id;
  String author;
  String text;
}
