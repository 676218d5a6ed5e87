package com.google.android.gms.ads;

/** Stand-in for the ads AdRequest under its real name. */
public class AdRequest extends e.h.b.c.a.e_2 {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
