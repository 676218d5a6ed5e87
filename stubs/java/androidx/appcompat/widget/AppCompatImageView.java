package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AppCompat's image view. */
public class AppCompatImageView extends android.widget.ImageView {
    /**
     * The platform ImageView reads the attributes, without the tinting support of AppCompat's
     * image view.
     */
    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
