package android.support.v4.i;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;

/**
 * Replacement for support-v4's gesture detector under its short name, handing on to
 * GestureDetectorCompat.
 */
public class d {
    private final GestureDetectorCompat detector;

    public d(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetectorCompat(context, listener);
    }
}
