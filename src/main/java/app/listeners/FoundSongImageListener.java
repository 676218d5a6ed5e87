/*
 * Glide request listener that posts the supplied runnable to the supplied handler one second after
 * the image is ready; a failed load posts nothing. Both callbacks return false, so Glide still
 * applies the resource or the error to the target itself. The song-response reference passed to
 * the constructor is not kept.
 */
package app.listeners;

import android.os.Handler;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pririvan.musicfinder.FoundSongActivity;

public class FoundSongImageListener implements RequestListener {
    public final Handler handler;
    public final Runnable runnable;

    public FoundSongImageListener(FoundSongActivity.SongResponseListener ref, Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target,
                     boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                       DataSource dataSource, boolean isFirstResource) {
        this.handler.postDelayed(this.runnable, 1000L);
        return false;
    }
}
