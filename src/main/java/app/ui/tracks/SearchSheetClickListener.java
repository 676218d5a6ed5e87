/*
 * Opens a new SearchBottomSheet for the song held by FoundHomeFragment. The title and artist go in
 * under the keys the sheet reads.
 */
package app.ui.tracks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.found.SearchBottomSheet;

import java.util.Objects;

public final class SearchSheetClickListener implements View.OnClickListener {
   public final FoundHomeFragment host;

   public SearchSheetClickListener(FoundHomeFragment host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      FoundHomeFragment host = this.host;
      Objects.requireNonNull(host);
      Bundle bundle = new Bundle();
      bundle.putString("song", host.songTitle);
      bundle.putString("song_artist", host.songArtist);
      bundle.putBoolean("search", true);

      // A fresh sheet is built on every click, so repeated taps can stack sheets.
      SearchBottomSheet bottomSheetFragment = new SearchBottomSheet();
      bottomSheetFragment.setArguments(bundle);
      FragmentActivity supportActivity = host.getActivity();
      // Throws NullPointerException when the fragment is no longer attached to an activity.
      Objects.requireNonNull(supportActivity);
      bottomSheetFragment.show(supportActivity.getSupportFragmentManager(), bottomSheetFragment.z);
   }
}
