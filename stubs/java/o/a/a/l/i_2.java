package o.a.a.l;

import android.view.View;

/** Stand-in for the showcase target: the view it points at. */
public class i_2 {
    public final View view;

    public i_2(View view) {
        this.view = view;
    }
}
