package androidx.recyclerview.widget;

/** Stand-in for AndroidX's ItemTouchHelper: it keeps the swipe callback of the list it is attached to. */
public class ItemTouchHelper {
    public static final int LEFT = 4, RIGHT = 8;
    public final SimpleCallback callback;
    public RecyclerView recyclerView;

    public ItemTouchHelper(SimpleCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView view) {
        // Only stores the list; AndroidX's helper also installs a touch listener and an item
        // decoration, while here nothing in the stub ever calls onMove or onSwiped.
        recyclerView = view;
    }

    public abstract static class SimpleCallback {
        public final int dragDirs, swipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            this.dragDirs = dragDirs;
            this.swipeDirs = swipeDirs;
        }

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
    }
}
