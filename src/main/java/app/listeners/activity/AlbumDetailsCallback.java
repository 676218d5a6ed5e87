/*
 * Handles the album-details JSON response for ActivityTrendingAlbumDetails. Each entry of
 * tracks.data becomes a ChartEntry, and the entries are shown through a new AlbumAdapter. The
 * callback then fills the activity's count, title, label, release date, type and two images. It
 * writes straight into the activity's public fields, so those views, the list, the handler and
 * imageLoaderDrawable must already exist when the response arrives. An error only logs and leaves
 * the screen untouched.
 */
package app.listeners.activity;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.adapters.AlbumAdapter;
import app.model.ChartEntry;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pririvan.musicfinder.R;
import com.pririvan.musicfinder.activity.ActivityTrendingAlbumDetails;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbumDetailsCallback implements JSONObjectRequestListener {

    public final ActivityTrendingAlbumDetails activity;

    public AlbumDetailsCallback(ActivityTrendingAlbumDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError anError) {
        Log.d("tAG", "onError: " + anError.getErrorDetail());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResponse(JSONObject object) {
        Log.d("loadAlbumDetails", "loadAlbumDetails: " + object);

        try {
            // Any missing key throws into the catch below, which skips every later step. Entries
            // already added stay in songList, but no adapter is set if the loop fails.
            JSONObject trackObj = object.getJSONObject("tracks");
            JSONArray dataArray = trackObj.getJSONArray("data");

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject obj = dataArray.getJSONObject(i);
                ChartEntry model = new ChartEntry();

                // The cover and rank come from the outer album object, so every track row gets the
                // same album cover and album id.
                model.url = object.getString("cover_medium");
                model.rank = object.getInt("id");
                model.title = obj.getString("title");

                JSONObject artistObj = obj.getJSONObject("artist");
                model.artist = artistObj.getString("name");
                model.count = artistObj.getInt("id");

                // Tracks are appended without clearing the list, so a second response would add
                // them again.
                activity.songList.add(model);
            }

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            activity.songRecyclerView.setLayoutManager(mLayoutManager);
            activity.songAdapter = new AlbumAdapter(activity, activity.songList);
            activity.songRecyclerView.setAdapter(activity.songAdapter);
            activity.songAdapter.notifyDataSetChanged();

            // For 12 tracks this shows the bullet, a space, "12" and then the total_track string,
            // with no space added before that string.
            String total = "\u2022 " + activity.songList.size() + activity.getString(R.string.total_track);
            activity.totalCount.setText(total);

            String title = object.getString("title");
            activity.albumTitle.setText(title);

            String label = object.getString("label");
            activity.albumLabel.setText("Label: " + label);

            String release = object.getString("release_date");
            activity.albumReleased.setText("Released: " + release);

            String type = object.getString("record_type");
            activity.albumType.setText("Type: " + type);

            String albumImgUrl = object.getString("cover_big");
            // A new spinner (stroke 5, radius 30, bodyColor) stands in while the big cover loads
            // into albumImage, and the activity's earlier imageLoaderDrawable is stopped.
            activity.loaderDrawable = new CircularProgressDrawable(activity);
            activity.loaderDrawable.setStrokeWidth(5f);
            activity.loaderDrawable.setCenterRadius(30f);
            activity.loaderDrawable.setColorSchemeColors(ContextCompat.getColor(activity, R.color.bodyColor));
            activity.loaderDrawable.start();

            activity.imageLoaderDrawable.stop();

            e.d.a.c_2.g(activity)
                    .n(albumImgUrl)
                    .p(activity.loaderDrawable)
                    .e(e.d.a.n.u.k_2.c)
                    .G(activity.albumImage);

            // The same cover_big URL is loaded a second time, this time into songImage with a
            // listener attached.
            e.d.a.c_2.g(activity)
                    .n(albumImgUrl)
                    .e(e.d.a.n.u.k_2.c)
                    .H(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            // Once the image is ready, refreshRunnable is posted to the activity's
                            // handler with a 1 ms delay, so it runs on a later turn of the
                            // handler's loop rather than inside this callback.
                            activity.handler.postDelayed(activity.refreshRunnable, 1);
                            // Returning false lets the normal handling put the image into the
                            // target. A failed load does nothing extra.
                            return false;
                        }
                    })
                    .G(activity.songImage);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
