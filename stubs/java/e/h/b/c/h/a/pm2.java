package e.h.b.c.h.a;

/** Stand-in for the interstitial's manager; e_4 is its delegate once an ad is loaded. */
public class pm2 {
    public wk2 e_4;
}
