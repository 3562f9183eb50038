/*
 * Shows the account layout. The system back key runs returnToMain, which starts a new
 * MainActivity, finishes this screen and logs "acc". Each pause and resume is passed to AdHelper.
 */
package com.alvania.app.speedhot;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.util.AdHelper;

public class AccountActivity extends AppCompatActivity {

    public void returnToMain() {
        Intent main = new Intent(this, MainActivity.class);
        startActivity(main);
        finish();
        AdHelper.logScreen("acc");
    }

    @Override
    public void onBackPressed() {
        returnToMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // The on-screen back button only finishes, so it starts no MainActivity and logs no screen
        // tag, unlike the system back key.
        findViewById(R.id.account_backbtn).setOnClickListener(v -> finish());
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
