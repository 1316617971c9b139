package android.support.v7.app.b;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Replacement for appcompat's AlertDialog.Builder under the short names the app calls, handing on
 * to it.
 */
public class a extends AlertDialog.Builder {

    public a(Context context) {
        super(context);
    }

    // title
    public void a(CharSequence title) {
        setTitle(title);
    }

    // message
    public void b(CharSequence message) {
        setMessage(message);
    }

    public void a(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
    }

    public void b(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
    }

    public AlertDialog a() {
        return create();
    }

    public AlertDialog b() {
        return show();
    }
}
