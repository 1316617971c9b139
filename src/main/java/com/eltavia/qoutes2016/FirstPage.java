package com.eltavia.qoutes2016;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bestlifequotes.c.R;

/**
 * The home screen: its buttons open Favorites and the notification screen, and both return here.
 */
public class FirstPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);
    }

    // the Favorites button's android:onClick
    public void openFavorites(View v) {
        startActivity(new Intent(this, Favorites.class));
    }

    // the Notification button's android:onClick
    public void openNotification(View v) {
        // Started without extras, so NotificationActivity falls back to the notification it stored
        // last.
        startActivity(new Intent(this, NotificationActivity.class));
    }
}
