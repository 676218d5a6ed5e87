package e.a.a;

import android.content.Context;

/** Stand-in for the recognition client's configuration: where to ask, with which keys, who hears the answer. */
public class Config {
    public Context context;
    public String host;
    public String accessKey;
    public String accessSecret;
    public ResultListener listener;
    /** How long auto mode waits between two recognitions. */
    public long autoIntervalMillis = 3000;
}
