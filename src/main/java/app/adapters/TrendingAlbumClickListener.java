/*
 * Opens ActivityTrendingAlbumDetails when a card is tapped, sending only the SongInfo id as the
 * "id" extra, then applies the fade transition through the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.model.SongInfo;
import com.pririvan.musicfinder.activity.ActivityTrendingAlbumDetails;

import maes.tech.intentanim.CustomIntent;

public final class TrendingAlbumClickListener implements View.OnClickListener {
    public final TrendingAlbumAdapter adapter;
    public final SongInfo album;

    public TrendingAlbumClickListener(TrendingAlbumAdapter adapter, SongInfo album) {
        super();
        this.adapter = adapter;
        this.album = album;
    }

    @Override
    public final void onClick(View view) {
        TrendingAlbumAdapter adapter = this.adapter;
        SongInfo album = this.album;

        Intent intent = new Intent(adapter.context, ActivityTrendingAlbumDetails.class);
        // String.valueOf turns the numeric id into text, so the receiving screen must read "id" as
        // a String.
        intent.putExtra("id", String.valueOf(album.id));
        adapter.context.startActivity(intent);
        CustomIntent.customType(adapter.context, "fadein-to-fadeout");
    }
}
