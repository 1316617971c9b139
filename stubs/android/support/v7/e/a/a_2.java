package android.support.v7.e.a;

import com.bestlifequotes.c.R;

/**
 * Replacement for recyclerview-v7's dimension ids under their short names: the swipe helper's
 * escape velocity and its maximum, resources of the app (values/dimens.xml).
 */
public final class a_2 {
    public static final int item_touch_helper_swipe_escape_velocity = R.dimen.item_touch_helper_swipe_escape_velocity;
    public static final int item_touch_helper_swipe_escape_max_velocity = R.dimen.item_touch_helper_swipe_escape_max_velocity;
}
