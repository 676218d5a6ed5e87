package app.listeners;

import android.os.Handler;

import com.pririvan.musicfinder.FoundSongActivity;

public class FoundSongImageListener implements e.d.a.r.e_2 {
    public final Handler handler;
    public final Runnable runnable;

    /**
     * ref is not kept. Only the handler and runnable are used.
     */
    public FoundSongImageListener(FoundSongActivity.SongResponseListener ref, Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public boolean b(e.d.a.n.u.r_2 exception, Object model, e.d.a.r.j.h_2 target,
                     boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, e.d.a.r.j.h_2 target,
                       e.d.a.n.a dataSource, boolean isFirstResource) {
        // The runnable is posted only on success, one second later. The failure callback posts
        // nothing, and both callbacks return false.
        this.handler.postDelayed(this.runnable, 1000L);
        return false;
    }
}
