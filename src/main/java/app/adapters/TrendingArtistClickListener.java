/*
 * Opens ActivityTrendingArtistDetails for one SearchResult when its card is tapped, then applies
 * the fade transition through the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.model.SearchResult;
import com.pririvan.musicfinder.activity.ActivityTrendingArtistDetails;

import maes.tech.intentanim.CustomIntent;

public final class TrendingArtistClickListener implements View.OnClickListener {
    public final TrendingArtistAdapter adapter;
    public final SearchResult artist;

    public TrendingArtistClickListener(TrendingArtistAdapter adapter, SearchResult artist) {
        super();
        this.adapter = adapter;
        this.artist = artist;
    }

    @Override
    public final void onClick(View view) {
        TrendingArtistAdapter adapter = this.adapter;
        SearchResult artist = this.artist;

        Intent intent = new Intent(adapter.context, ActivityTrendingArtistDetails.class);
        // trackId carries the artist id, which AllArtistsCallback sets from the artist's "id", and
        // it is sent as text.
        intent.putExtra("id", String.valueOf(artist.trackId));
        adapter.context.startActivity(intent);
        CustomIntent.customType(adapter.context, "fadein-to-fadeout");
    }
}
