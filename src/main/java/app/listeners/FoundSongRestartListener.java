/*
 * On click, resets stored state and restarts MainActivity: it wipes the prefFirstAddDB
 * preferences, marks firstStart false in prefs, starts MainActivity with a restart extra of ok,
 * and finishes this activity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.pririvan.musicfinder.FoundSongActivity;
import com.pririvan.musicfinder.MainActivity;
import com.pririvan.musicfinder.R;

public final class FoundSongRestartListener implements View.OnClickListener {
    public final FoundSongActivity activity;

    public FoundSongRestartListener(FoundSongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FoundSongActivity current = this.activity;
        SharedPreferences.Editor editor = current.getApplicationContext().getSharedPreferences("prefFirstAddDB", Context.MODE_PRIVATE).edit();
        // clear removes every key in prefFirstAddDB; apply writes asynchronously, so the start
        // below does not wait for the disk write.
        editor.clear();
        editor.apply();
        current = this.activity;
        editor = current.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
        editor.putBoolean("firstStart", false);
        editor.apply();
        Intent intent = new Intent(this.activity, MainActivity.class);
        // With CLEAR_TOP, if a MainActivity is already in the task, the activities above it are
        // finished rather than a new copy being stacked over them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("restart", "ok");
        this.activity.startActivity(intent);
        // The slide applies to the start just made.
        this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        this.activity.finish();
    }
}
