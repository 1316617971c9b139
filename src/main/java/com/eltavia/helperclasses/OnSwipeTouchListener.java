/*
 * Forwards every touch on a view to a GestureDetector whose inner listener judges each finished
 * fling and calls onSwipeLeft or onSwipeRight. Both hooks are empty here, so a subclass overrides
 * whichever one it needs.
 */
package com.eltavia.helperclasses;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a mostly horizontal fling on a view into onSwipeLeft or onSwipeRight. The touches are
 * only watched, so a scrolling view still scrolls.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
    private static final int SWIPE_DISTANCE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;
    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float distanceX = e2.getX() - e1.getX();
            float distanceY = e2.getY() - e1.getY();
            // A fling counts only if horizontal travel beats vertical travel and is over 100
            // pixels, and horizontal speed is over 100 pixels per second. For example, dx = -180,
            // dy = 40, vx = -900 passes, while dx = 90 fails the distance test and returns false
            // as unhandled.
            if (Math.abs(distanceX) <= Math.abs(distanceY) || Math.abs(distanceX) <= SWIPE_DISTANCE_THRESHOLD
                    || Math.abs(velocityX) <= SWIPE_VELOCITY_THRESHOLD) {
                return false;
            }
            // A negative dx means the finger moved left. A dx of exactly 0 never reaches this
            // line, because it fails the distance check.
            if (distanceX < 0) {
                onSwipeLeft();
            } else {
                onSwipeRight();
            }
            return true;
        }
    }
}
