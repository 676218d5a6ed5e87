package app.found;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class DeezerSearchClickListener implements View.OnClickListener {
    public final SearchBottomSheet bottomSheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchBottomSheet searchBottomSheet = this.bottomSheet;
        // Deep links only when the Deezer package is installed. Otherwise it shows the install
        // prompt with the Play Store page.
        if (searchBottomSheet.isPackageInstalled("deezer.android.app", searchBottomSheet.getActivity())) {
            try {
                // songTitle is URL-encoded as one path segment, so "A B/C" becomes "A%20B%2FC".
                // "UTF-8" is always supported in Java, so the catch below exists only for the
                // checked exception.
                searchBottomSheet.url = "deezer://www.deezer.com/search//" + URLEncoder.encode(searchBottomSheet.songTitle, "UTF-8").replace("+", "%20") + "/";
                searchBottomSheet.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(searchBottomSheet.url)));
                searchBottomSheet.dismiss();
            } catch (UnsupportedEncodingException unused) {
                Log.d("XXX", "ignored");
            }
        } else {
            searchBottomSheet.showInstallPrompt("Deezer", "https://play.google.com/store/apps/details?id=deezer.android.app&hl=us");
        }
    }

    public DeezerSearchClickListener(SearchBottomSheet searchBottomSheet) {
        this.bottomSheet = searchBottomSheet;
    }
}
