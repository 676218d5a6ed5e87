/*
 * Opens ActivityTrendingTracksDetails for one DownloadInfo when its card is tapped. It packs six
 * of the track's fields into string extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.pririvan.musicfinder.activity.ActivityTrendingTracksDetails;

import app.model.DownloadInfo;

import maes.tech.intentanim.CustomIntent;

public final class TrackClickListener implements View.OnClickListener{
    public final DownloadInfo track;
    public final TracksAdapter adapter;

    public TrackClickListener(TracksAdapter adapter, DownloadInfo track) {
        this.adapter = adapter;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ActivityTrendingTracksDetails.class);
        // The fields map as width to "id", height to "artistID", size to "albumID", name to
        // "title", path to "artist" and mimeType to "coverIMG". String.valueOf makes every extra a
        // String, and a null reference becomes the text "null".
        intent.putExtra("id", String.valueOf(track.width));
        intent.putExtra("artistID", String.valueOf(track.height));
        intent.putExtra("albumID", String.valueOf(track.size));
        intent.putExtra("title", String.valueOf(track.name));
        intent.putExtra("artist", String.valueOf(track.path));
        intent.putExtra("coverIMG", String.valueOf(track.mimeType));
        adapter.context.startActivity(intent);
        CustomIntent.customType(adapter.context, "fadein-to-fadeout");
    }
}
