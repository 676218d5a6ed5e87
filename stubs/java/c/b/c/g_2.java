package c.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for AppCompat's AlertDialog, built on the platform's one. */
public class g_2 extends AlertDialog {
    public g_2(Context context) {
        super(context);
    }

    /** The builder; a() creates the dialog from its parameters. */
    public static class a {
        public final AlertController.b_2 a;

        public a(Context context) {
            a = new AlertController.b_2(context);
        }

        /** setPositiveButton */
        public a c(CharSequence text, OnClickListener listener) {
            a.positiveText = text;
            a.positiveListener = listener;
            return this;
        }

        /** setNegativeButton */
        public a b(CharSequence text, OnClickListener listener) {
            a.negativeText = text;
            a.negativeListener = listener;
            return this;
        }

        /** create */
        public g_2 a() {
            g_2 dialog = new g_2(a.a);
            dialog.setTitle(a.e);
            if (a.c != 0) dialog.setIcon(a.c);
            dialog.setMessage(a.g);
            dialog.setCancelable(a.l);
            if (a.positiveText != null) dialog.setButton(BUTTON_POSITIVE, a.positiveText, a.positiveListener);
            if (a.negativeText != null) dialog.setButton(BUTTON_NEGATIVE, a.negativeText, a.negativeListener);
            return dialog;
        }
    }
}
