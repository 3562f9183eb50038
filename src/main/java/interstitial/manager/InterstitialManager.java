package interstitial.manager;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.manager.BaseAdUnitManager;

import d.f.e.a1.j;
import d.f.e.a1.q;
import d.f.e.t0.a.c.d_2;
import d.f.e.w0.c_2;
import interstitial.smash.InterstitialSmash;
import interstitial.smash.SmashConfig;

import java.util.List;
import java.util.Set;

/**
 * Interstitial ad unit manager class.
 */
public class InterstitialManager extends BaseAdUnitManager<InterstitialSmash> {

    /**
     * Sets up the manager of the interstitial ad unit.
     *
     * @param instances   a list of available instances for the interstitial ad unit
     * @param settings    settings of the ad unit
     * @param name        name of the ad unit
     * @param serverData  server data of the ad unit
     * @param loadTimeout the load timeout for Smashes
     * @param listeners   a set containing listeners for ad unit events
     */
    public InterstitialManager(List<q> instances, j settings, String name, String serverData, int loadTimeout, Set<c_2> listeners) {
        // The ad unit is fixed to INTERSTITIAL. settings.h() becomes providerSettings, e() becomes
        // priority, g() becomes enabled and f() becomes sessionCap. These go in the constructor's
        // positional order.
        super(new AdUnitConfig(IronSource.AD_UNIT.INTERSTITIAL, name, serverData, instances, settings.h(), settings.e(), settings.g(), settings.f(), loadTimeout), listeners);
    }

    /**
     * Creates the smash for the given instance.
     */
    @Override
    public InterstitialSmash p(q instance, d_2<?> adapter, int loadTimeout) {
        // The arguments are positional, so the SmashConfig constructor's order decides which field
        // each value lands in. The name passed here is dropped. The instance's name is also its id,
        // as AdUnitConfig.getInstanceByName matches it.
        SmashConfig smashConfig = new SmashConfig(IronSource.AD_UNIT.INTERSTITIAL, p.getName(), instance.k(), loadTimeout, i, f, g, instance.k(), instance, p.getSessionCap());
        // The manager passes itself as the InterstitialListener, so the smash reports its load and
        // show events back here.
        return new InterstitialSmash(smashConfig, adapter, this);
    }
}
