/*
 * Text and author pair whose string form is the text alone.
 */
package com.eltavia.qoutes2016;

public final class QuoteSnippet {
  public String text;
  public String author;

  @Override
  public String toString() {
    return text;
  }
}
