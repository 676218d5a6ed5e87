/*
 * Opens the YouTube watch page for the video id held by the holder's fragment, with a VIEW intent
 * started from that fragment's activity. The URL stays in a local and no fragment field is
 * changed.
 */
package app.found;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final class YouTubeHolderClickListener implements View.OnClickListener {
    public final RecognitionResultHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecognitionResultHolder recognitionResultHolder = this.holder;
        Objects.requireNonNull(recognitionResultHolder);
        // videoId is read at click time rather than when the listener is built, so a later change
        // to the fragment's id is picked up.
        String url = "https://www.youtube.com/watch?v=" + recognitionResultHolder.fragment.videoId;
        recognitionResultHolder.fragment.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public YouTubeHolderClickListener(RecognitionResultHolder recognitionResultHolder) {
        this.holder = recognitionResultHolder;
    }
}
