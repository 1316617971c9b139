/*
 * Tests the Favorites screen with Robolectric. Each test seeds the database through open(), drives
 * the list with synthetic MotionEvents and idles the main looper so that posted work runs. It then
 * checks both the visible rows and the stored quotes, so the list and the table must agree. open()
 * and touch() are package-visible, so FullViewTest reuses them.
 */
package com.eltavia.qoutes2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bestlifequotes.c.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    // saves the quotes and opens Favorites, laid out
    static Favorites open(String... quotes) {
        // The instance is not kept. It is built only so that it comes before the static
        // insertQuote calls, the same order QuoteDatabaseTest sets up in its @Before.
        new QuoteDatabase(RuntimeEnvironment.getApplication());
        for (String quote : quotes) {
            QuoteDatabase.insertQuote(quote, "author");
        }
        // setup() takes the activity through create, start and resume. The quotes are inserted
        // before this, so they are already stored when it starts.
        Favorites activity = Robolectric.buildActivity(Favorites.class).setup().get();
        // Idling runs layout and any queued messages, so rows have real heights before the tests
        // read getHeight().
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void touch(View view, long downTime, int action, float x, float y, long millis) {
        // Every event shares the gesture's downTime, and its event time is downTime plus millis,
        // so the gaps between events set the speed a gesture detector measures. The trailing 0 is
        // the meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + millis, action, x, y, 0));
    }

    // a slow horizontal drag along the first row
    private static void drag(ViewGroup list, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        // y is the middle of the first child's height, measured from the list's top.
        float y = list.getChildAt(0).getHeight() / 2f;
        touch(list, time, MotionEvent.ACTION_DOWN, fromX, y, 0);
        // Moves are 500 ms apart, so a 200-pixel drag is slow rather than a fling. The UP comes at
        // the same time and place as the last move.
        touch(list, time, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 500);
        touch(list, time, MotionEvent.ACTION_MOVE, toX, y, 1000);
        touch(list, time, MotionEvent.ACTION_UP, toX, y, 1000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rows(ViewGroup list) {
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's tv_quote text is followed by "|", so three rows give
            // "first|second|third|" and an empty list gives "".
            rows += ((TextView) list.getChildAt(i).findViewById(R.id.tv_quote)).getText() + "|";
        }
        return rows;
    }

    private static String quotes() {
        String quotes = "";
        for (Quote quote : QuoteDatabase.getAllQuotes()) {
            // Uses the same "|" format in the database's order, so it can be compared directly
            // with rows().
            quotes += quote.text + "|";
        }
        return quotes;
    }

    private static Intent tapRow(Favorites activity, int row) {
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.favorites);
        list.getChildAt(row).performClick();
        // Returns the next intent the activity started, or null if the click started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsSavedQuotesInOrder() {
        Favorites activity = open("first", "second", "third");
        assertEquals("first|second|third|", rows((ViewGroup) activity.findViewById(R.id.favorites)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leftSwipePaintsRedThenDeletesTheQuote() {
        Favorites activity = open("first", "second", "third");
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.favorites);
        View row = list.getChildAt(0);
        long time = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // Down at x=300, then 280 after 500 ms and 100 after 1000 ms: a 200-pixel leftward drag
        // with no UP yet, so the row is still mid-swipe when drawn.
        touch(list, time, MotionEvent.ACTION_DOWN, 300, y, 0);
        touch(list, time, MotionEvent.ACTION_MOVE, 280, y, 500);
        touch(list, time, MotionEvent.ACTION_MOVE, 100, y, 1000);
        // NATIVE graphics mode makes this draw produce real pixels that can be checked.
        Bitmap bitmap = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        // red where the row has moved away, and the white delete icon in its box at the right
        assertEquals(0xFFD32F2F, bitmap.getPixel(200, (int) y));
        // The icon probe sits half a row height in from the list's right edge, at the row's
        // vertical middle.
        assertEquals(0xFFFFFFFF, bitmap.getPixel(list.getWidth() - (int) (row.getHeight() / 2f), (int) y));
        touch(list, time, MotionEvent.ACTION_UP, 100, y, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        // After the UP, "first" is gone from both the table and the list, and the row now at index
        // 0 carries no leftover translation.
        assertEquals("second|third|", quotes());
        assertEquals("second|third|", rows(list));
        assertEquals(0f, list.getChildAt(0).getTranslationX(), 0f);
    }

    @Test
    public void shortOrRightwardDragDeletesNothing() {
        Favorites activity = open("first", "second");
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.favorites);
        // A 50-pixel leftward drag from 300 to 250, then a rightward one from 20 to 300; neither
        // may remove a row.
        drag(list, 300, 250);
        drag(list, 20, 300);
        assertEquals("first|second|", quotes());
        assertEquals("first|second|", rows(list));
        assertEquals(0f, list.getChildAt(0).getTranslationX(), 0f);
    }

    @Test
    public void tapStartsFullViewAtTheRowsPosition() {
        Intent intent = tapRow(open("first", "second", "third"), 1);
        assertEquals(FullView.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void tapAfterDeletionOpensTheRowsNewPosition() {
        Favorites activity = open("first", "second", "third");
        // Dragging row 0 from 300 to 100 deletes "first", so the old second row is now at index 0,
        // and its tap must send 0 rather than its old index 1.
        drag((ViewGroup) activity.findViewById(R.id.favorites), 300, 100);
        assertEquals(0, tapRow(activity, 0).getIntExtra("position", -1));
    }

    @Test
    public void noQuotesShowsOopsWhoseOkStartsFirstPage() {
        Favorites activity = open();
        // The alert is fetched as the latest dialog Robolectric recorded, and its OK is the
        // negative button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No Favorited Quotes.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstPage.class.getName(), intent.getComponent().getClassName());
        // CLEAR_TOP is tested with a bit mask, because other flags may be set as well.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
