package android.support.v7.widget.a;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for recyclerview-v7's swipe helper under the short names the app calls. The app
 * attaches it to a list by writing its fields. A mostly horizontal drag on a row past the touch
 * slop, in a direction that the callback allows, is a swipe: each time the list draws, the callback
 * draws the row at its offset; on release past half the row's width, or after a fling past the
 * escape velocity, the callback hears that the row was swiped, and otherwise the row goes back.
 */
public class a extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    private static final int LEFT = 4;
    private static final int RIGHT = 8;
    private static final int ACTION_STATE_SWIPE = 1;
    // the list it is attached to
    public RecyclerView q;
    // running recover animations: rows go back at once here, so none is ever running
    public List<RecoverAnimation> o = new ArrayList<>();
    // the row being swiped
    public View t;
    // the pointer that drags it
    public int u = -1;
    // the swipe escape velocity and its maximum
    public float e;
    public float f;
    // the touch slop
    public int p_2;
    public android.support.v4.i.d v;
    public final RecyclerView.OnItemTouchListener w = new TouchListener();
    private final a_2 callback;
    private VelocityTracker velocityTracker;
    private RecyclerView.w selected;
    private float initialX;
    private float initialY;
    private float dX;

    public a(a_2 callback) {
        this.callback = callback;
    }

    // lets the velocity tracker go
    public void a() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (selected != null) {
            callback.a(canvas, parent, selected, dX, 0f, ACTION_STATE_SWIPE, true);
        }
    }

    private boolean allows(float dx) {
        return (callback.swipeDirections() & (dx < 0 ? LEFT : RIGHT)) != 0;
    }

    private void endSwipe(boolean swiped) {
        RecyclerView.w holder = selected;
        int direction = dX < 0 ? LEFT : RIGHT;
        a_2.b(holder);
        selected = null;
        t = null;
        u = -1;
        a();
        q.invalidate();
        if (swiped) {
            callback.a(holder, direction);
        }
    }

    private class TouchListener implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView list, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                a();
                velocityTracker = VelocityTracker.obtain();
                u = event.getPointerId(0);
                initialX = event.getX();
                initialY = event.getY();
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
            int index = event.findPointerIndex(u);
            if (action == MotionEvent.ACTION_MOVE && index >= 0) {
                float dx = event.getX(index) - initialX;
                float dy = event.getY(index) - initialY;
                if (Math.abs(dx) > p_2 && Math.abs(dx) > Math.abs(dy) && allows(dx)) {
                    selected = list.findViewHolderUnder(initialX, initialY);
                    if (selected != null) {
                        t = selected.a;
                        dX = dx;
                        list.invalidate();
                    }
                }
            }
            return selected != null;
        }

        @Override
        public void onTouchEvent(RecyclerView list, MotionEvent event) {
            velocityTracker.addMovement(event);
            int action = event.getActionMasked();
            int index = event.findPointerIndex(u);
            if (action == MotionEvent.ACTION_MOVE && index >= 0) {
                float dx = event.getX(index) - initialX;
                dX = allows(dx) ? dx : 0f;
                list.invalidate();
            } else if (action == MotionEvent.ACTION_UP) {
                velocityTracker.computeCurrentVelocity(1000, f);
                float velocity = velocityTracker.getXVelocity(u);
                endSwipe(dX != 0f && (Math.abs(dX) > t.getWidth() / 2f || (Math.abs(velocity) >= e && velocity * dX > 0f)));
            } else if (action == MotionEvent.ACTION_CANCEL) {
                endSwipe(false);
            }
        }
    }

    // its gesture listener: a long press starts no drag, as the callback's c() is false
    public class b extends GestureDetector.SimpleOnGestureListener {
    }

    public static class RecoverAnimation {
        public RecyclerView.w h;
    }

    /** The callback base. */
    public abstract static class a_2 {

        // draws a row while it is swiped (actionState 1): moves it by dX, dY
        public void a(Canvas canvas, RecyclerView recyclerView, RecyclerView.w viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.a.setTranslationX(dX);
            viewHolder.a.setTranslationY(dY);
        }

        // a row was swiped in a direction (4: left)
        public abstract void a(RecyclerView.w viewHolder, int direction);

        // whether a long press starts a drag
        public abstract boolean c();

        // the directions a row may be swiped in
        abstract int swipeDirections();

        // puts a row back with no offset
        public static void b(RecyclerView.w viewHolder) {
            viewHolder.a.setTranslationX(0f);
            viewHolder.a.setTranslationY(0f);
        }
    }

    /** The callback that allows swipes to the left only. */
    public abstract static class d extends a_2 {

        @Override
        int swipeDirections() {
            return LEFT;
        }
    }
}
