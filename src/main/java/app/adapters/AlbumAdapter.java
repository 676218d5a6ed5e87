/*
 * Shows a list of ChartEntry rows in a RecyclerView, inflating item_album for each holder and
 * filling title, artist and cover from the entry at the bound position. Each bind attaches an
 * AlbumTrackClickListener that holds this adapter and the entry, so a tap opens the track details
 * screen through the adapter's context.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ChartEntry;
import com.pririvan.musicfinder.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, not copied, so callers that add to this list must notify the adapter
     * themselves.
     */
    public final ArrayList<ChartEntry> items;
    /**
     * Used both for the cover load and by the click listener to start the next activity.
     */
    public final Context context;

    public AlbumAdapter(Context context, ArrayList<ChartEntry> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Unlike the trending adapters, no upper limit is applied to the count.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        return new AlbumViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder holder1 = (AlbumViewHolder) holder;
        // A new listener is built on every bind, so a recycled holder always opens the entry now
        // at its position.
        ChartEntry model = items.get(position);

        holder1.title.setText(model.title);
        holder1.artist.setText(model.artist);
        // The entry's url goes into the cover view, with the placeholder drawable, through the
        // e.d.a.c_2 chain.
        e.d.a.c_2.e(context)
                .n(model.url)
                .o(R.drawable.placeholder)
                .e(e.d.a.n.u.k_2.c)
                .G(holder1.cover);

        // Listeners
        holder1.root.setOnClickListener(new AlbumTrackClickListener(this, model));
    }

    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView cover;
        public final RelativeLayout root;
        public final TextView title;
        public final TextView artist;

        public AlbumViewHolder(View view) {
            super(view);

            root = view.findViewById(R.id.rootLayout);
            title = view.findViewById(R.id.txt_title);
            artist = view.findViewById(R.id.txt_artist);
            cover = view.findViewById(R.id.img_album);
        }
    }
}
