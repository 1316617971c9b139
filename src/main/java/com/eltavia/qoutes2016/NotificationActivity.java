/*
 * Shows the latest notification's title and body and keeps them for later visits. onCreate
 * restores the pair saved in default SharedPreferences and, when the intent has any extras,
 * replaces both values with them. It then displays the pair and writes it back, so opening the
 * screen without extras repeats the last notification. An empty body brings up an alert whose
 * button leaves the screen. The toolbar arrow, the alert and the system key all leave through
 * onBackPressed, which shows an interstitial if one has loaded and then brings FirstPage forward.
 */
package com.eltavia.qoutes2016;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bestlifequotes.c.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class NotificationActivity extends AppCompatActivity {
    /**
     * Static copies of the notification shown last; each onCreate reassigns them.
     */
    public static String title = "", body = "";
    TextView authorView;
    TextView quoteView;
    private NativeExpressAdView adView;
    private LinearLayout adContainer;
    private InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // interstitialAd is created near the end of onCreate, so this relies on onCreate having
        // finished; super is not called, and FirstPage is started with CLEAR_TOP.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        Intent i = new Intent(this, FirstPage.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        // support toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.custom_toolbar);
        setSupportActionBar(toolbar);
        setTitle("Notification");

        toolbar.setNavigationIcon(R.drawable.backarrow);
        toolbar.setNavigationContentDescription("Back from notification");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        title = sharedPreferences.getString("title", "");
        body = sharedPreferences.getString("body", "");

        // With a non-null bundle both values are replaced, each falling back to an empty string
        // when its key is absent; for example, a saved body "X" plus extras holding only a title
        // leaves body empty, and the alert appears.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            body = bundle.getString("body", "");
        }

        authorView = (TextView) findViewById(R.id.author);
        quoteView = (TextView) findViewById(R.id.quote);

        // The title is shown as an attribution, so "T" is displayed as " ~T".
        authorView.setText(" ~" + title);
        quoteView.setText(body);

        // The alert's button dismisses it and then leaves through onBackPressed.
        if (body.isEmpty()) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Notifications Alert");
            alert.setMessage("No notification at the moment. We will show notification at this panel when we send one.");
            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    onBackPressed();
                }
            });

            alert.show();
        }

        // Saved after display even when empty, so the next visit without extras shows this same
        // pair.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("title", title);
        editor.putString("body", body);
        editor.apply();

        if (adView != null) {
            adView.clearAnimation();
        }
        adContainer = (LinearLayout) findViewById(R.id.adPanel);
        adContainer.removeAllViews();
        adView = new NativeExpressAdView(this);

        adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 250));
        adView.setAdUnitId("ca-app-pub-0000000000000002/0000000002");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.bringToFront();
        adContainer.addView(adView);

        // Loaded here so an ad may be ready by the time the user goes back; its close listener
        // only runs the default behaviour.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000001/0000000003");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }


}
