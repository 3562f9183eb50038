/*
 * Gates the first start on a consent panel, then opens MainActivity after a delay. onCreate reads
 * WlVal: 0 shows the panel, whose accept button stores 1, hides the panel and schedules the
 * launch; any other value schedules the launch at once. The pending launch waits on launchHandler
 * until it runs or onDestroy clears it. Messages from AdsBridge with what 1 carry a dash-separated
 * string that is handed to MainActivity.applyRemoteValues.
 */
package com.alvania.app.speedhot;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.util.AdHelper;
import com.adsdk.core.util.AdsBridge;

public class LauncherActivity extends AppCompatActivity {

    private static final String PREFS_NAME = "all_info_data";

    public View consentPanel;
    public View acceptButton;
    public View closeButton;
    /**
     * Bound to the main looper, so the delayed launch runs on the UI thread, where startActivity
     * and finish are called.
     */
    public final Handler launchHandler = new Handler(Looper.getMainLooper());

    public Handler.Callback messageHandler = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message m) {
            try {
                // Only messages with what 1 are read. The callback returns false on every path, so
                // the Handler's own handleMessage still runs afterwards.
                if (m.what != 1) return false;
                final String[] parts = ((String) m.obj).split("-");
                // split drops trailing empty strings, so an obj made only of dashes, such as "--",
                // gives an empty array and is skipped, while "a-b" gives {"a","b"}. A null or
                // non-String obj throws and is swallowed by the catch.
                if (parts.length > 0) {
                    MainActivity.applyRemoteValues(parts);
                }
            } catch (Throwable ignored) {}
            return false;
        }
    };

    /**
     * WlVal 0, also the default when unset, means the consent panel has not been accepted yet.
     * Accepting writes 1.
     */
    public int getWlVal() {
        return getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getInt("WlVal", 0);
    }

    public void setWlVal(int newVal) {
        SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt("WlVal", newVal);
        // commit writes synchronously, so the accepted flag is stored before the panel hides and
        // the launch is scheduled.
        ed.commit();
    }

    public final void showConsentPanel() {
        consentPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Opens MainActivity after 1 s when shouldShowAd(false) is true, otherwise after 6 s, then
     * finishes the launcher. Each call posts another delayed task; onDestroy cancels those not run.
     */
    public final void scheduleMainLaunch() {
        if (AdHelper.shouldShowAd(false)) {
            launchHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mainIntent = new Intent(LauncherActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                    finish();
                    AdHelper.logScreen("luncher");
                }
            }, 1000L);
        } else {
            launchHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mainIntent = new Intent(LauncherActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                    finish();
                    AdHelper.logScreen("luncher");
                }
            }, 6000L);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        consentPanel = findViewById(R.id.lh_wl);
        acceptButton = findViewById(R.id.lh_ac_btn);
        closeButton = findViewById(R.id.lh_close_btn);
        // Shares a Play Store link built from this app's package name through a chooser. Any
        // failure to start it is swallowed.
        findViewById(R.id.lh_pri_txt).setOnClickListener(v -> {
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sendIntent, getString(R.string.app_name)));
            } catch (Throwable ignored) {}
        });
        // While the panel is shown no launch is scheduled yet, so closing leaves without opening
        // MainActivity, and WlVal stays 0, which shows the panel again on the next start.
        closeButton.setOnClickListener(v -> {
            try {
                finish();
            } catch (Throwable ignored) {}
        });
        acceptButton.setOnClickListener(v -> {
            try {
                setWlVal(1);
                consentPanel.setVisibility(View.GONE);
                scheduleMainLaunch();
            } catch (Throwable ignored) {}
        });

        if (getWlVal() == 0) {
            showConsentPanel();
        } else {
            scheduleMainLaunch();
        }
        try {
            AdsBridge.register(this, messageHandler);
        } catch (Throwable ignored) {}
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message, so a launch posted earlier
        // cannot start MainActivity after the launcher is destroyed.
        launchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        AdHelper.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdHelper.resume(this);
    }
}
