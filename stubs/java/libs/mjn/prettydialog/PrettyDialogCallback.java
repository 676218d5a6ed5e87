package libs.mjn.prettydialog;

/** Stand-in for the message dialog's callback. */
public interface PrettyDialogCallback {
    void onClick();
}
