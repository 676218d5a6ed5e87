package libs.mjn.prettydialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the message dialog's button: a coloured row with its text that calls back on a tap. */
public class PrettyDialogButton extends LinearLayout {
    public final TextView text;

    public PrettyDialogButton(Context context, String label, int textColorRes, int backgroundColorRes, Typeface typeface, PrettyDialogCallback callback) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(context.getColor(backgroundColorRes));
        text = new TextView(context);
        text.setText(label);
        text.setTextColor(context.getColor(textColorRes));
        if (typeface != null) text.setTypeface(typeface);
        text.setPadding(16, 24, 16, 24);
        addView(text);
        setOnClickListener(v -> {
            if (callback != null) callback.onClick();
        });
    }
}
