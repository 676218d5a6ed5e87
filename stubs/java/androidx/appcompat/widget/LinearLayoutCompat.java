/*
 * Extends the platform LinearLayout, unlike AppCompat's LinearLayoutCompat, which extends
 * ViewGroup directly.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AppCompat's linear layout. */
public class LinearLayoutCompat extends android.widget.LinearLayout {
    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
