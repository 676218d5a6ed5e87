package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for the ads RequestConfiguration under its real name. */
public class RequestConfiguration extends e.h.b.c.a.p_2 {
    public RequestConfiguration(List<String> testDeviceIds) {
        super(-1, -1, null, testDeviceIds, null);
    }

    public static class Builder {
        public List<String> testDeviceIds;

        public Builder setTestDeviceIds(List<String> ids) {
            // Keeps the caller's list object itself, while the ads library's builder copies the
            // ids into a list of its own.
            testDeviceIds = ids;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
