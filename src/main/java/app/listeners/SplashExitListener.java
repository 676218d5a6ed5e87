/*
 * Button callback for a PrettyDialog shown by SplashActivity: a click dismisses the stored dialog,
 * then finishes the activity. The dialog's window is closed first, while the activity that owns it
 * still exists.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import com.pririvan.musicfinder.SplashActivity;

import java.util.Objects;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public final class SplashExitListener implements PrettyDialogCallback {
    public final SplashActivity splashActivity;
    public final PrettyDialog dialog;

    public SplashExitListener(SplashActivity splashActivity, PrettyDialog dialog) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick() {
        Activity activity = this.splashActivity;
        AppCompatDialog shownDialog = this.dialog;
        Objects.requireNonNull(activity);
        shownDialog.dismiss();
        activity.finish();
    }
}
