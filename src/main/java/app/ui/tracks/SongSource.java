package app.ui.tracks;

/**
 * YoutubeHomeFragment's response handler; outer is the fragment.
 */
public abstract class SongSource implements e.c.e.b_2 {
    public final YoutubeHomeFragment outer;

    public SongSource(YoutubeHomeFragment outer) {
        this.outer = outer;
    }
}
