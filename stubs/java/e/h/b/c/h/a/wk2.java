package e.h.b.c.h.a;

import android.os.RemoteException;

/** Stand-in for the interstitial's remote delegate; o0() tells whether an ad is loaded. */
public interface wk2 {
    boolean o0() throws RemoteException;
}
