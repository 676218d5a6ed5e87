/*
 * Decides on each tap between a track search and an install prompt. Title and artist are read from
 * the sheet at click time, not when the listener is built.
 */
package app.found;

import android.view.View;

import com.androidnetworking.common.ANRequest;

/**
 * The Apple Music button of SearchBottomSheet: with the app installed, it searches the track by
 * title and artist and AppleMusicLookup opens it; otherwise it shows the install prompt.
 */
public final class AppleButtonClickListener implements View.OnClickListener {
    public final SearchBottomSheet bottomSheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchBottomSheet searchBottomSheet = this.bottomSheet;
        if (searchBottomSheet.isPackageInstalled("com.apple.android.music", searchBottomSheet.getActivity())) {
            // Title and artist, joined by one space, are encoded as a single query value: "Hello"
            // and "Adele" give term=Hello%20Adele.
            String searchUrl = "https://itunes.apple.com/search?term=" + android.net.Uri.encode(searchBottomSheet.songTitle + " " + searchBottomSheet.artistName) + "&limit=1";
            ANRequest.GetRequestBuilder httpRequest = new ANRequest.GetRequestBuilder<>(searchUrl);
            // The request runs asynchronously, so onClick returns before AppleMusicLookup gets the
            // JSON answer.
            new ANRequest<>(httpRequest).getAsJSONObject(new AppleMusicLookup(searchBottomSheet));
        } else {
            searchBottomSheet.showInstallPrompt("Apple Music", "https://play.google.com/store/apps/details?id=com.apple.android.music&hl=en");
        }
    }

    public AppleButtonClickListener(SearchBottomSheet searchBottomSheet) {
        this.bottomSheet = searchBottomSheet;
    }
}
