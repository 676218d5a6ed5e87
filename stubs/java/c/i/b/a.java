package c.i.b;

import android.app.Activity;

/** Stand-in for the obfuscated ActivityCompat. */
public class a {
    /** requestPermissions */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** shouldShowRequestPermissionRationale */
    public static boolean e(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
