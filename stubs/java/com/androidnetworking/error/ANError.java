package com.androidnetworking.error;

/** Stand-in for the HTTP client's error under its real name. */
public class ANError extends e.c.c.a {
    public ANError(String detail, Throwable cause) {
        super(detail, cause);
    }
}
