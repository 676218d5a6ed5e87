package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AppCompat's AlertController; only its parameter holder is used. */
public class AlertController {
    /** What an alert dialog builder has been given. */
    public static class b_2 {
        public final Context a;
        /** icon */
        public int c;
        /** title */
        public CharSequence e;
        /** message */
        public CharSequence g;
        /** cancelable */
        public boolean l = true;
        public CharSequence positiveText, negativeText;
        public DialogInterface.OnClickListener positiveListener, negativeListener;

        public b_2(Context context) {
            a = context;
        }
    }
}
