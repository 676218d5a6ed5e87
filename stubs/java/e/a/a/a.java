package e.a.a;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Stand-in for the song recognition client. The device's microphone is not read; each
 * recognition sends its request to the configured recognition service and hands the service's
 * JSON answer to the listener on the main thread.
 */
public class a {
    /** A single recognition is running. */
    public volatile boolean h;
    /** The configuration c() is given. */
    public Config a_4;
    /** The auto mode configuration. */
    public Config b;
    /** The auto mode thread. */
    public b_2 e_4;
    private int generation;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Takes a configuration; false when it lacks what a recognition needs. */
    public boolean init(Config config) {
        if (config == null || config.context == null || config.host == null || config.listener == null) return false;
        a_4 = config;
        return true;
    }

    /** Takes the auto mode configuration. */
    public boolean initAuto(Config config) {
        if (!init(config)) return false;
        b = config;
        return true;
    }

    /** Starts one recognition; false when one runs already. */
    public boolean c(Config config, Object userParams) {
        if (h || config == null) return false;
        h = true;
        int started = ++generation;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            String result = identify(config);
            main.post(() -> {
                if (started != generation) return;
                h = false;
                config.listener.onResult(result);
            });
        });
        return true;
    }

    /** Cancels the running recognition; its answer is dropped. */
    public void a() {
        generation++;
        h = false;
    }

    /** Stops auto mode. */
    public void b() {
        if (e_4 != null) e_4.interrupt();
        e_4 = null;
    }

    /** Auto mode: one recognition after another until stopped. */
    public class b_2 extends Thread {
        @Override
        public void run() {
            while (!isInterrupted()) {
                String result = identify(b);
                main.post(() -> {
                    if (e_4 == b_2.this) b.listener.onResult(result);
                });
                try {
                    Thread.sleep(b.autoIntervalMillis);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    public static String identify(Config config) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("https://" + config.host + "/v1/identify").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("access_key=" + URLEncoder.encode(config.accessKey, "UTF-8") + "&data_type=audio&sample_bytes=0").getBytes("UTF-8"));
            }
            return com.androidnetworking.common.ANRequest.read(connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream());
        } catch (IOException e) {
            return "{\"status\":{\"msg\":\"HTTP error\",\"code\":3000}}";
        }
    }
}
