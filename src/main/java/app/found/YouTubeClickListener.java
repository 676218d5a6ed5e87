package app.found;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

/**
 * Builds a YouTube watch URL from the sheet's videoId and opens it with a plain VIEW intent, then
 * dismisses the sheet.
 */
public final class YouTubeClickListener implements View.OnClickListener {
    public final SearchBottomSheet bottomSheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchBottomSheet searchBottomSheet = this.bottomSheet;
        Objects.requireNonNull(searchBottomSheet);
        // The URL is kept in the sheet's url field, so it stays there after the click. A null
        // videoId gives a URL ending in "null".
        searchBottomSheet.url = "https://www.youtube.com/watch?v=" + searchBottomSheet.videoId;
        searchBottomSheet.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(searchBottomSheet.url)));
        searchBottomSheet.dismiss();
    }

    public YouTubeClickListener(SearchBottomSheet searchBottomSheet) {
        this.bottomSheet = searchBottomSheet;
    }
}
