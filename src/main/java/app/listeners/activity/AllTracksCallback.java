/*
 * Parses tracks.data from a JSON response into DownloadInfo entries for ActivityAllTracks and
 * shows them in a two-column grid through TracksAdapter. Each entry packs the track, artist and
 * album ids and texts into DownloadInfo fields, and TrackClickListener reads the same fields back
 * into details extras.
 */
package app.listeners.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.listeners.TracksAdapter;
import app.model.DownloadInfo;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.pririvan.musicfinder.activity.ActivityAllTracks;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllTracksCallback implements JSONObjectRequestListener {

    public final ActivityAllTracks activity;

    public AllTracksCallback(ActivityAllTracks activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError anError) {
        // A failed request stops the loader and leaves the track list unchanged.
        activity.loaderView.setVisibility(View.GONE);
        Log.d("tAG", "onError: " + anError.getErrorDetail());
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d("AllTrcks", "loadTracksData: " + response);
        activity.loaderView.setVisibility(View.GONE);
        try {
            JSONObject albumsObj = response.getJSONObject("tracks");
            JSONArray dataArray = albumsObj.getJSONArray("data");

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject obj = dataArray.getJSONObject(i);
                DownloadInfo model = new DownloadInfo();
                // Mapping: width = track id, name = title, path = artist name, height = artist id,
                // mimeType = album cover_big, size = album id.
                model.width = obj.getInt("id");
                model.name = obj.getString("title");

                JSONObject artistObj = obj.getJSONObject("artist");
                model.path = artistObj.getString("name");
                model.height = artistObj.getInt("id");

                // A track without an album object throws here and ends parsing, so no later track
                // is added and no adapter is set.
                JSONObject albumObj = obj.getJSONObject("album");
                model.mimeType = albumObj.getString("cover_big");
                model.size = albumObj.getInt("id");

                // Entries are appended without clearing the list first.
                activity.trackList.add(model);
            }
            GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
            activity.trackRecyclerView.setLayoutManager(mLayoutManager);
            activity.trackAdapter = new TracksAdapter(activity, activity.trackList);
            activity.trackRecyclerView.setAdapter(activity.trackAdapter);
            activity.trackAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
