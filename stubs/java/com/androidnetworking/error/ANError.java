package com.androidnetworking.error;

/** Stand-in for the HTTP client's error. */
public class ANError extends Exception {
    public final String errorDetail;
    public int errorCode;

    public ANError(String detail, Throwable cause) {
        super(detail, cause);
        errorDetail = detail;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
