package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AppCompat's AlertController; only its parameter holder is used. */
public class AlertController {
    /** What an alert dialog builder has been given. */
    public static class AlertParams {
        /**
         * Unlike AppCompat's AlertParams, there are no fields here for a neutral button, an item
         * list or a custom view.
         */
        public final Context mContext;
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public boolean mCancelable = true;
        public CharSequence positiveText, negativeText;
        public DialogInterface.OnClickListener positiveListener, negativeListener;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
