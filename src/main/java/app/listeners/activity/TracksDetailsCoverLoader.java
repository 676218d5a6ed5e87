/*
 * Runnable for ActivityTrendingTracksDetails: it creates a j.a.a.a object with c set to 25 and d
 * set to 3, builds a j.a.a.b_2.a from the activity, coverImage, that object and false, and calls
 * its a method with blurryImage.
 */
package app.listeners.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pririvan.musicfinder.activity.ActivityTrendingTracksDetails;

import java.util.Objects;

public final class TracksDetailsCoverLoader implements Runnable {
    public final ActivityTrendingTracksDetails activity;

    public TracksDetailsCoverLoader(ActivityTrendingTracksDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityTrendingTracksDetails current = this.activity;
        Objects.requireNonNull(current);
        String tag = j.a.a.b_2.a;
        (new View(current)).setTag(j.a.a.b_2.a);
        j.a.a.a factor = new j.a.a.a();
        factor.c = 25;
        factor.d = 3;
        AppCompatImageView image = current.coverImage;
        (new j.a.a.b_2.a(current, image, factor, false)).a(current.blurryImage);
    }
}
