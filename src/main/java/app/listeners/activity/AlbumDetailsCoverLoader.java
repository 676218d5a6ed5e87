/*
 * Runnable for ActivityTrendingAlbumDetails: it creates a j.a.a.a object with c set to 25 and d
 * set to 3, builds a j.a.a.b_2.a from the activity, songImage, that object and false, and calls
 * its a method with blurredSongImage.
 */
package app.listeners.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pririvan.musicfinder.activity.ActivityTrendingAlbumDetails;

import java.util.Objects;

public final class AlbumDetailsCoverLoader implements Runnable {
    public final ActivityTrendingAlbumDetails activity;

    public AlbumDetailsCoverLoader(ActivityTrendingAlbumDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityTrendingAlbumDetails current = this.activity;
        Objects.requireNonNull(current);
        String tag = j.a.a.b_2.a;
        (new View(current)).setTag(j.a.a.b_2.a);
        j.a.a.a factor = new j.a.a.a();
        factor.c = 25;
        factor.d = 3;
        AppCompatImageView image = current.songImage;
        (new j.a.a.b_2.a(current, image, factor, false)).a(current.blurredSongImage);
    }
}
