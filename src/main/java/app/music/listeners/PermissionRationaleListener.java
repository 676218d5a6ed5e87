/*
 * Asks MainActivity again for the read and write storage permissions when the rationale dialog's
 * button is pressed. The system delivers the user's answer to the activity's permission result
 * callback with the same request code, 200. The dialog is not dismissed here.
 */
package app.music.listeners;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.pririvan.musicfinder.MainActivity;

/**
 * OK on the rationale dialog: asks for the storage permissions again with request code 200.
 */
public final class PermissionRationaleListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PermissionRationaleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                200);
    }
}
