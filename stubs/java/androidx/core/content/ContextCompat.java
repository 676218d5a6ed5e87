package androidx.core.content;

import android.content.Context;

/** Stand-in for AndroidX's ContextCompat. */
public class ContextCompat {
    /**
     * Has no null check, unlike AndroidX, which throws for a null permission.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int getColor(Context context, int colorResId) {
        return context.getColor(colorResId);
    }
}
