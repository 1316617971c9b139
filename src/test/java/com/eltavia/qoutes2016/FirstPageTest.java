/*
 * Clicks open_favorites and then open_notification on the home screen. Each click must start its
 * activity, read back from Robolectric's record of started intents, which getNextStartedActivity
 * takes one at a time.
 */
package com.eltavia.qoutes2016;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bestlifequotes.c.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {

    @Test
    public void buttonsStartFavoritesAndNotification() {
        FirstPage activity = Robolectric.buildActivity(FirstPage.class).setup().get();
        activity.findViewById(R.id.open_favorites).performClick();
        assertEquals(Favorites.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.open_notification).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
