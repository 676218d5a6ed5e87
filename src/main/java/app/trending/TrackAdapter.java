/*
 * Shows a list of DownloadInfo items as raw_item rows, and the row count is the list size. The
 * fields are used for other things than their names say: name is the title, path is shown as the
 * artist, and mimeType is passed as the image source together with a placeholder drawable. Each
 * bound row gets a TrackClickListener carrying its own item.
 */
package app.trending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DownloadInfo;

import com.pririvan.musicfinder.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import e.d.a.c_2;
import e.d.a.i_2;
import e.d.a.n.u.k_2;

import java.util.ArrayList;

public class TrackAdapter extends RecyclerView.e_2 {
    public final Context context;
    public final ArrayList<DownloadInfo> tracks;

    public TrackAdapter(Context context, ArrayList<DownloadInfo> tracks) {
        this.tracks = tracks;
        this.context = context;
    }

    @Override
    public int a() {
        return this.tracks.size();
    }

    @Override
    public RecyclerView.b0 e(ViewGroup view, int i) {
        // attachToRoot is false, so the parent only supplies layout params and the view is not
        // added to it here.
        return new TrackViewHolder(LayoutInflater.from(view.getContext()).inflate(R.layout.raw_item, view, false));
    }

    @Override
    public void c(RecyclerView.b0 holder, int i) {
        TrackViewHolder trackViewHolder = (TrackViewHolder) holder;
        // Any index outside the list throws IndexOutOfBoundsException, so i has to stay within 0
        // to tracks.size() - 1.
        DownloadInfo download = this.tracks.get(i);
        trackViewHolder.titleView.setText(download.name);
        trackViewHolder.artistView.setText(download.path);
        ((i_2) ((i_2) c_2.e(this.context).n(download.mimeType).o(R.drawable.placeholder)).e(k_2.c)).G(trackViewHolder.coverImage);
        // A new listener is made on every bind, so a recycled row always opens the item it
        // currently shows.
        trackViewHolder.rootLayout.setOnClickListener(new TrackClickListener(this, download));
    }


    /**
     * Looks up the four child views once per inflated row, so binding does not search the row
     * again.
     */
    public static class TrackViewHolder extends RecyclerView.b0 {
        public final TextView artistView;
        public final RoundedImageView coverImage;
        public final TextView titleView;
        public final CardView rootLayout;

        public TrackViewHolder(View view) {
            super(view);
            this.rootLayout = view.findViewById(R.id.rootLayout);
            this.titleView = view.findViewById(R.id.txt_title);
            this.artistView = view.findViewById(R.id.txt_artist);
            this.coverImage = view.findViewById(R.id.ic_RoundedImage);
        }
    }
}
