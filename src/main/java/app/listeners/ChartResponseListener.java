/*
 * Handles the JSON reply of a request made for the chart screen. On success it loads the reply's
 * flag value into the flag view, and a tap on that view then toasts the reply's name. On failure
 * it only logs the error detail.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.pririvan.musicfinder.ChartActivity;

import org.json.JSONObject;

public class ChartResponseListener implements JSONObjectRequestListener {

    public final ChartActivity activity;

    public ChartResponseListener(ChartActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResponse(JSONObject response) {
        Log.d("tAG", "onRespoasadanse: " + response);
        // A reply missing either the flag key or the name key throws before anything is shown, and
        // the exception is only printed.
        try {
            String flag = response.getString("flag");
            String name = response.getString("name");

            e.d.a.c_2.g(activity)
                    .n(flag)
                    .e(e.d.a.n.u.k_2.c)
                    .B_2(
                            e.d.a.r.f_2.A())
                    .G(activity.flagImage);
            activity.flagImage.setOnClickListener(
                    new ToastClickListener(this, name));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(ANError error) {
        Log.d("tAG", "onError: " + error.getErrorDetail());
    }
}
