package e.h.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the interstitial ad: no ad service is reached. A load fills a placeholder and tells
 * the listener, and e() shows nothing.
 */
public class k_2 {
    public final Context context;
    public final e.h.b.c.h.a.pm2 a_4 = new e.h.b.c.h.a.pm2();
    public c_2 listener;
    public String adUnitId;

    public k_2(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(c_2 adListener) {
        listener = adListener;
    }

    public void loadAd(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            a_4.e_4 = () -> true;
            if (listener != null) listener.f();
        });
    }

    /** show */
    public void e() {
        Log.d("Ads", "interstitial " + adUnitId + " has no ad to show");
    }
}
