package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's RecyclerView: it shows one bound view per adapter item, laid out in lines
 * of the layout manager's span count, and builds them again when the adapter is notified.
 */
public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = 0, VERTICAL = 1;
    public e_2 adapter;
    public LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
        fill();
    }

    public void setAdapter(e_2 newAdapter) {
        if (adapter != null) adapter.a_4.views.remove(this);
        adapter = newAdapter;
        if (adapter != null) adapter.a_4.views.add(this);
        fill();
    }

    public e_2 getAdapter() {
        return adapter;
    }

    /** Every item view stays bound, so the size never depends on scrolling. */
    public void setHasFixedSize(boolean fixed) {
    }

    /** Every item view stays bound, so there is no cache to size. */
    public void setItemViewCacheSize(int size) {
    }

    void fill() {
        removeAllViews();
        if (adapter == null || layoutManager == null) return;
        setOrientation(layoutManager.orientation);
        int span = layoutManager.spanCount;
        LinearLayout line = null;
        for (int i = 0; i < adapter.a(); i++) {
            // The view type passed is always 0, whereas AndroidX passes getItemViewType for the
            // position and creates a holder only when none can be recycled.
            b0 holder = adapter.e(this, 0);
            adapter.c(holder, i);
            if (span == 1) {
                addView(holder.itemView);
                continue;
            }
            if (i % span == 0) {
                line = new LinearLayout(getContext());
                line.setOrientation(layoutManager.orientation == VERTICAL ? HORIZONTAL : VERTICAL);
                addView(line);
            }
            line.addView(holder.itemView);
        }
    }

    /** The adapter: a() counts the items, e() creates a holder, c() binds one. */
    public abstract static class e_2 {
        public final Observers a_4 = new Observers();

        public abstract int a();

        public abstract b0 e(ViewGroup parent, int viewType);

        public abstract void c(b0 holder, int position);
    }

    public abstract static class Adapter extends e_2 {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        @Override
        public final int a() {
            return getItemCount();
        }

        @Override
        public final b0 e(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        @Override
        public final void c(b0 holder, int position) {
            onBindViewHolder((ViewHolder) holder, position);
        }

        public final void notifyDataSetChanged() {
            a_4.b();
        }
    }

    /** The lists an adapter is shown in; b() tells them that its data changed. */
    public static final class Observers {
        public final List<RecyclerView> views = new ArrayList<>();

        public void b() {
            // Every attached list rebuilds all its views at once here, whereas AndroidX only marks
            // its items changed and redraws them on the next layout pass.
            for (RecyclerView view : new ArrayList<>(views)) view.fill();
        }
    }

    /** The view holder. */
    public static class b0 {
        public final View itemView;

        public b0(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class ViewHolder extends b0 {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
