package com.ironsource.mediationsdk;

/**
 * Stand-in for the ad SDK's entry class; only its ad unit types are used.
 */
public class IronSource {

    /**
     * This stub's AD_UNIT lacks REWARDED_VIDEO and OFFERWALL, which the ironSource SDK's enum has.
     */
    public enum AD_UNIT { INTERSTITIAL, BANNER }
}
