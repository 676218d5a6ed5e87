/*
 * Shows the first ten or fewer DownloadInfo entries as trending track cards. onCreateViewHolder
 * inflates raw_item_trending into a TrendingTracksHolder. onBindViewHolder fills it from one item
 * and attaches a TrackClickListener built from this adapter and that item. The list is shared by
 * reference with the caller.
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

import app.model.DownloadInfo;

import java.util.ArrayList;

public class TrendingTracksAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final ArrayList<DownloadInfo> items;

    public TrendingTracksAdapter(Context context, ArrayList<DownloadInfo> items) {
        this.items = items;
        this.context = context;
    }

    // Shows at most ten entries
    @Override
    public int getItemCount() {
        // Worked example: with 12 tracks the count is 10, so tracks at index 10 and 11 are never
        // bound; with an empty list the count is 0 and nothing is inflated.
        if (items.size() > 10)
            return 10;
        else
            return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_item_trending, parent, false);
        return new TrendingTracksHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TrendingTracksHolder mHolder = (TrendingTracksHolder) holder;
        DownloadInfo downloadInfo = items.get(position);
        // name fills the title and path fills the artist line. mimeType is the string given to the
        // c_2 chain along with the placeholder drawable and the cover view.
        mHolder.titleView.setText(downloadInfo.name);
        mHolder.artistView.setText(downloadInfo.path);
        c_2.e(context)
                .n(downloadInfo.mimeType)
                .o(R.drawable.placeholder)
                .e(k_2.c)
                .G(mHolder.coverImage);

        // A fresh listener per bind captures this item, so a recycled card opens the track now
        // shown.
        mHolder.cardRoot.setOnClickListener(new TrackClickListener(this,downloadInfo));

    }

    public static class TrendingTracksHolder extends RecyclerView.ViewHolder {
        public final CardView cardRoot;
        public final TextView artistView;
        public final TextView titleView;
        public final RoundedImageView coverImage;

        private TrendingTracksHolder(View view) {
            super(view);
            cardRoot = view.findViewById(R.id.rootLayout);
            titleView = view.findViewById(R.id.txt_title);
            artistView = view.findViewById(R.id.txt_artist);
            coverImage = view.findViewById(R.id.ic_RoundedImage);
        }
    }


}
