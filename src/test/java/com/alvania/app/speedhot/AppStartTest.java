/*
 * Checks what the application's start does under Robolectric: which ad units it registers for each
 * installer, how it reads the install referrer, and when it logs the installer. Each case goes
 * through restart, so no case sees units or flags left over from an earlier one.
 */
package com.alvania.app.speedhot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.ads.AnalyticsLogger;
import com.adsdk.core.util.AdHelper;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /** Starts the app again with the given installer, AdHelper's static state cleared first. */
    static void restart(String installer) {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), installer);
        // AdHelper's lists and flags are static and outlive a restart, so they are emptied first.
        // Otherwise a second onCreate would add its units after those of the first run.
        AdHelper.interstitialUnits.clear();
        AdHelper.nativeUnits.clear();
        AdHelper.initialized = false;
        AdHelper.organicInstall = false;
        app.onCreate();
    }

    @Test
    public void interstitialUnitsOnlyForPlayInstalls() {
        restart("com.android.vending");
        // A Play Store install registers six interstitial units and six native units, and the
        // first interstitial entry carries count 3 in the "count:id" form.
        assertEquals(6, AdHelper.interstitialUnits.size());
        assertEquals("3:YOUR_ADMOB_UNIT_ID_1", AdHelper.interstitialUnits.get(0));
        assertEquals(6, AdHelper.nativeUnits.size());
        assertTrue(AdHelper.shouldShowAd(false));

        // With another installer, the six native units are still registered and the SDK is still
        // initialised, but there is no interstitial unit, so shouldShowAd(false) turns false.
        restart("com.example.store");
        assertTrue(AdHelper.interstitialUnits.isEmpty());
        assertEquals("5:YOUR_FB_PLACEMENT_ID_6", AdHelper.nativeUnits.get(5));
        assertTrue(AdHelper.initialized);
        assertFalse(AdHelper.shouldShowAd(false));
    }

    @Test
    public void referrerRules() {
        // Each row gives a referrer, the InlVal expected after reading it, and the expected
        // organicInstall flag. Any non-empty referrer here gives 1 and the empty one gives 0. Only
        // a Play source with the organic medium marks the install as organic.
        String[][] cases = {
                {"utm_source=google-play&utm_medium=organic", "1", "true"},
                {"utm_source=google-play&utm_medium=adsplayload", "1", "false"},
                {"utm_source=facebook", "1", "false"},
                {"", "0", "false"}};
        for (String[] c : cases) {
            restart(null);
            app.setInlVal(0);
            Bundle details = new Bundle();
            details.putString("install_referrer", c[0]);
            // This client is always ready and hands back the row's referrer, so the listener can
            // be driven directly with OK.
            app.referrerClient = new InstallReferrerClient() {
                public boolean isReady() {
                    return true;
                }

                public void startConnection(InstallReferrerStateListener listener) {}

                public void endConnection() {}

                public ReferrerDetails getInstallReferrer() {
                    return new ReferrerDetails(details);
                }
            };
            app.referrerListener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
            // The referrer is used as the assertion message, so a failure names its row.
            assertEquals(c[0], Integer.parseInt(c[1]), app.getInlVal());
            assertEquals(c[0], Boolean.parseBoolean(c[2]), AdHelper.organicInstall);
        }
    }

    @Test
    public void noPlayStoreLeavesReferrerUnread() {
        // -99 means no answer has arrived. The wrapper records the result code and still passes it
        // on to the app's own listener.
        int[] answer = {-99};
        InstallReferrerStateListener appListener = app.referrerListener;
        app.referrerListener = new InstallReferrerStateListener() {
            public void onInstallReferrerSetupFinished(int result) {
                answer[0] = result;
                appListener.onInstallReferrerSetupFinished(result);
            }

            public void onInstallReferrerServiceDisconnected() {}
        };
        restart(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED, answer[0]);
        assertEquals(0, app.getInlVal());
        assertFalse(AdHelper.organicInstall);
    }

    @Test
    public void installerCheck() {
        restart("com.android.vending");
        assertTrue(app.isPlayStoreInstall());

        restart("com.example.store");
        // The logs are cleared after restart, so only what isPlayStoreInstall itself logs is
        // checked. Another installer is logged as an installname event with item_name; a null
        // installer logs nothing.
        ShadowLog.clear();
        assertFalse(app.isPlayStoreInstall());
        assertEquals("installname item_name=com.example.store", ShadowLog.getLogsForTag(AnalyticsLogger.TAG).get(0).msg);

        restart(null);
        ShadowLog.clear();
        assertFalse(app.isPlayStoreInstall());
        assertTrue(ShadowLog.getLogsForTag(AnalyticsLogger.TAG).isEmpty());
    }
}
