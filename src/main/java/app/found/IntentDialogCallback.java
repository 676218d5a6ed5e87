package app.found;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.Objects;

/**
 * Dialog callback that opens the stored url with a VIEW intent through the fragment and then
 * dismisses the dialog.
 */
public final class IntentDialogCallback implements d.a.a.f_2.c_2 {
    public final BottomSheetFragment fragment;
    public final String url;

    @Override
    public final void a(d.a.a.f_2 dialog) {
        Fragment fragment = this.fragment;
        String url = this.url;
        Objects.requireNonNull(fragment);
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        // The dialog is dismissed after the launch, so it only closes if startActivity returns
        // without throwing.
        dialog.dismiss();
    }

    public IntentDialogCallback(BottomSheetFragment bottomSheetFragment, String str) {
        this.fragment = bottomSheetFragment;
        this.url = str;
    }
}
