package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the banner ad view: no ad service is reached, so a load shows nothing and reports it loaded. */
public class AdView extends FrameLayout {
    public e.h.b.c.a.c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(e.h.b.c.a.c_2 adListener) {
        listener = adListener;
    }

    /** loadAd */
    public void a(e.h.b.c.a.e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.f();
        });
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
