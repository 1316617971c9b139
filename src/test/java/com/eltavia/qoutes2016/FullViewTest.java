/*
 * Tests FullView as Favorites opens it: the intent that a row tap starts is replayed into
 * Robolectric, so FullView gets the same position extra. Quick flings on the scroll view step
 * through the quotes, flings past either end keep the quote and show a toast, and the share item
 * wraps the current quote in a chooser.
 */
package com.eltavia.qoutes2016;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bestlifequotes.c.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullViewTest {

    // opens FullView as a tap on that row of Favorites does
    private static FullView open(Favorites favorites, int row) {
        ((ViewGroup) favorites.findViewById(R.id.favorites)).getChildAt(row).performClick();
        Intent intent = shadowOf(favorites).getNextStartedActivity();
        return Robolectric.buildActivity(FullView.class, intent).setup().get();
    }

    // a quick horizontal fling on the quote
    private static String fling(FullView activity, float fromX, float toX) {
        View scrollView = activity.findViewById(R.id.scrollme);
        long time = SystemClock.uptimeMillis();
        // The whole gesture covers 200 pixels in 100 ms, far quicker than FavoritesTest's 500 ms
        // steps. Moving from 250 to 50 is leftward.
        FavoritesTest.touch(scrollView, time, MotionEvent.ACTION_DOWN, fromX, 50, 0);
        FavoritesTest.touch(scrollView, time, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 50, 50);
        FavoritesTest.touch(scrollView, time, MotionEvent.ACTION_UP, toX, 50, 100);
        // Reads the quote after the fling, so a fling that is refused returns the unchanged quote.
        return ((TextView) activity.findViewById(R.id.full_view_sms)).getText().toString();
    }

    @Test
    public void showsTheQuoteFlingsToTheNextAndSharesIt() {
        FullView activity = open(FavoritesTest.open("first", "second", "third"), 1);
        assertEquals("second", ((TextView) activity.findViewById(R.id.full_view_sms)).getText().toString());
        // A leftward fling from row 1 moves forward to row 2.
        assertEquals("third", fling(activity, 250, 50));
        shadowOf(activity).clickMenuItem(R.id.sharefav);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is nested in the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("third", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void flingPastEitherEndShowsAToastAndKeepsTheQuote() {
        Favorites favorites = FavoritesTest.open("first", "second", "third");
        // A rightward fling on the first quote and a leftward one on the last have nowhere to go,
        // so each keeps its quote and shows its own toast.
        assertEquals("first", fling(open(favorites, 0), 50, 250));
        assertEquals("Scroll Left to go forward", ShadowToast.getTextOfLatestToast());
        assertEquals("third", fling(open(favorites, 2), 250, 50));
        assertEquals("Scroll Right to go back", ShadowToast.getTextOfLatestToast());
    }
}
