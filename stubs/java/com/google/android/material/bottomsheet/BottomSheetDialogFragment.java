package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for Material's BottomSheetDialogFragment: the fragment's view shown in a dialog across
 * the bottom of the screen. a0 (cancelable) is the internal field that the app reaches; d0 holds
 * the dialog.
 */
public class BottomSheetDialogFragment extends Fragment {
    /** Whether the dialog may be cancelled. */
    public boolean a0 = true;
    public Dialog d0;

    public void show(FragmentManager manager, String tag) {
        // A plain Dialog, not the library's BottomSheetDialog, so the sheet cannot be dragged to
        // collapse or expand.
        d0 = new Dialog(manager.activity);
        manager.add(this, null, tag);
        d0.setContentView(view);
        d0.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        d0.getWindow().setGravity(Gravity.BOTTOM);
        d0.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d0.setCancelable(a0);
        d0.setOnDismissListener(dialog -> manager.remove(this));
        d0.show();
    }

    public void dismiss() {
        d0.dismiss();
    }
}
