package com.ironsource.mediationsdk.adunit.manager;

import com.ironsource.mediationsdk.adunit.smash.BaseAdUnitSmash;

import d.f.e.a1.q;
import d.f.e.t0.a.c.d_2;
import d.f.e.w0.c_2;
import d.f.e.y0.b_2;
import interstitial.manager.AdUnitConfig;
import interstitial.manager.InterstitialListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's base ad unit manager. It keeps the config and listeners, takes its
 * server data and priority from the config, and keeps each event that a smash reports.
 */
public abstract class BaseAdUnitManager<T> implements InterstitialListener {

    public AdUnitConfig p;
    public Set<c_2> listeners;
    /** Server data, priority and extra data. */
    public String f;
    public int g;
    public JSONObject i;
    public final List<String> events = new ArrayList<>();

    public BaseAdUnitManager(AdUnitConfig config, Set<c_2> listeners) {
        this.p = config;
        this.listeners = listeners;
        this.f = config.getServerData();
        this.g = config.getPriority();
        this.i = new JSONObject();
    }

    public abstract T p(q instance, d_2<?> adapter, int loadTimeout);

    @Override
    public void onAdLoaded(BaseAdUnitSmash smash) {
        events.add("loaded");
    }

    @Override
    public void onAdLoadFailed(b_2 error, BaseAdUnitSmash smash) {
        events.add("loadFailed " + error);
    }

    @Override
    public void onAdShowed(BaseAdUnitSmash smash, long impressionDepth) {
        events.add("showed " + impressionDepth);
    }

    @Override
    public void onAdShowFailed(b_2 error, BaseAdUnitSmash smash, long impressionDepth) {
        events.add("showFailed " + error);
    }

    @Override
    public void onAdOpened(BaseAdUnitSmash smash) {
        events.add("opened");
    }

    @Override
    public void onAdClosed(BaseAdUnitSmash smash) {
        events.add("closed");
    }

    @Override
    public void onAdClicked(BaseAdUnitSmash smash) {
        events.add("clicked");
    }
}
