package com.androidnetworking.common;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the HTTP JSON request: getAsJSONObject() sends the GET on a background thread and hands the
 * parsed answer, or the error, to the listener later on the main thread. Characters a URL may not
 * hold are percent-encoded first.
 */
public class ANRequest<T> {
    public final GetRequestBuilder<T> request;

    public ANRequest(GetRequestBuilder<T> request) {
        this.request = request;
    }

    /** The request builder: its URL and priority. */
    public static class GetRequestBuilder<T> {
        public final String url;
        public Priority priority = Priority.MEDIUM;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder<T> setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                // The priority is never read here; the library uses it to order its queue.
                HttpURLConnection connection = (HttpURLConnection) new URL(escape(request.url)).openConnection();
                int code = connection.getResponseCode();
                String body = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
                if (code >= 400) {
                    // The body becomes the error detail here; the library sets a fixed detail and
                    // keeps the body apart as the error body.
                    ANError error = new ANError(body, null);
                    error.errorCode = code;
                    main.post(() -> listener.onError(error));
                } else {
                    JSONObject json = new JSONObject(body);
                    main.post(() -> listener.onResponse(json));
                }
            } catch (IOException e) {
                main.post(() -> listener.onError(new ANError("connectionError", e)));
            } catch (JSONException e) {
                main.post(() -> listener.onError(new ANError("parseError", e)));
            }
        });
    }

    /** Percent-encodes what a URL may not hold as it is, such as spaces and non-ASCII letters. */
    public static String escape(String url) {
        StringBuilder out = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            if (b <= ' ' || "\"<>\\^`{|}".indexOf(b) >= 0) out.append(String.format("%%%02X", b & 0xff));
            else out.append((char) b);
        }
        return out.toString();
    }

    public static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            input.transferTo(out);
            return out.toString("UTF-8");
        }
    }
}
