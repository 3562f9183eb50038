package interstitial.manager;

import com.ironsource.mediationsdk.IronSource;

import d.f.e.a1.q;
import d.f.e.f1.b_2;

import java.util.List;

/**
 * Configuration class containing all the necessary data for a specific ad unit.
 */
public class AdUnitConfig {
    public IronSource.AD_UNIT adUnit;
    public b_2 providerSettings;
    public String name;
    public String serverData;
    /**
     * instances is kept as the caller's list, not a copy, so later changes to that list show
     * through getInstances and getInstanceByName.
     */
    public List<q> instances;
    public int priority;
    public boolean enabled;
    public int sessionCap;
    public int loadTimeout;

    /**
     * Holds the basic configuration of an ad unit manager.
     *
     * @param adUnit           type of the ad unit the config is prepared for.
     * @param name             name of the ad unit.
     * @param serverData       server data of the ad unit.
     * @param instances        the list of instances available for the ad unit.
     * @param providerSettings the provider settings of the ad unit.
     * @param priority         the priority of this ad unit.
     * @param enabled          whether the ad unit is enabled.
     * @param sessionCap       the session cap of the ad unit.
     * @param loadTimeout      the load timeout for Smashes.
     */
    public AdUnitConfig(IronSource.AD_UNIT adUnit, String name, String serverData, List<q> instances, b_2 providerSettings, int priority, boolean enabled, int sessionCap, int loadTimeout) {
        this.adUnit = adUnit;
        this.name = name;
        this.serverData = serverData;
        this.instances = instances;
        this.providerSettings = providerSettings;
        this.priority = priority;
        this.enabled = enabled;
        this.sessionCap = sessionCap;
        this.loadTimeout = loadTimeout;
    }

    public IronSource.AD_UNIT getAdUnit() {
        return adUnit;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public b_2 getProviderSettings() {
        return providerSettings;
    }

    public int getLoadTimeout() {
        return loadTimeout;
    }

    public int getPriority() {
        return priority;
    }

    public List<q> getInstances() {
        return instances;
    }

    /**
     * Returns the instance from the instance list whose name matches the given one.
     *
     * @param instanceId the name to look for
     * @return the matching instance, or null if there is none
     */
    public q getInstanceByName(String instanceId) {
        // This is a linear scan. With duplicate names the first match in list order wins, and an
        // empty list returns null.
        for (q instance : instances) {
            if (instance.k().equals(instanceId)) {
                return instance;
            }
        }
        return null;
    }


    public int getSessionCap() {
        return sessionCap;
    }

    /**
     * Gets the server data.
     *
     * @return server data
     */
    public String getServerData() {
        return serverData;
    }

    /**
     * Used for identifying whether a config is capped.
     *
     * @return true if capped, false otherwise
     */
    public boolean isCapped() {
        // Capping is read from providerSettings.i(), not from sessionCap. Only a positive value
        // counts as capped, so zero or a negative value means not capped.
        return providerSettings.i() > 0;
    }
}
