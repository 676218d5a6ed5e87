/*
 * On tap, saves the row's cover URL, title and artist into two SharedPreferences files, then opens
 * FoundSongActivity with the extra "fromAdapter" set to "Yes". The song data reaches that screen
 * through the preferences, not through intent extras.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.pririvan.musicfinder.FoundSongActivity;

import maes.tech.intentanim.CustomIntent;

public final class FoundSongClickListener implements View.OnClickListener {
    public final RecentAdapter owner;
    public final String coverUrl;
    public final String title;
    public final String artist;

    public FoundSongClickListener(RecentAdapter owner, String coverUrl, String title, String artist) {
        super();
        this.owner = owner;
        this.coverUrl = coverUrl;
        this.title = title;
        this.artist = artist;
    }

    @Override
    final public void onClick(View view) {
        RecentAdapter owner = this.owner;
        String coverUrl = this.coverUrl;
        String title = this.title;
        String artist = this.artist;

        SharedPreferences prefs1 = view.getContext().getSharedPreferences(
                "SongCoverArtRecent",
                Context.MODE_PRIVATE
        );
        SharedPreferences.Editor editor = prefs1.edit();
        editor.putString("SongCoverArtRecent", coverUrl);
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // values are already visible when FoundSongActivity starts.
        editor.apply();

        SharedPreferences prefs2 = view.getContext().getSharedPreferences(
                "SongTitle",
                Context.MODE_PRIVATE
        );
        SharedPreferences.Editor editor2 = prefs2.edit();
        // Title and artist share the "SongTitle" file under separate keys, while the cover uses
        // its own file whose name equals its key.
        editor2.putString("song_title", title);
        editor2.putString("song_artist", artist);
        editor2.apply();

        Intent intent = new Intent(view.getContext(), FoundSongActivity.class);
        intent.putExtra("fromAdapter", "Yes");
        view.getContext().startActivity(intent);
        // The transition uses the owner's context, while the activity was started from the view's
        // context.
        CustomIntent.customType(owner.context, "fadein-to-fadeout");
    }
}
