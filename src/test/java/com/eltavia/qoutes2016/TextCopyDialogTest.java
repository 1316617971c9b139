/*
 * Opens a TextCopyDialog for one quote on a FirstPage, clicks one of its buttons and reads the
 * clipboard's first item. btn_yes copies the quote as given, while btn_no copies it with a
 * download line and a store link appended.
 */
package com.eltavia.qoutes2016;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.bestlifequotes.c.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextCopyDialogTest {

    private static String copy(int button) {
        FirstPage activity = Robolectric.buildActivity(FirstPage.class).setup().get();
        TextCopyDialog dialog = new TextCopyDialog(activity, "Stay hungry.");
        dialog.show();
        dialog.findViewById(button).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is read after the click, so it holds whatever that button copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void yesCopiesTheTextAndNoAddsTheStoreLink() {
        assertEquals("Stay hungry.", copy(R.id.btn_yes));
        assertEquals("Stay hungry. DOWNLOAD app from http://play.google.com/store/apps/details?id=com.bestlifequotes.c",
                copy(R.id.btn_no));
    }
}
