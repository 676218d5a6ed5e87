package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AndroidX's card, a frame. */
public class CardView extends android.widget.FrameLayout {
    /**
     * Draws no rounded corners or elevation shadow, unlike AndroidX's CardView.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
