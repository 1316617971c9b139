package android.support.v7.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for recyclerview-v7's RecyclerView under the short names the app calls, carried by
 * the platform's ListView: rows come from the adapter's holders, item decorations draw under the
 * rows, and item touch listeners see the list's touches first and may take a gesture over.
 */
public class RecyclerView extends ListView {
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    private OnItemTouchListener activeTouchListener;
    // child-attach listeners, made by the first one to attach
    public List<OnChildAttachStateChangeListener> w_2;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the item decorations draw the dividers
        setDivider(null);
    }

    // ListView lays its rows out vertically, as the manager asks
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(final a adapter) {
        super.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                w holder = convertView == null ? adapter.a(parent) : (w) convertView.getTag();
                holder.list = RecyclerView.this;
                holder.a.setTag(holder);
                adapter.a(holder, position);
                return holder.a;
            }

            @Override
            public void registerDataSetObserver(DataSetObserver observer) {
                adapter.a.registerObserver(observer);
            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver observer) {
                adapter.a.unregisterObserver(observer);
            }
        });
    }

    public void a(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void b(ItemDecoration decoration) {
        decorations.remove(decoration);
        invalidate();
    }

    public void a(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    public void b(OnItemTouchListener listener) {
        touchListeners.remove(listener);
    }

    // the holder of the row under a point of the list, or null
    public w findViewHolderUnder(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        return position == INVALID_POSITION ? null : (w) getChildAt(position - getFirstVisiblePosition()).getTag();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                activeTouchListener = listener;
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (activeTouchListener == null) {
            return super.onTouchEvent(event);
        }
        activeTouchListener.onTouchEvent(this, event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activeTouchListener = null;
        }
        return true;
    }

    /** The adapter: makes, fills and counts the rows. */
    public abstract static class a {
        // its observer: reports changes, after which the list shows the current rows
        public final Observer a = new Observer();

        // makes a row's holder
        public abstract w a(ViewGroup parent);

        // fills a row's holder
        public abstract void a(w holder, int position);

        // counts the rows
        public abstract int a();
    }

    public static class Observer extends DataSetObservable {
        // a row was removed
        public void a(int position) {
            notifyChanged();
        }

        // a range of rows changed
        public void a(int position, int count) {
            notifyChanged();
        }
    }

    /** A row's holder. */
    public abstract static class w {
        // the row's view
        public final View a;
        RecyclerView list;

        public w(View itemView) {
            a = itemView;
        }

        // the row's current position, or -1 when it is not shown
        public final int d() {
            return list == null ? INVALID_POSITION : list.getPositionForView(a);
        }
    }

    public abstract static class ItemDecoration {
        public abstract void onDraw(Canvas canvas, RecyclerView parent);
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView list, MotionEvent event);

        void onTouchEvent(RecyclerView list, MotionEvent event);
    }

    // A ListView detaches rows only in its own layout, which an item touch listener's gesture holds
    // off, so these listeners are kept and need no calls.
    public interface OnChildAttachStateChangeListener {
    }
}
