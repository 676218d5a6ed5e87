/*
 * Handles a JSON reply for ActivityTrendingArtistDetails: each element of data becomes a SongInfo
 * appended to albumList, which is then shown in topAlbumRecyclerView through a new
 * TrendingAlbumAdapter. onError only passes the error detail and the tag tAG to helper calls.
 */
package app.listeners.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.pririvan.musicfinder.activity.ActivityTrendingArtistDetails;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.SongInfo;
import app.adapters.TrendingAlbumAdapter;

public class ArtistTracksLoadCallback implements JSONObjectRequestListener {
    public final ActivityTrendingArtistDetails activity;

    public ArtistTracksLoadCallback(ActivityTrendingArtistDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        e.b.a.a.a.u(e.b.a.a.a.p("onError: "), error.getErrorDetail(), "tAG");
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onResponse(JSONObject jsonObject) {
        e.b.a.a.a.s("loadAlbumDetails: ", jsonObject, "loadAlbumDetails");

        try {
            int totalTracks = jsonObject.getInt("total");
            // A total of 0 reveals noAlbumText; the loop and adapter setup below still run after
            // it.
            if (totalTracks == 0) {
                this.activity.noAlbumText.setVisibility(View.VISIBLE);
            }

            JSONArray dataArray = jsonObject.getJSONArray("data");

            for(int i = 0; i < dataArray.length(); ++i) {
                JSONObject dataObj = dataArray.getJSONObject(i);
                // SongInfo fields carry other data here: id and title come from the entry, artist
                // holds the entry's cover_medium value, and album holds artistName.
                SongInfo item = new SongInfo();
                item.id = dataObj.getInt("id");
                item.title = dataObj.getString("title");
                item.artist = dataObj.getString("cover_medium");
                // artistName is set by ArtistDetailsLoadCallback; if that reply has not been
                // handled yet, each item takes whatever value the field holds at this moment.
                item.album = activity.artistName;
                this.activity.albumList.add(item);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(0, false);
            this.activity.topAlbumRecyclerView.setLayoutManager(layoutManager);
            this.activity.topAlbumAdapter = new TrendingAlbumAdapter(this.activity, this.activity.albumList);
            this.activity.topAlbumRecyclerView.setAdapter(this.activity.topAlbumAdapter);
            this.activity.topAlbumAdapter.a_4.b();
        } catch (Exception e) {
            // A missing key ends the loop here; items added so far stay in albumList, but the
            // adapter is not set up.
            e.printStackTrace();
        }

    }
}
