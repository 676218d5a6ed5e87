/*
 * Opens the YouTube watch page for BottomSheetFragment's videoId with a plain VIEW intent launched
 * through getContext(). It keeps the URL in the fragment's url field and leaves the sheet open.
 */
package app.found;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final class YouTubeAltClickListener implements View.OnClickListener {
    public final BottomSheetFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetFragment bottomSheetFragment = this.fragment;
        Objects.requireNonNull(bottomSheetFragment);
        // This overwrites url, which DeezerSearchAltClickListener also writes, so the field always
        // holds the last link opened.
        bottomSheetFragment.url = "https://www.youtube.com/watch?v=" + bottomSheetFragment.videoId;
        bottomSheetFragment.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(bottomSheetFragment.url)));
    }

    public YouTubeAltClickListener(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }
}
