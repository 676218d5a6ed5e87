package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for AppCompat's AppCompatDialog. */
public class AppCompatDialog extends Dialog {
    /**
     * Extends plain Dialog only, unlike AndroidX's AppCompatDialog, which routes its content views
     * and theme through an AppCompatDelegate.
     */
    public AppCompatDialog(Context context) {
        super(context);
    }
}
