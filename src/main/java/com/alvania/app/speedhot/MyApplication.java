/*
 * Sets up ads and install attribution when the process starts. onCreate adds this object as a
 * process lifecycle observer and adds interstitial units only for Play Store installs. It always
 * adds the native placements and then calls AdHelper.initAds. While the stored InlVal flag is 0,
 * it opens an install referrer connection, and the listener passes the referrer string to
 * trackReferrer.
 */
package com.alvania.app.speedhot;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adsdk.core.util.AdHelper;
import app.ads.AnalyticsLogger;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.spdapp.oplib.main.ICSOpenVPNApplication;

public class MyApplication extends ICSOpenVPNApplication implements LifecycleObserver {

    private static final String PREFS_NAME = "all_info_data";

    /**
     * Assigned in startReferrerConnection and read inside the listener. It stays null if building
     * the client throws, and in that case no callback arrives.
     */
    public InstallReferrerClient referrerClient = null;

    public InstallReferrerStateListener referrerListener =
            new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int result) {
                    // Only an OK response is read, and every exception is swallowed. The connection
                    // is ended after any answer.
                    try {
                        if (result == InstallReferrerClient.InstallReferrerResponse.OK) {
                            ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
                            if (referrerDetails != null) {
                                trackReferrer(referrerDetails.getInstallReferrer());
                            }
                        }
                    } catch (Throwable ignored) {
                    } finally {
                        referrerClient.endConnection();
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {}
            };

    public int getInlVal() {
        return getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getInt("InlVal", 0);
    }

    public void startReferrerConnection() {
        try {
            // Each call builds a fresh client and replaces the field. Setup is asynchronous, and
            // its result arrives in referrerListener.
            referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(referrerListener);
        } catch (Throwable ignored) {}
    }

    public void setInlVal(int newVal) {
        SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt("InlVal", newVal);
        ed.commit();
    }

    /**
     * Returns true only for installer "com.android.vending". A null installer returns false
     * without logging. Any other installer name is logged as event "installname" under item_name
     * and also returns false.
     */
    public boolean isPlayStoreInstall() {
        try {
            PackageManager pm = getPackageManager();
            String installerPackageName = pm.getInstallerPackageName(getPackageName());
            if (installerPackageName != null && installerPackageName.equals("com.android.vending")) {
                return true;
            } else {
                if (installerPackageName != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", installerPackageName);
                    AnalyticsLogger.logEvent("installname", bundle);
                }
            }
        } catch (Throwable ignored) {}
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Interstitial units are added only for Play Store installs, while the native placements
        // below are added in every case before initAds.
        if (isPlayStoreInstall()) {
            AdHelper.addInterstitial(3, "YOUR_ADMOB_UNIT_ID_1");
            AdHelper.addInterstitial(3, "YOUR_ADMOB_UNIT_ID_2");
            AdHelper.addInterstitial(3, "YOUR_ADMOB_UNIT_ID_3");
            AdHelper.addInterstitial(5, "YOUR_ADMOB_UNIT_ID_4");
            AdHelper.addInterstitial(5, "YOUR_ADMOB_UNIT_ID_5");
            AdHelper.addInterstitial(5, "YOUR_ADMOB_UNIT_ID_6");
        }
        AdHelper.addNative(3, "YOUR_FB_PLACEMENT_ID_1");
        AdHelper.addNative(3, "YOUR_FB_PLACEMENT_ID_2");
        AdHelper.addNative(3, "YOUR_FB_PLACEMENT_ID_3");
        AdHelper.addNative(5, "YOUR_FB_PLACEMENT_ID_4");
        AdHelper.addNative(5, "YOUR_FB_PLACEMENT_ID_5");
        AdHelper.addNative(5, "YOUR_FB_PLACEMENT_ID_6");
        AdHelper.initAds(this);
        // InlVal becomes 1 only when trackReferrer gets a non-empty referrer, so an empty, failed
        // or non-OK lookup repeats on every start.
        if (getInlVal() == 0) {
            startReferrerConnection();
        }
    }

    /**
     * Registered through addObserver in onCreate. The ON_START handler is empty, so the process
     * coming to the foreground triggers nothing here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    public final void trackReferrer(String referrer) {
        try {
            if (referrer != null && referrer.length() > 0) {
                setInlVal(1);
                // A referrer containing "adsplayload" skips all classification. Otherwise the
                // first matching branch wins. For example,
                // "utm_source=google-play&utm_medium=organic" contains "google-play" and sets
                // organicInstall. The utm_source/youtubeads and af_tranid branches take no action.
                if (!referrer.contains("adsplayload")) {
                    if (referrer.contains("organic")
                            || referrer.contains("google-play")
                            || referrer.contains("com.android.chrome")) {
                        AdHelper.organicInstall = true;
                    } else if ((referrer.contains("utm_source") && !referrer.contains("google-play"))
                            || referrer.contains("youtubeads")) {
                    } else if (referrer.contains("af_tranid")) {
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
