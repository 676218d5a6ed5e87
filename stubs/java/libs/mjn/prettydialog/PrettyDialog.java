package libs.mjn.prettydialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the message dialog: a white box across the screen with a close icon, a title, a
 * message and a row of buttons.
 */
public class PrettyDialog extends androidx.appcompat.app.AppCompatDialog {
    /** title */
    public final TextView k;
    /** message */
    public final TextView l;
    public final Context n;
    /** close icon */
    public final ImageView h;
    /** whether the dialog animates its icon */
    public boolean j = true;
    /** the buttons */
    public final LinearLayout g;
    public final Resources e;

    /**
     * Nothing reads j, so the icon never animates, while the real dialog animates its icon unless
     * that is switched off.
     */
    public PrettyDialog(Context context) {
        super(context);
        n = context;
        e = context.getResources();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        root.setBackgroundColor(Color.WHITE);
        h = new ImageView(context);
        root.addView(h, new LinearLayout.LayoutParams(64, 64, Gravity.END));
        k = new TextView(context);
        k.setTextSize(20);
        root.addView(k);
        l = new TextView(context);
        root.addView(l);
        g = new LinearLayout(context);
        g.setOrientation(LinearLayout.VERTICAL);
        root.addView(g);
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
