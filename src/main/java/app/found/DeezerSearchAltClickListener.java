package app.found;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Works like DeezerSearchClickListener but for BottomSheetFragment. It launches through
 * getContext() and calls nothing on the fragment afterwards.
 */
public final class DeezerSearchAltClickListener implements View.OnClickListener {
    public final BottomSheetFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetFragment bottomSheetFragment = this.fragment;
        if (bottomSheetFragment.isAppInstalled("deezer.android.app", bottomSheetFragment.getActivity())) {
            try {
                // The title goes into the path encoded, so "A B/C" becomes "A%20B%2FC". Every Java
                // runtime supports "UTF-8", so the catch only satisfies the checked exception.
                bottomSheetFragment.url = "deezer://www.deezer.com/search//" + URLEncoder.encode(bottomSheetFragment.songTitle, "UTF-8").replace("+", "%20") + "/";
                bottomSheetFragment.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(bottomSheetFragment.url)));
            } catch (UnsupportedEncodingException unused) {
                Log.d("XXX", "ignored");
            }
        } else {
            bottomSheetFragment.getActivity();
            bottomSheetFragment.showInstallDialog("Deezer", "https://play.google.com/store/apps/details?id=deezer.android.app&hl=us");
        }
    }

    public DeezerSearchAltClickListener(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }
}
