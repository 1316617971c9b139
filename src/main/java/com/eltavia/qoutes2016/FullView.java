/*
 * Shows one quote from Favorites.favorites in full, starting at the position sent in the intent,
 * and lets horizontal swipes step to neighbouring quotes. The position field is the only state.
 * Swipes keep it between 0 and size minus one, and sharing uses the quote at its current value.
 * The screen relies on Favorites having filled the static list and on the position being in range
 * when onCreate runs. A native ad is built and placed in a container under the text.
 */
package com.eltavia.qoutes2016;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bestlifequotes.c.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.eltavia.helperclasses.OnSwipeTouchListener;

public class FullView extends AppCompatActivity {
    private TextView quoteView;
    private LinearLayout adContainer;
    private NativeExpressAdView adView;
    /**
     * Index into Favorites.favorites; it stays 0 when the intent carries no extras.
     */
    private int position;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view);
        setTitle(null);

        Toolbar toolbar = (Toolbar) findViewById(R.id.custom_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationContentDescription("Back to favorites");
        toolbar.setNavigationIcon(R.drawable.backarrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullView.this.onBackPressed();
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is missing from a non-null bundle.
            position = bundle.getInt("position");
        }

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollme);
        scrollView.setOnTouchListener(new OnSwipeTouchListener(FullView.this) {
            @Override
            public void onSwipeLeft() {
                // Example: with three quotes, left swipes move 0 to 1 to 2; at 2 a further left
                // swipe only shows the toast.
                if (position < Favorites.favorites.size() - 1) {
                    ++position;
                    quoteView.setText(Favorites.favorites.get(position).text);
                } else {
                    Toast.makeText(FullView.this, "Scroll Right to go back", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSwipeRight() {
                // Stops at the first quote, so position never drops below 0.
                if (position > 0) {
                    --position;
                    quoteView.setText(Favorites.favorites.get(position).text);
                } else {
                    Toast.makeText(FullView.this, "Scroll Left to go forward", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Assigned after the swipe listener is installed; the listener reads this field only when
        // a swipe happens, so it sees this view.
        quoteView = (TextView) findViewById(R.id.full_view_sms);
        quoteView.setText(Favorites.favorites.get(position).text);
        if (adView != null) {
            adView.clearAnimation();
        }
        adContainer = (LinearLayout) findViewById(R.id.native_place);
        // The container is emptied before the new ad view is added, so it holds only that one.
        adContainer.removeAllViews();
        adView = new NativeExpressAdView(this);

        // Full device width, 250 dp high.
        adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 250));
        adView.setAdUnitId("ca-app-pub-0000000000000002/0000000002");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.bringToFront();
        adContainer.addView(adView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.favorites, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sharefav) {
            // Shares the quote the swipes have reached, which may differ from the one first
            // opened.
            String shareText = Favorites.favorites.get(position).text;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share"));
        }
        return super.onOptionsItemSelected(item);
    }
}
