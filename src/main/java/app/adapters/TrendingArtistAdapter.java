/*
 * Shows at most ten SearchResult entries as artist cards from row_item_trending_artists, each with
 * a name and a picture. Every bind attaches a TrendingArtistClickListener for that entry, which
 * opens the artist details screen with its trackId.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SearchResult;
import com.pririvan.musicfinder.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class TrendingArtistAdapter extends RecyclerView.Adapter {

    public final ArrayList<SearchResult> items;
    public final Context context;

    public TrendingArtistAdapter(Context context, ArrayList<SearchResult> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // With 30 artists only positions 0 to 9 are shown; with 3 artists, all three are shown.
        if (items.size() > 10) return 10;
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_trending_artists, parent, false);
        return new TrendingArtistViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrendingArtistViewHolder holder1 = (TrendingArtistViewHolder) holder;
        // A new listener on each bind keeps a recycled card tied to the entry now at its position.
        SearchResult model = items.get(position);

        holder1.title.setText(model.name);

        // The url field, which AllArtistsCallback fills from picture_big, is loaded into the cover
        // with the placeholder.
        e.d.a.c_2.e(context)
                .n(model.url)
                .o(R.drawable.placeholder)
                .e(e.d.a.n.u.k_2.c)
                .G(holder1.cover);

        // Listeners
        holder1.root.setOnClickListener(new TrendingArtistClickListener(this, model));
    }

    public static class TrendingArtistViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView cover;
        public final CardView root;
        public final TextView title;

        public TrendingArtistViewHolder(View view) {
            super(view);

            root = view.findViewById(R.id.rootLayout);
            title = view.findViewById(R.id.txt_title);
            cover = view.findViewById(R.id.ic_RoundedImage);
        }
    }
}
