package e.a.a.m;

import android.util.Log;

/** Stand-in for the recognition client's logger. */
public class c_2 {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
