/*
 * Opens ActivityTrendingTracksDetails for one DownloadInfo, mapping its fields onto the same
 * extras that AlbumTrackClickListener sends, then fades using the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.model.DownloadInfo;
import com.pririvan.musicfinder.activity.ActivityTrendingTracksDetails;

import maes.tech.intentanim.CustomIntent;

public final class TrackClickListener implements View.OnClickListener {
    public final TrendingTracksAdapter adapter;
    public final DownloadInfo track;

    public TrackClickListener(TrendingTracksAdapter adapter, DownloadInfo track) {
        super();
        this.adapter = adapter;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        TrendingTracksAdapter adapter = this.adapter;
        DownloadInfo track = this.track;

        Intent intent = new Intent(adapter.context, ActivityTrendingTracksDetails.class);
        // As filled by AllTracksCallback, width is the track id, height the artist id and size the
        // album id, so these three extras receive matching ids.
        intent.putExtra("id", String.valueOf(track.width));
        intent.putExtra("artistID", String.valueOf(track.height));
        intent.putExtra("albumID", String.valueOf(track.size));

        intent.putExtra("title", String.valueOf(track.name));
        intent.putExtra("artist", String.valueOf(track.path));
        // In AllTracksCallback, mimeType holds the album's cover_big URL, so it goes out as
        // coverIMG.
        intent.putExtra("coverIMG", String.valueOf(track.mimeType));
        adapter.context.startActivity(intent);
        CustomIntent.customType(adapter.context, "fadein-to-fadeout");
    }
}
