package e.l;

import android.content.Context;

/** Stand-in for the push notification client: it keeps its settings and reaches no service. */
public class f3 {
    public static r_2 g = r_2.WARN, f = r_2.NONE;
    public static Context context;
    public static String appId;

    public enum r_2 {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    /** setLogLevel */
    public static void Q(r_2 logLevel, r_2 visualLevel) {
        g = logLevel;
        f = visualLevel;
    }

    /** initWithContext */
    public static void z(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** setAppId */
    public static void O(String id) {
        appId = id;
    }
}
