package android.support.v7.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Replacement for recyclerview-v7's divider decoration under its short name: draws the theme's
 * list divider under each row of a vertical list.
 */
public class am extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public am(Context context, int orientation) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            divider.setBounds(parent.getPaddingLeft(), row.getBottom() - divider.getIntrinsicHeight(),
                    parent.getWidth() - parent.getPaddingRight(), row.getBottom());
            divider.draw(canvas);
        }
    }
}
