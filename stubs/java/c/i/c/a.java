package c.i.c;

import android.content.Context;

/** Stand-in for the obfuscated ContextCompat. */
public class a {
    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** getColor */
    public static int b(Context context, int colorResId) {
        return context.getColor(colorResId);
    }
}
