package com.onesignal;

import android.content.Context;

/** Stand-in for the push notification client: it keeps its settings and reaches no service. */
public class OneSignal {
    /** The internal log levels that setLogLevel sets, logcat's and the visual one. */
    public static LOG_LEVEL g = LOG_LEVEL.WARN, f = LOG_LEVEL.NONE;
    public static Context context;
    public static String appId;

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
        g = logLevel;
        f = visualLevel;
    }

    public static void initWithContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
