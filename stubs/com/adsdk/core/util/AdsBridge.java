package com.adsdk.core.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's remote-values channel: a value sent goes to the registered callback
 * as message 1 on the main looper.
 */
public class AdsBridge {

    static Handler handler;

    public static void register(Activity activity, Handler.Callback callback) {
        handler = new Handler(Looper.getMainLooper(), callback);
    }

    public static void send(String value) {
        if (handler != null) {
            handler.obtainMessage(1, value).sendToTarget();
        }
    }
}
