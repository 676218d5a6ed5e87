/*
 * Lists every SearchResult in the given list as an artist card. onCreateViewHolder inflates
 * row_item_artists into an ArtistsHolder. onBindViewHolder sets the name, passes the url along,
 * and attaches an ArtistClickListener for the same item. The item count is the full list size.
 */
package app.ui.listeners;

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

import app.model.SearchResult;

import java.util.ArrayList;

public class ArtistsAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final ArrayList<SearchResult> items;

    public ArtistsAdapter(Context context, ArrayList<SearchResult> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artists, parent, false);
        return new ArtistsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArtistsHolder mHolder = (ArtistsHolder) holder;
        SearchResult searchResult = items.get(position);
        // Only a single text line is set, because this holder has no artist view.
        mHolder.titleView.setText(searchResult.name);
        // The url field goes into the c_2 chain with the placeholder drawable and the holder's
        // cover view.
        c_2.e(context)
                .n(searchResult.url)
                .o(R.drawable.placeholder)
                .e(k_2.c)
                .G(mHolder.coverImage);
        mHolder.cardRoot.setOnClickListener(new ArtistClickListener(this,searchResult));
    }

    public static class ArtistsHolder extends RecyclerView.ViewHolder {
        public final CardView cardRoot;
        public final TextView titleView;
        public final RoundedImageView coverImage;

        /**
         * Looks up only the card, the title and the cover image, so row_item_artists needs those
         * three ids.
         */
        private ArtistsHolder(View view) {
            super(view);
            cardRoot = view.findViewById(R.id.rootLayout);
            titleView = view.findViewById(R.id.txt_title);
            coverImage = view.findViewById(R.id.ic_RoundedImage);
        }
    }
}
