package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/** Stand-in for the HTTP client's JSON listener: onResponse() gets the answer, onError() the error. */
public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError error);
}
