/*
 * Button callback for a PrettyDialog shown by SplashActivity: on click it dismisses the stored
 * dialog and then finishes the activity. Dismissing first closes the dialog's window while its
 * activity is still alive.
 */
package app.listeners;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import com.pririvan.musicfinder.SplashActivity;

import java.util.Objects;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public final class SplashDismissListener implements PrettyDialogCallback {
    public final SplashActivity splashActivity;
    public final PrettyDialog dialog;

    public SplashDismissListener(SplashActivity splashActivity, PrettyDialog dialog) {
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
