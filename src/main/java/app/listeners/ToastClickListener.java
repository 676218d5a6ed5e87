/*
 * Click listener that shows the stored name as a short toast, using the activity it reaches
 * through the chart response listener that created it.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

public final class ToastClickListener implements View.OnClickListener {
    public final ChartResponseListener listener;
    public final String name;

    public ToastClickListener(ChartResponseListener listener, String name) {
        this.listener = listener;
        this.name = name;
    }

    @Override
    public final void onClick(View v) {
        ChartResponseListener l = this.listener;
        String n = this.name;
        Toast.makeText(l.activity, n, Toast.LENGTH_SHORT).show();
    }
}
