/*
 * Handles a JSON reply for ActivityTrendingArtistDetails: each element of data becomes a
 * DownloadInfo appended to songList, and the list is then shown in topSongRecyclerView through a
 * new TrackAdapter in a two-column vertical grid. onError only passes the error detail and the tag
 * tAG to helper calls.
 */
package app.listeners.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.pririvan.musicfinder.activity.ActivityTrendingArtistDetails;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.DownloadInfo;
import app.trending.TrackAdapter;

public class ArtistAlbumsLoadCallback implements JSONObjectRequestListener {
    public final ActivityTrendingArtistDetails activity;

    public ArtistAlbumsLoadCallback(ActivityTrendingArtistDetails activity) {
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
            // A total of 0 only reveals noTrackText; the loop and adapter setup below still run,
            // so with an empty data array the grid shows whatever songList already holds.
            int totalAlbums = jsonObject.getInt("total");
            if (totalAlbums == 0) {
                this.activity.noTrackText.setVisibility(View.VISIBLE);
            }

            JSONArray dataArray = jsonObject.getJSONArray("data");

            for(int i = 0; i < dataArray.length(); ++i) {
                JSONObject dataObj = dataArray.getJSONObject(i);
                // DownloadInfo's fields carry other data here: width holds the entry id, name its
                // title, size the album id, mimeType the album's cover_medium, path the album
                // title and height the artist id.
                DownloadInfo item = new DownloadInfo();
                item.width = dataObj.getInt("id");
                item.name = dataObj.getString("title");
                JSONObject albumObj = dataObj.getJSONObject("album");
                item.size = albumObj.getInt("id");
                item.mimeType = albumObj.getString("cover_medium");
                item.path = albumObj.getString("title");
                JSONObject artistObj = dataObj.getJSONObject("artist");
                item.height = artistObj.getInt("id");
                // songList is appended to and not cleared here, so a second reply adds to the
                // first; a missing key part way through throws, keeping the items added so far and
                // skipping the adapter setup.
                this.activity.songList.add(item);
            }

            GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 2, GridLayoutManager.VERTICAL, false);
            this.activity.topSongRecyclerView.setLayoutManager(layoutManager);
            this.activity.topSongAdapter = new TrackAdapter(this.activity, this.activity.songList);
            this.activity.topSongRecyclerView.setAdapter(this.activity.topSongAdapter);
            this.activity.topSongAdapter.a_4.b();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
