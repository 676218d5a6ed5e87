package androidx.core.content;

import android.content.Context;

/** Stand-in for AndroidX's ContextCompat, the real name of c.i.c.a. */
public class ContextCompat extends c.i.c.a {
    public static int getColor(Context context, int colorResId) {
        return b(context, colorResId);
    }
}
