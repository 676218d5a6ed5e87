package m.a.a;

import android.view.MotionEvent;
import android.view.View;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/** Stand-in for the message dialog's internal close icon touch: lifting the finger calls the callback. */
public class c_2 implements View.OnTouchListener {
    public final PrettyDialog dialog;
    public final PrettyDialogCallback callback;

    public c_2(PrettyDialog dialog, PrettyDialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && callback != null) callback.onClick();
        return true;
    }
}
