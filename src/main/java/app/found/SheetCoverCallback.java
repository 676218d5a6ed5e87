package app.found;

import android.util.Log;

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
        host.secondSpinnerDrawable = new c.x.a.d_2(host.getActivity());
        host.secondSpinnerDrawable.e(5.0f);
        host.secondSpinnerDrawable.b(30.0f);
        host.secondSpinnerDrawable.c(c.i.c.a.b(host.getActivity(), R.color.colorAccent));
        host.secondSpinnerDrawable.start();
        host.albumImage.setImageDrawable(host.secondSpinnerDrawable);
    }

    @Override
    public final void onArtworkFound(String imageUrl) {
        ((i_2) c_2.f(host).n(imageUrl).p(host.secondSpinnerDrawable)).G(host.albumImage);
        Log.d("strstr", imageUrl);
    }
}
