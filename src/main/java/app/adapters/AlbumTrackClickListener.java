/*
 * Opens ActivityTrendingTracksDetails for one ChartEntry when its row is tapped. The entry's
 * fields are passed as string extras, and the fade transition is then applied to the adapter's
 * context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.model.ChartEntry;
import com.pririvan.musicfinder.activity.ActivityTrendingTracksDetails;

import maes.tech.intentanim.CustomIntent;

public final class AlbumTrackClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final ChartEntry track;

    public AlbumTrackClickListener(AlbumAdapter adapter, ChartEntry track) {
        this.adapter = adapter;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        AlbumAdapter adapter = this.adapter;
        ChartEntry track = this.track;
        Intent intent = new Intent(adapter.context, ActivityTrendingTracksDetails.class);

        // Both id and albumID carry rank, which AlbumDetailsCallback fills from the album's own
        // id. artistID carries count, which it fills from the track's artist id.
        intent.putExtra("id", String.valueOf(track.rank));
        intent.putExtra("albumID", String.valueOf(track.rank));
        intent.putExtra("artistID", String.valueOf(track.count));

        // String.valueOf turns a null title, artist or url into the text "null" instead of
        // failing.
        intent.putExtra("title", String.valueOf(track.title));
        intent.putExtra("artist", String.valueOf(track.artist));
        intent.putExtra("coverIMG", String.valueOf(track.url));

        adapter.context.startActivity(intent);
        CustomIntent.customType(adapter.context, "fadein-to-fadeout");
    }
}
