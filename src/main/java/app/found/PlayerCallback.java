/*
 * Base for JSON response handlers that need the sheet. Subclasses implement the listener callbacks
 * and reach the sheet through host.
 */
package app.found;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

/**
 * A response handler of SearchBottomSheet; host is the sheet.
 */
public abstract class PlayerCallback implements JSONObjectRequestListener {
    public final SearchBottomSheet host;

    public PlayerCallback(SearchBottomSheet host) {
        this.host = host;
    }
}
