/*
 * Stores quotes in a single SQLite table, QUOTES_TABLE, which has an autoincrement ID and untyped
 * QUOTE and AUTHOR columns, in version 1 of QUOTES_DB.db. The constructor opens a writable
 * database into a static field that all four static methods use. An instance must therefore exist
 * before insertQuote, getAllQuotes, deleteQuote or isNewQuote is called, and each new instance
 * replaces that handle. An upgrade drops and recreates the table, discarding the stored quotes.
 */
package com.eltavia.qoutes2016;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class QuoteDatabase extends SQLiteOpenHelper {
  private static String quoteColumn = "QUOTE";
  private static String authorColumn = "AUTHOR";
  private static final String createTableSql =
      "CREATE TABLE QUOTES_TABLE (" + "ID INTEGER PRIMARY KEY AUTOINCREMENT, " + quoteColumn + ", " + authorColumn + ")";
  /**
   * Shared by the static methods; null until the first constructor call.
   */
  static SQLiteDatabase database;
  Context context;

  public QuoteDatabase(Context context) {
    super(context, "QUOTES_DB.db", null, 1);
    this.context = context;
    database = this.getWritableDatabase();
  }

  /**
   * Returns the new row ID, or -1 when SQLiteDatabase.insert fails.
   */
  public static long insertQuote(String quote, String author) {
    ContentValues contentValues = new ContentValues();
    contentValues.put(quoteColumn, quote);
    contentValues.put(authorColumn, author);
    return database.insert("QUOTES_TABLE", null, contentValues);
  }

  public static ArrayList<Quote> getAllQuotes() {
    ArrayList<Quote> quotes = new ArrayList<>();
    String selectQuery = "SELECT * FROM QUOTES_TABLE";
    Cursor cursor = database.rawQuery(selectQuery, null);
    // On an empty table moveToFirst fails and isAfterLast is true, so the loop is skipped and an
    // empty list is returned.
    cursor.moveToFirst();
    while (!cursor.isAfterLast()) {
      Quote quote = new Quote();
      quote.text = cursor.getString(cursor.getColumnIndex(quoteColumn));
      quote.author = cursor.getString(cursor.getColumnIndex(authorColumn));
      quote.id = cursor.getInt(cursor.getColumnIndex("ID"));
      quotes.add(quote);
      cursor.moveToNext();
    }

    cursor.close();
    return quotes;
  }

  public static void deleteQuote(int id) {
    // Deleting an id that has no row changes nothing.
    database.delete("QUOTES_TABLE", "ID = ?", new String[]{String.valueOf(id)});
  }

  public static boolean isNewQuote(String quote) {
    // Only an exact match counts as not new.
    try (Cursor cursor = database.query("QUOTES_TABLE", new String[]{"QUOTE"}, quoteColumn + " = ?", new String[]{quote}, null, null, null)) {
      if (cursor.getCount() == 0) {
        return true;
      }
    } catch (IllegalArgumentException e) {
    }
    // Reached when a match exists or when the query threw IllegalArgumentException; both cases
    // report the quote as not new, and try-with-resources closes the cursor on every path.
    return false;
  }

  @Override
  public synchronized void close() {
    super.close();
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(createTableSql);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    db.execSQL("DROP TABLE IF EXISTS " + "QUOTES_TABLE");
    onCreate(db);
  }
}
