/*
 * Fills the header of ActivityTrendingArtistDetails from an artist JSON reply: the name goes to
 * artistTitle and, with the suffix Detayları, to titleTopText, nb_fan goes to fanCount, and
 * picture_medium is passed with a new progress spinner to a call chain ending on artistImage.
 */
package app.listeners.activity;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.pririvan.musicfinder.R;
import com.pririvan.musicfinder.activity.ActivityTrendingArtistDetails;

import org.json.JSONObject;

public class ArtistDetailsLoadCallback implements JSONObjectRequestListener {
    public final ActivityTrendingArtistDetails activity;

    public ArtistDetailsLoadCallback(ActivityTrendingArtistDetails activity) {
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
            // artistName is stored on the activity because ArtistTracksLoadCallback copies it into
            // each item it builds, so those items carry the name only if this reply was handled
            // first.
            this.activity.artistName = jsonObject.getString("name");
            this.activity.artistTitle.setText(this.activity.artistName);
            this.activity.titleTopText.setText(this.activity.artistName + " Detayları");
            int fans = jsonObject.getInt("nb_fan");
            this.activity.fanCount.setText("Hayran: " + fans);
            String albumImage = jsonObject.getString("picture_medium");
            Log.d("picture_medium", albumImage);
            // The spinner uses stroke width 5, center radius 30 and bodyColor; it is started just
            // before loaderDrawable is stopped.
            this.activity.imageLoaderDrawable = new CircularProgressDrawable(this.activity);
            this.activity.imageLoaderDrawable.setStrokeWidth(5.0F);
            this.activity.imageLoaderDrawable.setCenterRadius(30.0F);
            this.activity.imageLoaderDrawable.setColorSchemeColors(ContextCompat.getColor(this.activity, R.color.bodyColor));
            this.activity.imageLoaderDrawable.start();
            this.activity.loaderDrawable.stop();
            ((e.d.a.i_2) ((e.d.a.i_2) e.d.a.c_2.g(this.activity).n(albumImage).p(this.activity.imageLoaderDrawable)).e(e.d.a.n.u.k_2.c)).G(this.activity.artistImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
