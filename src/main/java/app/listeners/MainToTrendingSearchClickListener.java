/*
 * On click, opens ActivityTrendingSearch from the stored MainActivity, sets the fadein-to-fadeout
 * transition type, then finishes MainActivity, so Back from the search screen does not return to
 * this instance.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pririvan.musicfinder.MainActivity;
import com.pririvan.musicfinder.activity.ActivityTrendingSearch;

import maes.tech.intentanim.CustomIntent;

import java.util.Objects;

public final class MainToTrendingSearchClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainToTrendingSearchClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.mainActivity;
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ActivityTrendingSearch.class));
        CustomIntent.customType(activity, "fadein-to-fadeout");
        activity.finish();
    }
}
