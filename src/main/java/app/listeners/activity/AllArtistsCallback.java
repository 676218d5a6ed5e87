/*
 * Builds SearchResult entries from the artists.data array of a JSON response and shows them for
 * ActivityAllArtists in a two-column grid through ArtistsAdapter. The loader is hidden first in
 * both outcomes, and onError leaves the list as it was.
 */
package app.listeners.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.listeners.ArtistsAdapter;
import app.model.SearchResult;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.pririvan.musicfinder.activity.ActivityAllArtists;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllArtistsCallback implements JSONObjectRequestListener {
    public final ActivityAllArtists activity;

    public AllArtistsCallback(ActivityAllArtists activity) {
        this.activity = activity;
    }

    /**
     * Hides the loader and logs; the list is left unchanged.
     */
    @Override
    public void onError(ANError anError) {
        activity.loaderView.setVisibility(View.GONE);
        Log.d("tAG", "onError: " + anError.getErrorDetail());
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d("loadTracksData", "loadTracksData: " + response);
        activity.loaderView.setVisibility(View.GONE);

        try {
            JSONObject albumsObj = response.getJSONObject("artists");
            JSONArray dataArray = albumsObj.getJSONArray("data");

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject obj = dataArray.getJSONObject(i);
                SearchResult model = new SearchResult();
                // trackId holds the artist's id, which TrendingArtistClickListener later sends as
                // the "id" extra; url holds picture_big.
                model.trackId = obj.getInt("id");
                model.name = obj.getString("name");
                model.url = obj.getString("picture_big");

                // Entries are added to the existing list without clearing it, so repeated
                // responses would duplicate them.
                activity.artistList.add(model);
            }
            GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
            activity.artistRecyclerView.setLayoutManager(mLayoutManager);
            activity.artistAdapter = new ArtistsAdapter(activity, activity.artistList);
            activity.artistRecyclerView.setAdapter(activity.artistAdapter);
            activity.artistAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any parse failure aborts before the grid and adapter are set, so entries already
            // added are never shown.
            e.printStackTrace();
        }
    }
}
