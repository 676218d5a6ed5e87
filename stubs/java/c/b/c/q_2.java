package c.b.c;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for AppCompat's AppCompatDialog. */
public class q_2 extends Dialog {
    public q_2(Context context) {
        super(context);
    }
}
