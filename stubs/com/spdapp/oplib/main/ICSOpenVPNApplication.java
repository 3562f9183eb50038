package com.spdapp.oplib.main;

import android.app.Application;

/**
 * Stand-in for the VPN library's Application base class, which MyApplication extends. It adds
 * nothing to android.app.Application.
 */
public class ICSOpenVPNApplication extends Application {
}
