package o.a.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the showcase view: a dimmed layer over the screen with the configured text; a tap closes it. */
public class b_2 {
    public final Activity activity;
    public final o.a.a.l.m_2 config;
    public final o.a.a.l.a options;
    public Runnable onDismiss;
    public FrameLayout layer;

    public b_2(Activity activity, o.a.a.l.m_2 config, o.a.a.l.a options, Object unused) {
        this.activity = activity;
        this.config = config;
        this.options = options;
    }

    /** show */
    public void d() {
        // The layer only dims the screen: it cuts no spot around the target I, ignores the dismiss
        // options and closes on any tap whatever o_3 holds, unlike the showcase view, which
        // highlights its target.
        layer = new FrameLayout(activity);
        layer.setBackgroundColor(Color.argb(200, 0, 0, 0));
        TextView text = new TextView(activity);
        if (config.g != 0) text.setTextAppearance(config.g);
        text.setText(config.a_4);
        text.setTextColor(config.e_4);
        layer.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, config.f));
        layer.setOnClickListener(v -> {
            ((ViewGroup) layer.getParent()).removeView(layer);
            if (onDismiss != null) onDismiss.run();
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
