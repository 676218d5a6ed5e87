/*
 * Opens ActivityTrendingAlbumDetails for one SongInfo when its card is tapped. It passes the album
 * id and starts the activity from the owning adapter's context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.pririvan.musicfinder.activity.ActivityTrendingAlbumDetails;

import app.model.SongInfo;

import maes.tech.intentanim.CustomIntent;

public final class AlbumClickListener implements View.OnClickListener{
    public final SongInfo album;
    public final AlbumsAdapter adapter;

    public AlbumClickListener(AlbumsAdapter adapter, SongInfo album) {
        this.adapter = adapter;
        this.album = album;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ActivityTrendingAlbumDetails.class);
        // String.valueOf stores the id as a String, so the detail screen has to read "id" as a
        // string extra.
        intent.putExtra("id", String.valueOf(album.id));
        adapter.context.startActivity(intent);
        CustomIntent.customType(adapter.context, "fadein-to-fadeout");
    }
}
