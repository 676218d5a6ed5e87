/*
 * Opens ActivityTrendingArtistDetails for one SearchResult when its card is tapped. It uses the
 * owning adapter's context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.pririvan.musicfinder.activity.ActivityTrendingArtistDetails;

import app.model.SearchResult;

import maes.tech.intentanim.CustomIntent;

public final class ArtistClickListener implements View.OnClickListener{
    public final SearchResult artist;
    public final ArtistsAdapter adapter;

    public ArtistClickListener(ArtistsAdapter adapter, SearchResult artist) {
        this.adapter = adapter;
        this.artist = artist;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ActivityTrendingArtistDetails.class);
        // The extra is named "id" but carries trackId, turned into a String.
        intent.putExtra("id", String.valueOf(artist.trackId));
        adapter.context.startActivity(intent);
        CustomIntent.customType(adapter.context, "fadein-to-fadeout");
    }
}
