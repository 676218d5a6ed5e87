/*
 * Turns the albums.data array of a JSON response into SongInfo entries for ActivityAllAlbums and
 * shows them in a two-column grid through AlbumsAdapter. The loader is hidden before any parsing,
 * on both success and error, so it disappears even when parsing fails.
 */
package app.listeners.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.listeners.AlbumsAdapter;
import app.model.SongInfo;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.pririvan.musicfinder.activity.ActivityAllAlbums;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllAlbumsCallback implements JSONObjectRequestListener {
    public final ActivityAllAlbums activity;

    public AllAlbumsCallback(ActivityAllAlbums activity) {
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
    public void onResponse(JSONObject riSponse) {
        Log.d("loadAlbumData", "loadAlbumData: " + riSponse);
        activity.loaderView.setVisibility(View.GONE);

        try {
            JSONObject albumsObj = riSponse.getJSONObject("albums");
            JSONArray dataArray = albumsObj.getJSONArray("data");

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject obj = dataArray.getJSONObject(i);

                SongInfo model = new SongInfo();
                model.id = obj.getInt("id");
                model.title = obj.getString("title");
                // artist stores the cover_big URL and album stores the artist's name.
                // TrendingAlbumAdapter, for one, loads artist as the image and shows album as the
                // artist text.
                model.artist = obj.getString("cover_big");

                JSONObject artistObj = obj.getJSONObject("artist");
                model.album = artistObj.getString("name");

                // Entries are appended to the activity's list without clearing it first.
                activity.albumList.add(model);
            }

            // The grid has two columns, so 7 albums give four rows, with the last row holding one
            // card.
            GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
            activity.albumRecyclerView.setLayoutManager(mLayoutManager);
            activity.albumAdapter = new AlbumsAdapter(activity, activity.albumList);
            activity.albumRecyclerView.setAdapter(activity.albumAdapter);
            activity.albumAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // A missing key stops the loop and skips the adapter setup, so entries parsed before
            // it stay in albumList but no adapter is attached.
            e.printStackTrace();
        }
    }
}
