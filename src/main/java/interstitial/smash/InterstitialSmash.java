package interstitial.smash;

import com.ironsource.mediationsdk.adunit.smash.BaseAdUnitSmash;

import d.f.e.a1.a;
import d.f.e.t0.a.c.d_2;
import interstitial.manager.InterstitialListener;

/**
 * Interstitial smash class.
 */
public class InterstitialSmash extends BaseAdUnitSmash {

    /**
     * Smash class used to load basic Interstitial ads.
     *
     * @param smashConfig          configuration for the smash
     * @param connectorSmash       network connector instance of this smash
     * @param interstitialListener listener used for communication between the smash and its manager
     */
    public InterstitialSmash(SmashConfig smashConfig, d_2<?> connectorSmash, InterstitialListener interstitialListener) {
        // getInstance() is dereferenced before super runs, so smashConfig must carry a non-null
        // instance. Otherwise this throws NullPointerException.
        super(smashConfig, connectorSmash, new a(smashConfig.getInstance(), smashConfig.getInstance().h()), interstitialListener);
    }
}
