package e.f.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ads initialiser: no ad service is reached; the listener hears back at once. */
public class a {
    public static e.h.b.c.a.p_2 configuration;

    /** initialize */
    public static void e(Context context, e.h.b.c.a.w.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new e.h.b.c.a.w.b_2()));
    }

    /** setRequestConfiguration */
    public static void g(e.h.b.c.a.p_2 config) {
        configuration = config;
    }
}
