package app.found;

/**
 * A response handler of SearchBottomSheet; host is the sheet.
 */
public abstract class PlayerCallback implements e.c.e.b_2 {
    public final SearchBottomSheet host;

    public PlayerCallback(SearchBottomSheet host) {
        this.host = host;
    }
}
