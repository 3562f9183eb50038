/*
 * Callbacks a smash uses to report load, show, open, close and click outcomes to its manager. The
 * show callbacks also carry the impression depth.
 */
package interstitial.manager;

import com.ironsource.mediationsdk.adunit.smash.BaseAdUnitSmash;

import d.f.e.y0.b_2;

/**
 * Listener used for communication between a Smash and its Manager.
 */
public interface InterstitialListener {

    void onAdLoaded(BaseAdUnitSmash smash);

    void onAdLoadFailed(b_2 error, BaseAdUnitSmash smash);

    void onAdShowed(BaseAdUnitSmash smash, long impressionDepth);

    void onAdShowFailed(b_2 error, BaseAdUnitSmash smash, long impressionDepth);

    void onAdOpened(BaseAdUnitSmash smash);

    void onAdClosed(BaseAdUnitSmash smash);

    void onAdClicked(BaseAdUnitSmash smash);
}
