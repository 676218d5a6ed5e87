/*
 * Starts ActivityTrendingArtistDetails when tapped, sending the stored TrackLinks value's
 * artworkUrl under the "title" extra and fading between screens with the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.model.TrackLinks;
import com.pririvan.musicfinder.activity.ActivityTrendingArtistDetails;

import maes.tech.intentanim.CustomIntent;

/**
 * Opens artist details from a TrendingAlbumsAdapter card.
 */
public final class ArtistTitleClickListener implements View.OnClickListener {
    public final TrendingAlbumsAdapter adapter;
    public final TrackLinks genre;

    public ArtistTitleClickListener(TrendingAlbumsAdapter adapter, TrackLinks genre) {
        super();
        this.adapter = adapter;
        this.genre = genre;
    }

    @Override
    public final void onClick(View view) {
        TrendingAlbumsAdapter adapter = this.adapter;
        TrackLinks genre = this.genre;

        Intent intent = new Intent(adapter.context, ActivityTrendingArtistDetails.class);
        // This is the only extra sent; no "id" extra is set here, unlike in
        // TrendingArtistClickListener.
        intent.putExtra("title", genre.artworkUrl);
        adapter.context.startActivity(intent);
        CustomIntent.customType(adapter.context, "fadein-to-fadeout");
    }
}
