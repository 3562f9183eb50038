package app.ads;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the analytics service: each event goes to the Android log with its parameters.
 */
public class AnalyticsLogger {

    public static final String TAG = "AnalyticsLogger";

    public static void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder(name);
        if (params != null) {
            for (String key : params.keySet()) {
                line.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, line.toString());
    }
}
