/*
 * Runs when artwork for the player sheet reached through PlayerCallback.host is found. It stops
 * the sheet's second spinner, replaces spinnerDrawable with a new one (accent colour, stroke 5,
 * radius 30) and starts it. It then passes the image URL and that drawable to the chain begun by
 * c_2.f(host), with albumImage as the target.
 */
package app.found;

import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.image.ArtworkCallback;

import com.pririvan.musicfinder.R;

import e.d.a.c_2;
import e.d.a.i_2;

public final class CoverCallback implements ArtworkCallback {
    public final PlayerCallback owner;

    @Override
    public final void onArtworkFound(String imageUrl) {
        SearchBottomSheet player = owner.host;
        player.secondSpinnerDrawable.stop();
        // A fresh drawable is built on every call, so an earlier spinnerDrawable is dropped
        // instead of reused.
        owner.host.spinnerDrawable = new CircularProgressDrawable(owner.host.getActivity());
        owner.host.spinnerDrawable.setStrokeWidth(5.0f);
        owner.host.spinnerDrawable.setCenterRadius(30.0f);
        owner.host.spinnerDrawable.setColorSchemeColors(ContextCompat.getColor(owner.host.getActivity(), R.color.colorAccent));
        owner.host.spinnerDrawable.start();
        ((i_2) c_2.f(owner.host).n(imageUrl).p(owner.host.spinnerDrawable)).G(owner.host.albumImage);
        Log.d("strstr", imageUrl);
    }

    public CoverCallback(PlayerCallback playerCallback) {
        owner = playerCallback;
    }
}
