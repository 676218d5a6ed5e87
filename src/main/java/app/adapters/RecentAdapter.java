/*
 * Binds the rows of a database Cursor to a RecyclerView, one row per item. onCreateViewHolder
 * inflates recent_item into a RecentHolder. onBindViewHolder moves the shared cursor to the
 * requested position and copies that row into the holder's views. The item count and every bind
 * read whatever cursor the field holds at that moment.
 */
package app.adapters;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvan.musicfinder.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import e.d.a.c_2;

public class RecentAdapter extends RecyclerView.Adapter {

    public final Context context;
    public Cursor cursor;

    public static class RecentHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView timeView;
        public final RoundedImageView imageView;

        public RecentHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.textview_name_item);
            timeView = view.findViewById(R.id.textview_time_item);
            imageView = view.findViewById(R.id.img_album);
        }
    }

    public RecentAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
    }

    @Override
    public int getItemCount() {
        return cursor.getCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recent_item, parent, false);
        return new RecentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecentHolder mHolder = (RecentHolder) holder;
        // If the cursor cannot reach this position, nothing is bound, and the recycled holder
        // keeps the text, listener and tag of its previous row.
        if (cursor.moveToPosition(position)) {
            String song_name = cursor.getString(cursor.getColumnIndex("name"));
            String artist_name = cursor.getString(cursor.getColumnIndex("artist"));
            String coverImage = cursor.getString(cursor.getColumnIndex("coverImg"));
            long itemid = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
            mHolder.titleView.setText(song_name);
            // Selecting the title lets a marquee ellipsize scroll the text, if the layout sets
            // one.
            mHolder.titleView.setSelected(true);
            mHolder.timeView.setText(artist_name);
            // The artist string goes into timeView despite that view's id. A new listener is built
            // on every bind with this row's cover, name and artist, so a recycled view never opens
            // the earlier song.
            mHolder.itemView.setOnClickListener(new FoundSongClickListener(this,coverImage, song_name, artist_name));
            c_2.e(context)
                    .n(coverImage)
                    .o(R.drawable.placeholder)
                    .G(mHolder.imageView);
            // The row's _ID is stored as a Long tag, so code that holds only the item view can
            // find its database row.
            holder.itemView.setTag(itemid);
        }
    }

}
