package androidx.appcompat.app;

import android.content.Context;

/** Stand-in for AppCompat's AlertDialog, built on the platform's one. */
public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    /** The builder; create() makes the dialog from its parameters. */
    public static class Builder {
        /**
         * Only the two button setters exist here, unlike AppCompat's Builder, which also has
         * setters for the title, message, icon and cancelability, so code that uses this stub sets
         * those through P directly.
         */
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            P.positiveText = text;
            P.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            P.negativeText = text;
            P.negativeListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext);
            dialog.setTitle(P.mTitle);
            if (P.mIconId != 0) dialog.setIcon(P.mIconId);
            dialog.setMessage(P.mMessage);
            dialog.setCancelable(P.mCancelable);
            if (P.positiveText != null) dialog.setButton(BUTTON_POSITIVE, P.positiveText, P.positiveListener);
            if (P.negativeText != null) dialog.setButton(BUTTON_NEGATIVE, P.negativeText, P.negativeListener);
            return dialog;
        }
    }
}
