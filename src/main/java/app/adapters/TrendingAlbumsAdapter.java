/*
 * Shows the first ten or fewer entries of a TrackLinks list as trending cards. onCreateViewHolder
 * inflates raw_item_trending into a TrendingAlbumsHolder. onBindViewHolder copies one item into
 * that holder and gives its card an ArtistTitleClickListener for the same item. The list is kept
 * by reference, so changes to it appear only after the owner notifies the adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvan.musicfinder.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import e.d.a.c_2;
import e.d.a.n.u.k_2;

import app.model.TrackLinks;

import java.util.ArrayList;

public class TrendingAlbumsAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final ArrayList<TrackLinks> items;

    public TrendingAlbumsAdapter(Context context, ArrayList<TrackLinks> items) {
        this.items = items;
        this.context = context;
    }

    // Shows at most ten entries
    @Override
    public int getItemCount() {
        // Worked example: with 25 items the count is 10, so only positions 0 to 9 are bound and
        // items 10 to 24 never show; with 4 items the count is 4.
        if (items.size() > 10)
            return 10;
        else
            return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_item_trending, parent, false);
        return new TrendingAlbumsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TrendingAlbumsHolder mHolder = (TrendingAlbumsHolder) holder;
        TrackLinks trackLinks = items.get(position);
        // The title line shows artworkUrl and the second line shows storeUrl. previewUrl is the
        // string handed to the c_2 chain, together with the placeholder drawable and this holder's
        // cover view.
        mHolder.titleView.setText(trackLinks.artworkUrl);
        mHolder.artistView.setText(trackLinks.storeUrl);
        c_2.e(context)
                .n(trackLinks.previewUrl)
                .o(R.drawable.placeholder)
                .e(k_2.c)
                .G(mHolder.coverImage);
        mHolder.cardRoot.setOnClickListener(new ArtistTitleClickListener(this, trackLinks));
    }

    public static class TrendingAlbumsHolder extends RecyclerView.ViewHolder {
        public final CardView cardRoot;
        public final TextView artistView;
        public final TextView titleView;
        public final RoundedImageView coverImage;

        /**
         * The constructor is private, so only the adapter creates holders, and the view lookups
         * run once per inflated view rather than on every bind.
         */
        private TrendingAlbumsHolder(View view) {
            super(view);
            cardRoot = view.findViewById(R.id.rootLayout);
            titleView = view.findViewById(R.id.txt_title);
            artistView = view.findViewById(R.id.txt_artist);
            coverImage = view.findViewById(R.id.ic_RoundedImage);
        }
    }


}
