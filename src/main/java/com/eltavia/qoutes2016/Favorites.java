/*
 * Lists the quotes saved in QuoteDatabase, opens FullView when a row is tapped, and deletes a
 * quote from both the database and the list when its row is swiped left. onCreate loads the rows
 * into the static favorites list. The adapter holds that same list object, so swipe removals
 * change the list that FullView later reads by position. QuoteDatabase must be constructed before
 * its static methods run, because the constructor sets their shared database handle. The system
 * back key returns to FirstPage, while the toolbar arrow finishes the activity with the inherited
 * behaviour.
 */
package com.eltavia.qoutes2016;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bestlifequotes.c.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Favorites extends AppCompatActivity {
    /**
     * Shared with FullView, which indexes it by the position passed in the intent; each onCreate
     * points it at a freshly loaded list.
     */
    public static ArrayList<Quote> favorites = new ArrayList<Quote>();
    /**
     * Static so the handle built in onCreate stays reachable; constructing it also sets
     * QuoteDatabase's static database used by getAllQuotes and deleteQuote.
     */
    public static QuoteDatabase quoteDatabase;
    RecyclerView recyclerView;
    FavoritesAdapter adapter;
    Paint paint = new Paint();
    Toolbar toolbar;
    Menu menu;
    private AdView adView;
    InterstitialAd interstitialAd;
    /**
     * Keys are positions in favorites; sharing walks them in ascending key order, since
     * SparseBooleanArray keeps its keys sorted.
     */
    SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * Requests a new interstitial; runs at startup and again each time one is closed.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Does not call super; if FirstPage is already in the task, CLEAR_TOP finishes the activities
     * above it, this one included.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, FirstPage.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        // support action bar
        toolbar = (Toolbar) findViewById(R.id.custom_toolbar);
        setSupportActionBar(toolbar);

        // support toolbar
        toolbar.setNavigationContentDescription("Back Button");
        toolbar.setNavigationIcon(R.drawable.backarrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the inherited back handling, which finishes this activity instead of
                // starting FirstPage as the override does.
                Favorites.super.onBackPressed();
            }
        });

        setTitle("Select for full view");
        quoteDatabase = new QuoteDatabase(getApplicationContext());
        // Empties the previous list object before the static field is pointed at the new list read
        // from the table.
        favorites.clear();
        favorites = quoteDatabase.getAllQuotes();
        selectedItems.clear();
        // The adapter stores this same list object, so removals it makes are also visible through
        // favorites.
        adapter = new FavoritesAdapter(Favorites.this, favorites, new FavoritesAdapter.FavoriteClickListener() {
            @Override
            public void onItemClick(int position) {
                // NO_HISTORY keeps FullView out of the back stack once the user leaves it; the
                // position indexes favorites.
                startActivity(new Intent(Favorites.this, FullView.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        .putExtra("position", position));

            }

        });

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView = (RecyclerView) findViewById(R.id.favorites);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(itemDecoration);

        // Swipe-only callback: there are no drag directions, only LEFT swipes are accepted, onMove
        // refuses reordering and long-press drag is disabled.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            // draws a red background and a delete icon behind a row being swiped to the left
            @Override
            public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;
                    float height = itemView.getBottom() - itemView.getTop();
                    // Example: a 90 px row gives width 30, so the icon fills a 30 by 30 square
                    // that sits 30 px in from the right edge and is centred vertically.
                    float width = height / 3;
                    if (dX < 0) {
                        paint.setColor(Color.parseColor("#D32F2F"));
                        // dX is negative here, so the red area runs from the row's shifted left
                        // edge to its right edge and widens as the swipe goes on.
                        RectF background = new RectF(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                        canvas.drawRect(background, paint);
                        Bitmap deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.delete);
                        RectF icon_dest = new RectF(itemView.getRight() - 2 * width, itemView.getTop() + width, itemView.getRight() - width, itemView.getBottom() - width);
                        canvas.drawBitmap(deleteIcon, null, icon_dest, paint);
                    }
                }
                // Still called after painting, so the helper moves the row itself by dX over the
                // drawn background.
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            // removes a quote swiped to the left from the database and the list
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Position is read at swipe time, so it already reflects earlier removals.
                int position = viewHolder.getAdapterPosition();

                if (direction == ItemTouchHelper.LEFT) {
                    // The database row is deleted by id before the list entry is removed; in the
                    // reverse order, the same index would name a different quote.
                    QuoteDatabase.deleteQuote(adapter.quotes.get(position).id);
                    adapter.quotes.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinds the rows from the removed index onward so their contents match the
                    // shifted list.
                    adapter.notifyItemRangeChanged(position, adapter.quotes.size());
                }
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        // attach the swipe helper to the list, detaching it from any previous one
        itemTouchHelper.attachToRecyclerView(recyclerView);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000001/0000000001");
        // Each closed interstitial triggers a fresh request, so a loaded ad can be ready again.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }

        });
        loadAd();
        // With nothing saved, a dialog offers only OK, which returns to FirstPage through
        // onBackPressed.
        if (favorites.size() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Oops!");
            builder.setMessage("No Favorited Quotes.");
            builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            });
            builder.create();
            builder.show();
        }

        adView = (AdView) findViewById(R.id.favBan);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps items from being duplicated if the menu is created again.
        menu.clear();
        getMenuInflater().inflate(R.menu.favorites, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sharefav) {
            // Any exception thrown while building or starting the share chooser is swallowed, and
            // the screen stays as it was.
            try {
                String toShare = "";
                // Example: keys 0 and 2 holding "A " and " B" give "AB"; each text is trimmed and
                // joined with no separator, and with no keys an empty string is sent.
                if (selectedItems.size() > 0) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        int pos = selectedItems.keyAt(i);
                        toShare += favorites.get(pos).text.trim();
                    }
                }
                Intent to = new Intent();
                to.setAction(Intent.ACTION_SEND);
                to.putExtra(Intent.EXTRA_TEXT, toShare);
                to.setType("text/plain");
                startActivity(Intent.createChooser(to, "Share"));

            } catch (Exception corr) {

            }
        }
        // The superclass result is returned for every item, share included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        // Hides the share item every time the menu is prepared; the menu reference is kept in the
        // field.
        menu.findItem(R.id.sharefav).setVisible(false);
        return true;
    }
}
