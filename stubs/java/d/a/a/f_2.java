package d.a.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the alert dialog with a confirm and a cancel button and a callback for each. */
public class f_2 extends Dialog {
    /**
     * The type is stored but never read, so no icon follows from it, whereas the library's alert
     * dialog draws a different icon for each type.
     */
    public final int type;
    public String title, content, cancelText;
    /** confirm text */
    public String t;
    /** confirm button, made when the dialog is created */
    public Button F;
    public Button cancelButton;
    /** cancel and confirm callbacks */
    public c_2 K, L;

    public interface c_2 {
        void a(f_2 dialog);
    }

    public f_2(Context context, int type) {
        super(context);
        this.type = type;
    }

    /** setTitleText */
    public f_2 f(String text) {
        title = text;
        return this;
    }

    /** setContentText */
    public f_2 e(String text) {
        content = text;
        return this;
    }

    /** setCancelText */
    public f_2 d(String text) {
        cancelText = text;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(20);
        root.addView(titleView);
        TextView contentView = new TextView(getContext());
        contentView.setText(content);
        root.addView(contentView);
        // The cancel button is always added here, even with no cancel text, whereas the library's
        // dialog hides it until a cancel text is given.
        cancelButton = new Button(getContext());
        cancelButton.setText(cancelText);
        cancelButton.setOnClickListener(v -> {
            if (K != null) K.a(this);
            else dismiss();
        });
        root.addView(cancelButton);
        F = new Button(getContext());
        F.setText(t);
        F.setOnClickListener(v -> {
            if (L != null) L.a(this);
            else dismiss();
        });
        root.addView(F);
        setContentView(root);
    }
}
