package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

/** Stand-in for the JSON listener under its real name; the obfuscated calls reach it too. */
public interface JSONObjectRequestListener extends e.c.e.b_2 {
    void onResponse(JSONObject response);

    void onError(ANError error);

    @Override
    default void b(JSONObject response) {
        onResponse(response);
    }

    @Override
    default void a(e.c.c.a error) {
        onError((ANError) error);
    }
}
