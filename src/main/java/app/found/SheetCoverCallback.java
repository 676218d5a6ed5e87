/*
 * Puts a spinner in the sheet's cover image when the lookup starts, then hands the found URL on to
 * fill that image. The constructor stores the spinner in the sheet's secondSpinnerDrawable, and
 * onArtworkFound passes that same drawable along with the URL. The constructor therefore has to
 * run before any result arrives, which object creation ensures.
 */
package app.found;

import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.image.ArtworkCallback;

import com.pririvan.musicfinder.R;

import e.d.a.c_2;
import e.d.a.i_2;

/**
 * The sheet's first cover lookup. Made as the lookup starts, it shows a spinner in the sheet's
 * image, which stays as the placeholder until a cover is loaded.
 */
public final class SheetCoverCallback implements ArtworkCallback {
    public final SearchBottomSheet host;

    public SheetCoverCallback(SearchBottomSheet searchBottomSheet) {
        host = searchBottomSheet;
        // Kept on the sheet, not locally, so onArtworkFound can pass the same spinner on.
        host.secondSpinnerDrawable = new CircularProgressDrawable(host.getActivity());
        host.secondSpinnerDrawable.setStrokeWidth(5.0f);
        host.secondSpinnerDrawable.setCenterRadius(30.0f);
        host.secondSpinnerDrawable.setColorSchemeColors(ContextCompat.getColor(host.getActivity(), R.color.colorAccent));
        host.secondSpinnerDrawable.start();
        host.albumImage.setImageDrawable(host.secondSpinnerDrawable);
    }

    @Override
    public final void onArtworkFound(String imageUrl) {
        ((i_2) c_2.f(host).n(imageUrl).p(host.secondSpinnerDrawable)).G(host.albumImage);
        // The URL is logged after the load chain is started.
        Log.d("strstr", imageUrl);
    }
}
