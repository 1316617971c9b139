/*
 * Binds each Quote in a caller-supplied list to a row that shows its text, and passes row taps to
 * a FavoriteClickListener. The list is stored as given, so the caller's removals and notify calls
 * decide what is shown.
 */
package com.eltavia.qoutes2016;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bestlifequotes.c.R;

import java.util.ArrayList;

public final class FavoritesAdapter extends RecyclerView.Adapter {
  /**
   * The very object passed in; Favorites removes entries from it directly on swipe.
   */
  ArrayList<Quote> quotes;
  Context context;
  private FavoriteClickListener listener;

  public FavoritesAdapter(Context context, ArrayList<Quote> quotes, FavoriteClickListener listener) {
    this.context = context;
    this.listener = listener;
    this.quotes = quotes;
  }

  // creates the holder for one row
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.favorite_item, parent, false);
    return new FavoriteViewHolder(view);
  }

  // shows the quote at the given position in a row
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // The cast holds because onCreateViewHolder only ever creates FavoriteViewHolder.
    final FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
    final Quote quote = quotes.get(position);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Position is read when the row is clicked, not captured at binding, so a row shifted by a
        // removal reports its current index.
        listener.onItemClick(favoriteViewHolder.getAdapterPosition());
      }
    });
    favoriteViewHolder.textView.setText(quote.text);
  }

  // number of rows
  @Override
  public int getItemCount() {
    return quotes.size();
  }

  public interface FavoriteClickListener {
    void onItemClick(int position);
  }

  public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    TextView textView;

    public FavoriteViewHolder(View itemView) {
      super(itemView);
      textView = (TextView) itemView.findViewById(R.id.tv_quote);
    }
  }
}
