package e.h.b.c.c;

import android.util.Log;

/** Stand-in for the ads client's logger. */
public class a {
    public static void t2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
