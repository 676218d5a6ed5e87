/*
 * On click, opens the trending track details screen with extras copied from the clicked item, then
 * applies a fade transition.
 */
package app.trending;

import android.content.Intent;
import android.view.View;

import app.model.DownloadInfo;

import com.pririvan.musicfinder.activity.ActivityTrendingTracksDetails;

import maes.tech.intentanim.CustomIntent;

public final class TrackClickListener implements View.OnClickListener {
    public final DownloadInfo item;
    public final TrackAdapter adapter;

    public TrackClickListener(TrackAdapter trackAdapter, DownloadInfo downloadInfo) {
        adapter = trackAdapter;
        item = downloadInfo;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ActivityTrendingTracksDetails.class);
        // String.valueOf turns a null field into the text "null" instead of leaving the extra
        // null. Both "id" and "title" carry name, and height and size are sent as the artist and
        // album ids.
        intent.putExtra("id", String.valueOf(item.name));
        intent.putExtra("artistID", String.valueOf(item.height));
        intent.putExtra("albumID", String.valueOf(item.size));
        intent.putExtra("title", String.valueOf(item.name));
        intent.putExtra("artist", String.valueOf(item.path));
        intent.putExtra("coverIMG", String.valueOf(item.mimeType));
        adapter.context.startActivity(intent);
        // The transition is applied right after startActivity, using the adapter's context.
        CustomIntent.customType(adapter.context, "fadein-to-fadeout");
    }
}
