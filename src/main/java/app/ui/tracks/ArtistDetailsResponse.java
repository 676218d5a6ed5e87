/*
 * Fills ArtistTrendingFragment's header from a Deezer artist reply. The name is shown and kept in
 * artistTitle, the fan count is shown, and picture_medium is loaded into the image with a fresh
 * spinner. TrackListResponse reads artistTitle when its own reply arrives. Any album entries it
 * builds before this reply is handled carry whatever artistTitle held then.
 */
package app.ui.tracks;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.pririvan.musicfinder.R;

import org.json.JSONObject;

public class ArtistDetailsResponse implements JSONObjectRequestListener {
    public final ArtistTrendingFragment fragment;

    @Override
    public void onError(ANError error) {
        Log.e("tAG", "onError: " + error.getErrorDetail());
    }

    public ArtistDetailsResponse(ArtistTrendingFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResponse(JSONObject response) {
        Log.e("loadAlbumDetails", "loadAlbumDetails: " + response);

        try {
            // Stored on the fragment as well as shown, for later readers of artistTitle.
            this.fragment.artistTitle = response.getString("name");
            this.fragment.titleBigView.setText(this.fragment.artistTitle);

            // For example, nb_fan 1500 is shown as "Hayran: 1500".
            int fans = response.getInt("nb_fan");
            this.fragment.fanCountView.setText("Hayran: " + fans);

            String picture = response.getString("picture_medium");
            Log.d("pictureffBig", picture);

            fragment.placeholderDrawable = new CircularProgressDrawable(fragment.getActivity());
            fragment.placeholderDrawable.setStrokeWidth(5);
            fragment.placeholderDrawable.setCenterRadius(30);
            fragment.placeholderDrawable.setColorSchemeColors(ContextCompat.getColor(fragment.getActivity(), R.color.bodyColor));
            fragment.placeholderDrawable.start();

            // The drawable shown while waiting is stopped just before the picture request replaces
            // it.
            fragment.loadingDrawable.stop();

            ((e.d.a.i_2) ((e.d.a.i_2) e.d.a.c_2.g(fragment.getActivity())
                    .n(picture)
                    .p(fragment.placeholderDrawable))
                    .e(e.d.a.n.u.k_2.c))
                    .G(fragment.albumImageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
