package com.ironsource.mediationsdk.adunit.smash;

import d.f.e.a1.a;
import d.f.e.t0.a.c.d_2;
import interstitial.manager.InterstitialListener;
import interstitial.smash.SmashConfig;

/**
 * Stand-in for the ad SDK's base smash, one instance's connection to a network: it keeps what it
 * is given.
 */
public class BaseAdUnitSmash {

    public final SmashConfig config;
    public final d_2<?> adapter;
    public final a adData;
    public final InterstitialListener listener;

    public BaseAdUnitSmash(SmashConfig config, d_2<?> adapter, a adData, InterstitialListener listener) {
        this.config = config;
        this.adapter = adapter;
        this.adData = adData;
        this.listener = listener;
    }
}
