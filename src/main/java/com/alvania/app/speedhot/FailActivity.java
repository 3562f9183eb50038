/*
 * Only inflates the fail layout; it sets no listeners, makes no AdHelper calls and starts no other
 * screen.
 */
package com.alvania.app.speedhot;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FailActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fail);
    }
}
