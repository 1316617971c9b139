/*
 * Pops up a dialog without a title that has two buttons; each copies the given text to the
 * clipboard, shows a "Text copied" toast and closes the dialog. btn_yes copies the text unchanged,
 * and btn_no copies it followed by a store download line that ends in the app's package name.
 * Below Honeycomb both buttons use the older text ClipboardManager, and from Honeycomb on they use
 * ClipData. The buttons are wired in onCreate, so clicks are handled only after the dialog has
 * been shown.
 */
package com.eltavia.qoutes2016;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.bestlifequotes.c.R;

public final class TextCopyDialog extends Dialog implements View.OnClickListener {

  public Activity activity;
  public Button yesButton;
  public Button noButton;
  public String text;

  public TextCopyDialog(Activity activity, String text) {
    super(activity);
    this.activity = activity;
    this.text = text;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_yes:
        android.content.Context context = getContext();
        android.content.ClipData clip;
        // Below API 11 only the deprecated text clipboard exists, which is why the deprecation
        // warning is suppressed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
          ClipboardManager clipboard = (ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
          Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show();
          clipboard.setText(text);
        } else {
          android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
              .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
          clip = android.content.ClipData.newPlainText("Copied Text", text);
          Toast.makeText(context, "Text copied", Toast.LENGTH_SHORT).show();
          clipboard.setPrimaryClip(clip);
        }
        break;
      case R.id.btn_no:
        android.content.Context context1 = getContext();
        android.content.ClipData clip1;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
          ClipboardManager clipboard1 = (ClipboardManager) context1.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
          Toast.makeText(context1, "Text copied", Toast.LENGTH_SHORT).show();
          // Example: for package p, the copied string is the quote, then " DOWNLOAD app from",
          // then the store details address, which ends in p.
          String ending = " DOWNLOAD app from" + " http://play.google.com/store/apps/details?id=" + context1.getPackageName();
          clipboard1.setText(text + ending);
        } else {
          android.content.ClipboardManager clipboard1 = (android.content.ClipboardManager) context1
              .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
          String data = text + " DOWNLOAD app from" + " http://play.google.com/store/apps/details?id=" + context1.getPackageName();
          clip1 = android.content.ClipData.newPlainText("Copied Text", data);
          Toast.makeText(context1, "Text copied", Toast.LENGTH_SHORT).show();
          clipboard1.setPrimaryClip(clip1);
        }
        break;
      default:
        break;
    }
    // Runs after either case and the default, so every click closes the dialog.
    dismiss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Android requires window features to be requested before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.custom_dialog);
    yesButton = (Button) findViewById(R.id.btn_yes);
    noButton = (Button) findViewById(R.id.btn_no);
    yesButton.setOnClickListener(this);
    noButton.setOnClickListener(this);
  }
}
