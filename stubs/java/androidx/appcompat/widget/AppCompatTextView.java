package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AppCompat's text view. */
public class AppCompatTextView extends android.widget.TextView {
    /**
     * The platform TextView reads the attributes, without the auto-sizing support of AppCompat's
     * text view.
     */
    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
