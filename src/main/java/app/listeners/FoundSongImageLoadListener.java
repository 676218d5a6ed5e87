/*
 * Takes the artwork string found for the current song, shows it as the cover and can record the
 * song in the database. It first builds a fresh circular spinner on the activity to use as the
 * placeholder and hides the loading view. It then loads the string into the cover view through a
 * FoundSongImageListener, which runs the given runnable one second after the image is ready. If
 * the activity's saved status is "No", it inserts the name, the artist and the artwork string into
 * the musicFinderList table.
 */
package app.listeners;

import android.content.ContentValues;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.image.ArtworkCallback;

import com.pririvan.musicfinder.FoundSongActivity;
import com.pririvan.musicfinder.R;

public final class FoundSongImageLoadListener implements ArtworkCallback {
    public final FoundSongActivity.SongResponseListener owner;
    public final Handler handler;
    public final Runnable runnable;

    public FoundSongImageLoadListener(FoundSongActivity.SongResponseListener ref, Handler handler,
                               Runnable runnable) {
        this.owner = ref;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void onArtworkFound(String s) {
        FoundSongActivity.SongResponseListener ref = this.owner;
        Handler handler = this.handler;
        Runnable runnable = this.runnable;
        // Replaces any earlier spinner on the activity. The stroke width of 5 and the radius of 30
        // are in pixels, and the colour comes from the body colour resource.
        ref.activity.progressDrawable = new CircularProgressDrawable(ref.activity);
        ref.activity.progressDrawable.setStrokeWidth(5f);
        ref.activity.progressDrawable.setCenterRadius(30f);
        ref.activity.progressDrawable.setColorSchemeColors(
                ContextCompat.getColor(ref.activity, R.color.bodyColor));
        ref.activity.progressDrawable.start();
        ref.activity.loadingView.setVisibility(View.GONE);

        e.d.a.c_2.g(ref.activity)
                .n(s)
                .p(ref.activity.progressDrawable)
                .e(e.d.a.n.u.k_2.c)
                .H(
                        new FoundSongImageListener(ref, handler, runnable))
                .G(ref.activity.coverImage);
        // The insert runs only while the status string is exactly "No"; savedStatus must not be
        // null here, or equals throws.
        if (ref.activity.savedStatus.equals("No")) {
            ContentValues values = new ContentValues();
            values.put("name", ref.activity.songName);
            values.put("artist", ref.activity.artistName);
            values.put("coverImg", s);
            ref.activity.database.insert("musicFinderList", null, values);
        }

        Log.d("appleImage", s);
        Log.d("strstr", s);
    }
}
