/*
 * Tests NotificationActivity across three cases. With title and body extras it shows them and
 * saves both to the default SharedPreferences. Without extras it shows what those preferences
 * hold. With nothing stored it opens an alert whose positive button returns to FirstPage with
 * CLEAR_TOP.
 */
package com.eltavia.qoutes2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.bestlifequotes.c.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private static String text(NotificationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static SharedPreferences preferences() {
        // The default preferences, keyed "title" and "body", which the activity writes and reads.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheExtrasAndStoresThem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
                .putExtra("title", "Seneca").putExtra("body", "Luck is preparation.");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        // The author view shows " ~" followed by the title, so "Seneca" becomes " ~Seneca".
        assertEquals(" ~Seneca", text(activity, R.id.author));
        assertEquals("Luck is preparation.", text(activity, R.id.quote));
        assertEquals("Seneca", preferences().getString("title", null));
        assertEquals("Luck is preparation.", preferences().getString("body", null));
    }

    @Test
    public void withoutExtrasShowsTheStoredNotification() {
        // commit() writes synchronously, so both values are stored before the activity is built.
        preferences().edit().putString("title", "Seneca").putString("body", "Luck is preparation.").commit();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals(" ~Seneca", text(activity, R.id.author));
        assertEquals("Luck is preparation.", text(activity, R.id.quote));
    }

    @Test
    public void emptyBodyShowsAnAlertWhoseOkStartsFirstPage() {
        // No extras and, since Robolectric resets app state between tests, nothing stored, so the
        // body is empty.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        ((AlertDialog) alert).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's queued work, so that the FirstPage start is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstPage.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
