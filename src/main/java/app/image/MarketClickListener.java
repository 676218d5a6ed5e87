package app.image;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class MarketClickListener implements DialogInterface.OnClickListener {
    public final ActivityHost activity;

    public MarketClickListener(ActivityHost activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Open the app's page in the store app, or on the store's web site without one, then close
        // the activity
        try {
            activity.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + activity.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.activity.getPackageName())));
        }
        // Finishing after the launch removes this screen, so backing out of the store does not
        // return to it.
        activity.activity.finish();
    }
}
