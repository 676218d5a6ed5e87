package e.f.a;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Stand-in for the rating dialog: show() counts the sessions and opens only on the session its
 * builder names; a rating closes it.
 */
public class d_2 extends Dialog {
    public final a builder;

    public d_2(Context context, a builder) {
        super(context);
        this.builder = builder;
    }

    public static class a {
        public final Context a_4;
        /** threshold */
        public float n;
        /** sessions */
        public int m = 1;
        /** callback */
        public a_2 l;

        public a(Context context) {
            a_4 = context;
        }

        public interface a_2 {
        }
    }

    @Override
    public void show() {
        SharedPreferences prefs = getContext().getSharedPreferences("RatingDialog", 0);
        int sessions = prefs.getInt("sessions", 0) + 1;
        prefs.edit().putInt("sessions", sessions).apply();
        if (sessions == builder.m) super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText("Rate this app");
        root.addView(title);
        RatingBar bar = new RatingBar(getContext());
        bar.setNumStars(5);
        // Any rating only dismisses; the threshold n and the callback l are never read, whereas
        // the library's dialog compares the rating with its threshold to decide what comes next.
        bar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> dismiss());
        root.addView(bar);
        setContentView(root);
    }
}
