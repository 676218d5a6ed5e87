/*
 * Lists every SongInfo in the given list as an album card. onCreateViewHolder inflates raw_item
 * into an AlbumsHolder. onBindViewHolder fills it from one item and attaches an AlbumClickListener
 * built from this adapter and that item. Unlike the trending adapters, the count is not capped.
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

import app.model.SongInfo;

import java.util.ArrayList;

public class AlbumsAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final ArrayList<SongInfo> items;

    public AlbumsAdapter(Context context, ArrayList<SongInfo> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The full list size is returned, so every element is bound; an empty list shows no cards.
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_item, parent, false);
        return new AlbumsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AlbumsHolder mHolder = (AlbumsHolder) holder;
        SongInfo songInfo = items.get(position);
        // The second text line shows the album field. The artist field is the string given to the
        // c_2 chain with the placeholder drawable and the cover view.
        mHolder.titleView.setText(songInfo.title);
        mHolder.artistView.setText(songInfo.album);
        c_2.e(context)
                .n(songInfo.artist)
                .o(R.drawable.placeholder)
                .e(k_2.c)
                .G(mHolder.coverImage);

        // The listener keeps this adapter to reach its context and keeps the SongInfo to read its
        // id when tapped.
        mHolder.cardRoot.setOnClickListener(new AlbumClickListener(this,songInfo));

    }

    public static class AlbumsHolder extends RecyclerView.ViewHolder {
        public final CardView cardRoot;
        public final TextView artistView;
        public final TextView titleView;
        public final RoundedImageView coverImage;

        private AlbumsHolder(View view) {
            super(view);
            cardRoot = view.findViewById(R.id.rootLayout);
            titleView = view.findViewById(R.id.txt_title);
            artistView = view.findViewById(R.id.txt_artist);
            coverImage = view.findViewById(R.id.ic_RoundedImage);
        }
    }


}
