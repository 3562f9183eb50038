/*
 * Forwards load, show, pause, resume, error and release commands for one ad unit, fixed at
 * construction, to the object returned by w.c(). Each method repeats the same check. Only the
 * INTERSTITIAL unit is forwarded; any other unit, including null, just logs a warning and nothing
 * else happens.
 */
package interstitial.manager;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronLog;

import d.f.e.w;
import d.f.e.y0.b_2;

/**
 * Passes commands for an ad unit along.
 * Only the INTERSTITIAL ad unit is supported; any other one logs a warning.
 */
public class InterstitialController {
    /**
     * Compared with == in every method, which works for enum constants and yields false for null.
     */
    public IronSource.AD_UNIT adUnit;

    public InterstitialController(IronSource.AD_UNIT adUnit) {
        this.adUnit = adUnit;
    }

    /**
     * w.c() is called anew on every invocation rather than kept in a field.
     */
    public void loadAd() {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            w.c().e();
        } else {
            IronLog.INTERNAL.warning("ad unit not supported - " + adUnit);
        }
    }

    public void showAd() {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            w.c().f();
        } else {
            IronLog.INTERNAL.warning("ad unit not supported - " + adUnit);
        }
    }

    /**
     * The error object is passed through unchanged to g, as clearError passes it to j.
     */
    public void reportError(b_2 error) {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            w.c().g(error);
        } else {
            IronLog.INTERNAL.warning("ad unit not supported - " + adUnit);
        }
    }


    /**
     * pauseAd maps to i and resumeAd to h, so keep this pairing intact when editing either method.
     */
    public void pauseAd() {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            w.c().i();
        } else {
            IronLog.INTERNAL.warning("ad unit not supported - " + adUnit);
        }
    }

    public void resumeAd() {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            w.c().h();
        } else {
            IronLog.INTERNAL.warning("ad unit not supported - " + adUnit);
        }
    }

    public void clearError(b_2 error) {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            w.c().j(error);
        } else {
            IronLog.INTERNAL.warning("ad unit not supported - " + adUnit);
        }
    }

    /**
     * Nothing here stops repeated calls; each one forwards again.
     */
    public void release() {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            w.c().k();
        } else {
            IronLog.INTERNAL.warning("ad unit not supported - " + adUnit);
        }
    }

}
