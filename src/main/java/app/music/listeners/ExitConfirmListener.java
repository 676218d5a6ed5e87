/*
 * Closes the dialog, then calls finishAffinity, which finishes MainActivity and the activities
 * below it in the task that share its affinity.
 */
package app.music.listeners;

import android.content.DialogInterface;

import com.pririvan.musicfinder.MainActivity;

/**
 * Yes on the exit dialog: every screen of the app is closed.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
