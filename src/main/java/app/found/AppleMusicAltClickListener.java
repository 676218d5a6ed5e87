/*
 * Handles the Apple Music button of BottomSheetFragment. If the app is installed, it builds a
 * one-result search from the fragment's title and artist and hands the JSON answer to
 * BottomSheetAppleLookup. Otherwise it shows the install dialog with the store page. Title and
 * artist are read from the fragment on every tap.
 */
package app.found;

import android.util.Log;
import android.view.View;

import com.androidnetworking.common.ANRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class AppleMusicAltClickListener implements View.OnClickListener {
    public final BottomSheetFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetFragment bottomSheetFragment = this.fragment;
        if (bottomSheetFragment.isAppInstalled("com.apple.android.music", bottomSheetFragment.getActivity())) {
            try {
                // A title "Artist - Song" splits into two parts; a title without " - " is searched
                // with the sheet's artist.
                String[] split = bottomSheetFragment.songTitle.split(" - ");
                // Both parts are joined with one space and encoded as the search term. limit=1 asks
                // the search for a single result.
                String searchUrl = "https://itunes.apple.com/search?term=" + URLEncoder.encode(split[0] + " " + (split.length > 1 ? split[1] : bottomSheetFragment.songArtist), "UTF-8") + "&limit=1";
                // For the title "Adele - Hello", URLEncoder gives term=Adele+Hello, with a plus
                // for the space. Only the first two parts are used, so "A - B - C" searches "A B".
                ANRequest.GetRequestBuilder httpRequest = new ANRequest.GetRequestBuilder<>(searchUrl);
                // Asynchronous: BottomSheetAppleLookup gets the answer after onClick has returned.
                new ANRequest<>(httpRequest).getAsJSONObject(new BottomSheetAppleLookup(bottomSheetFragment));
            } catch (UnsupportedEncodingException unused) {
                Log.d("XXX", "ignored");
            }
        } else {
            bottomSheetFragment.getActivity();
            bottomSheetFragment.showInstallDialog("Apple music", "https://play.google.com/store/apps/details?id=com.apple.android.music&hl=en");
        }
    }

    public AppleMusicAltClickListener(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }
}
