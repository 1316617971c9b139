/*
 * Runs the static QuoteDatabase calls on a database the constructor sets up before each test.
 * Inserted quotes come back from getAllQuotes in insertion order, with text and author. Deleting
 * by a returned id removes only that row, and isNewQuote is true for any text not saved exactly as
 * written.
 */
package com.eltavia.qoutes2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QuoteDatabaseTest {

    @Before
    public void open() {
        new QuoteDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void insertListAndDeleteKeepTheTableAsSaved() {
        QuoteDatabase.insertQuote("Know thyself.", "Socrates");
        QuoteDatabase.insertQuote("Carpe diem.", "Horace");
        ArrayList<Quote> quotes = QuoteDatabase.getAllQuotes();
        assertEquals(2, quotes.size());
        assertEquals("Know thyself.", quotes.get(0).text);
        assertEquals("Socrates", quotes.get(0).author);
        assertEquals("Carpe diem.", quotes.get(1).text);
        // Deleting the first row's id leaves only the Horace quote, so the id picks out one row.
        QuoteDatabase.deleteQuote(quotes.get(0).id);
        quotes = QuoteDatabase.getAllQuotes();
        assertEquals(1, quotes.size());
        assertEquals("Horace", quotes.get(0).author);
    }

    @Test
    public void isNewQuoteMatchesOnlyTheSavedQuoteAsWritten() {
        QuoteDatabase.insertQuote("Know thyself.", "Socrates");
        assertTrue(QuoteDatabase.isNewQuote("Carpe diem."));
        // A difference only in letter case still counts as a new quote.
        assertTrue(QuoteDatabase.isNewQuote("KNOW THYSELF."));
        assertFalse(QuoteDatabase.isNewQuote("Know thyself."));
    }
}
