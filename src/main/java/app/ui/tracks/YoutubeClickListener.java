/*
 * Opens the YouTube watch page for the video id stored on source.outer, building the URL when the
 * view is tapped.
 */
package app.ui.tracks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final class YoutubeClickListener implements View.OnClickListener {
   public final SongSource source;

   public YoutubeClickListener(SongSource source) {
      this.source = source;
   }

   @Override
   public final void onClick(View v) {
      SongSource source = this.source;
      Objects.requireNonNull(source);
      String web = "https://www.youtube.com/watch?v=";
      // Read at click time; if no id has been stored yet, the URL ends in "null".
      String videoId = source.outer.videoId;
      StringBuilder string = new StringBuilder();

      // ACTION_VIEW lets any app that handles the URL open it; startActivity throws
      // ActivityNotFoundException if none does.
      source.outer.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string.append(web)
              .append(videoId).toString())));
   }
}
