/*
 * Base for JSON response handlers that need YoutubeHomeFragment. Subclasses implement the
 * callbacks and reach the fragment through outer.
 */
package app.ui.tracks;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

/**
 * YoutubeHomeFragment's response handler; outer is the fragment.
 */
public abstract class SongSource implements JSONObjectRequestListener {
    public final YoutubeHomeFragment outer;

    public SongSource(YoutubeHomeFragment outer) {
        this.outer = outer;
    }
}
