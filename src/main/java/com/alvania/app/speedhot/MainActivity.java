/*
 * Runs the app's main menu. Each of its four buttons starts one of the other screens on top of it,
 * and the menu never finishes itself, so it stays beneath them. It keeps the latest remote values
 * in a static field, and it tells AdHelper when it comes to the front and when it leaves.
 */
package com.alvania.app.speedhot;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.util.AdHelper;

/**
 * The main screen that the other screens return to. Each button opens its screen.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The last values that arrived through the launcher's remote-values channel.
     */
    public static String[] remoteValues;

    /**
     * Replaces the whole array and does not copy or check it, so remoteValues stays null until the
     * first call.
     */
    public static void applyRemoteValues(String[] values) {
        remoteValues = values;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_server_btn).setOnClickListener(v -> startActivity(new Intent(this, ServerActivity.class)));
        findViewById(R.id.main_account_btn).setOnClickListener(v -> startActivity(new Intent(this, AccountActivity.class)));
        findViewById(R.id.main_faq_btn).setOnClickListener(v -> startActivity(new Intent(this, FaqActivity.class)));
        findViewById(R.id.main_proxy_btn).setOnClickListener(v -> startActivity(new Intent(this, ProxyActivity.class)));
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
