package app.listeners;

import android.os.RemoteException;

import com.pririvan.musicfinder.FoundSongActivity;

import e.h.b.c.h.a.pm2;
import e.h.b.c.h.a.wk2;

import java.util.Random;

public class FoundSongInterstitialListener extends e.h.b.c.a.c_2 {

    public final e.h.b.c.a.k_2 interstitial;

    /**
     * The activity argument is not stored.
     */
    public FoundSongInterstitialListener(FoundSongActivity activity, e.h.b.c.a.k_2 interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void f() {
        // Queries the ad's remote delegate; remote failures are logged and count as false.
        pm2 adManager = this.interstitial.a_4;
        // b stays false when the delegate is null or the remote call throws.
        boolean b = false;
        try {
            wk2 delegate = adManager.e_4;
            if (delegate != null) {
                b = delegate.o0();
            }
        } catch (RemoteException ex) {
            e.h.b.c.c.a.t2("#007 Could not call remote method.", ex);
        }

        // Shows the interstitial about one time in three.
        if (b) {
            // nextInt(3) yields 0 to 2, so the sum is 1 to 3 and only 3 shows the ad.
            if (new Random().nextInt(3) + 1 == 3) {
                this.interstitial.e();
            }
        }
    }
}
