/*
 * Shows at most the first ten SongInfo entries as cards built from raw_item_trending, each with a
 * title, a second text line and a cover image. Tapping a card runs TrendingAlbumClickListener,
 * which opens the album details screen for that entry's id.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SongInfo;
import com.pririvan.musicfinder.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class TrendingAlbumAdapter extends RecyclerView.Adapter {

    public final ArrayList<SongInfo> items;
    public final Context context;

    public TrendingAlbumAdapter(Context context, ArrayList<SongInfo> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Caps the count: a list of 25 yields 10 cards, a list of 4 yields 4, and positions past 9
        // are never bound.
        if (items.size() > 10) return 10;
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_item_trending, parent, false);
        return new TrendingAlbumViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrendingAlbumViewHolder holder1 = (TrendingAlbumViewHolder) holder;
        // The position is always below the capped count, so get never reads past the list.
        SongInfo model = items.get(position);

        holder1.title.setText(model.title);
        // The album field fills the artist text, and the artist field is the image source.
        // AllAlbumsCallback fills SongInfo with the artist name in album and the cover URL in
        // artist.
        holder1.artist.setText(model.album);
        e.d.a.c_2.e(context)
                .n(model.artist)
                .o(R.drawable.placeholder)
                .e(e.d.a.n.u.k_2.c)
                .G(holder1.cover);

        // Listeners
        holder1.root.setOnClickListener(new TrendingAlbumClickListener(this, model));
    }

    public static class TrendingAlbumViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView cover;
        public final CardView root;
        public final TextView title;
        public final TextView artist;

        public TrendingAlbumViewHolder(View view) {
            super(view);

            root = view.findViewById(R.id.rootLayout);
            title = view.findViewById(R.id.txt_title);
            artist = view.findViewById(R.id.txt_artist);
            // The cover is found by ic_RoundedImage here, not by img_album as in AlbumAdapter.
            cover = view.findViewById(R.id.ic_RoundedImage);
        }
    }
}
