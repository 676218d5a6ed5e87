/*
 * Turns a Deezer track list for ArtistTrendingFragment into DownloadInfo items and shows them in a
 * two-column grid. Each element of data is mapped and appended to the fragment's trackList. Then a
 * new TrackAdapter over that list is set on topSongsRecycler. A missing key stops the loop and
 * skips the grid setup; the error is only printed.
 */
package app.ui.tracks;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.trending.TrackAdapter;
import app.model.DownloadInfo;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbumListResponse implements JSONObjectRequestListener {
    public final ArtistTrendingFragment fragment;

    @Override
    public void onError(ANError error) {
        Log.e("tAG", "onError: " + error.getErrorDetail());
    }

    public AlbumListResponse(ArtistTrendingFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResponse(JSONObject response) {
        Log.e("loadAlbumDetails", "loadAlbumDetails: " + response);

        try {
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject track = data.getJSONObject(i);
                // DownloadInfo fields are used as plain slots here. width holds the track id, name
                // the title, size the album id, mimeType the album cover URL, path the album title
                // and height the artist id.
                DownloadInfo info = new DownloadInfo();
                info.width = track.getInt("id");
                info.name = track.getString("title");

                JSONObject albumObj = track.getJSONObject("album");
                info.size = albumObj.getInt("id");
                info.mimeType = albumObj.getString("cover_medium");
                info.path = albumObj.getString("title");

                JSONObject artistObj = track.getJSONObject("artist");
                info.height = artistObj.getInt("id");
                // Appends without clearing, so repeated replies add to the same list.
                this.fragment.trackList.add(info);
            }

            // Two columns, scrolling vertically.
            final GridLayoutManager layoutManager = new GridLayoutManager(fragment.getActivity(), 2, RecyclerView.VERTICAL, false);
            this.fragment.topSongsRecycler.setLayoutManager(layoutManager);
            this.fragment.songAdapter = new TrackAdapter(fragment.getActivity(), this.fragment.trackList);
            this.fragment.topSongsRecycler.setAdapter(this.fragment.songAdapter);
            this.fragment.songAdapter.a_4.b();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
