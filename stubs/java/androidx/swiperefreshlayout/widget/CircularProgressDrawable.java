package androidx.swiperefreshlayout.widget;

import android.content.Context;

/** Stand-in for AndroidX's CircularProgressDrawable, the real name of c.x.a.d_2. */
public class CircularProgressDrawable extends c.x.a.d_2 {
    public CircularProgressDrawable(Context context) {
        super(context);
    }
}
