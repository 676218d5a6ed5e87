/*
 * Shared dialog button listener: a click on any button, whatever its which index, cancels the
 * dialog, which also runs any cancel listener the dialog has.
 */
package app.listeners;

import android.content.DialogInterface;

import com.pririvan.musicfinder.MainActivity;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener instance = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AnimatedBottomBar bottomBar = MainActivity.bottomBar;
        dialog.cancel();
    }
}
