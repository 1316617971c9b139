package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Replacement for recyclerview-v7's LinearLayoutManager under the name the app calls: a vertical
 * list, which RecyclerView's ListView gives.
 */
public class LinearLayoutManager {
    // orientation
    public int i = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context) {
    }
}
