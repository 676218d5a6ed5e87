/*
 * Maps each element of a Deezer data array into a SongInfo appended to ArtistTrendingFragment's
 * albumList. The list is then shown in topAlbumsRecycler through a new TrendingAlbumAdapter with a
 * horizontal layout. A missing key stops the loop and skips the setup; the error is only printed.
 */
package app.ui.tracks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TrendingAlbumAdapter;
import app.model.SongInfo;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackListResponse implements JSONObjectRequestListener {
    public final ArtistTrendingFragment fragment;

    @Override
    public void onError(ANError error) {
        Log.e("tAG", "onError: " + error.getErrorDetail());
    }

    public TrackListResponse(ArtistTrendingFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResponse(JSONObject response) {
        Log.e("loadAlbumDetails", "loadAlbumDetails: " + response);

        try {
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject albumObj = data.getJSONObject(i);
                SongInfo info = new SongInfo();
                info.id = albumObj.getInt("id");
                info.title = albumObj.getString("title");
                // The artist slot holds the entry's cover_medium URL.
                info.artist = albumObj.getString("cover_medium");
                // The album slot holds the fragment's artistTitle, which is null if
                // ArtistDetailsResponse has not yet handled its reply.
                info.album = this.fragment.artistTitle;
                this.fragment.albumList.add(info);
            }

            final Context context = fragment.getActivity();
            // Horizontal, single-row strip.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            this.fragment.topAlbumsRecycler.setLayoutManager(layoutManager);
            this.fragment.albumAdapter = new TrendingAlbumAdapter(fragment.getActivity(), this.fragment.albumList);
            this.fragment.topAlbumsRecycler.setAdapter(this.fragment.albumAdapter);
            this.fragment.albumAdapter.a_4.b();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
