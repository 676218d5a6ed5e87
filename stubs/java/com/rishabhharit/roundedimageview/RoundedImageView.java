package com.rishabhharit.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the rounded image view, an image view. */
public class RoundedImageView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * Corners are not rounded here.
     */
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
