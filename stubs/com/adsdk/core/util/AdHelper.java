package com.adsdk.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's helper. It keeps the registered units and the SDK's state, shows a
 * plain placeholder where a banner goes, and serves no ads.
 */
public class AdHelper {

    public static final String TAG = "AdHelper";

    /** Units in the order added, as "count:id". */
    public static final List<String> interstitialUnits = new ArrayList<>();
    public static final List<String> nativeUnits = new ArrayList<>();
    public static boolean initialized;
    public static boolean organicInstall;
    /** The activity now in front, between its resume and its pause. */
    public static Activity current;

    public static void addInterstitial(int count, String unitId) {
        interstitialUnits.add(count + ":" + unitId);
    }

    public static void addNative(int count, String unitId) {
        nativeUnits.add(count + ":" + unitId);
    }

    public static void initAds(Context context) {
        initialized = true;
    }

    /** An interstitial can be shown once the SDK is initialised with at least one unit. */
    public static boolean shouldShowAd(boolean force) {
        return initialized && !interstitialUnits.isEmpty();
    }

    public static void pause(Activity activity) {
        if (current == activity) {
            current = null;
        }
    }

    public static void resume(Activity activity) {
        current = activity;
    }

    public static void logScreen(String screen) {
        Log.i(TAG, "screen " + screen);
    }

    public static void loadBanner(int slot, Activity activity, FrameLayout container) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.rgb(255, 193, 7));
        banner.setTextColor(Color.BLACK);
        container.removeAllViews();
        container.addView(banner, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
