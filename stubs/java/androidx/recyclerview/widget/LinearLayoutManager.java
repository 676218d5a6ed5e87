package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX's LinearLayoutManager: the direction of a RecyclerView's items. */
public class LinearLayoutManager {
    public static final int HORIZONTAL = 0, VERTICAL = 1;
    public final int orientation;
    public final boolean reverseLayout;
    /**
     * Unlike AndroidX, this stub has a span count: items per line.
     */
    public int spanCount = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
