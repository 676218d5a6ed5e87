/*
 * Opens a SearchBottomSheet for the song shown on FoundHomeFragment. Each click packs the title
 * and artist under "song" and "song_artist", sets "search" to true and shows a new sheet through
 * the activity's support fragment manager.
 */
package app.found;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

public final class SearchDialogClickListener implements View.OnClickListener {
    public final FoundHomeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FoundHomeFragment foundHomeFragment = this.fragment;
        Objects.requireNonNull(foundHomeFragment);
        Bundle bundle = new Bundle();
        bundle.putString("song", foundHomeFragment.songTitle);
        bundle.putString("song_artist", foundHomeFragment.songArtist);
        bundle.putBoolean("search", true);
        SearchBottomSheet searchBottomSheet = new SearchBottomSheet();
        // Arguments are attached before show, so the sheet already has them when the fragment
        // manager creates it.
        searchBottomSheet.setArguments(bundle);
        FragmentActivity activity = foundHomeFragment.getActivity();
        // A fragment without an activity fails here with a NullPointerException instead of inside
        // show.
        Objects.requireNonNull(activity);
        searchBottomSheet.show(activity.getSupportFragmentManager(), searchBottomSheet.tag);
    }

    public SearchDialogClickListener(FoundHomeFragment foundHomeFragment) {
        this.fragment = foundHomeFragment;
    }
}
