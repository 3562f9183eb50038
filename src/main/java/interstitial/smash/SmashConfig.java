/*
 * Carries one instance's settings for an interstitial smash. The constructor copies its arguments
 * into public fields, and the getters return them unchanged. Arguments are positional, so a caller
 * must match this order exactly. InterstitialManager, for example, passes the instance name as
 * both instanceName and instanceId.
 */
package interstitial.smash;

import com.ironsource.mediationsdk.IronSource;

import d.f.e.a1.q;

import org.json.JSONObject;

/**
 * Interstitial smash configuration class.
 */
public class SmashConfig {
    public IronSource.AD_UNIT adUnit;
    public String instanceId;
    public String serverData;
    public int priority;
    public int loadTimeout;
    public String instanceName;
    /**
     * Holds the caller's JSONObject by reference, so later changes to it show here.
     */
    public JSONObject extraData;
    /**
     * InterstitialManager fills this with the ad unit's session cap.
     */
    public int attemptCount;
    public q instance;

    // the name argument is accepted but not stored
    public SmashConfig(IronSource.AD_UNIT adUnit, String name, String instanceName, int loadTimeout, JSONObject extraData, String serverData, int priority, String instanceId, q instance, int attemptCount) {
        this.adUnit = adUnit;
        this.instanceName = instanceName;
        this.loadTimeout = loadTimeout;
        this.extraData = extraData;
        this.serverData = serverData;
        this.priority = priority;
        this.instanceId = instanceId;
        this.instance = instance;
        this.attemptCount = attemptCount;
    }

    public IronSource.AD_UNIT getAdUnit() {
        return adUnit;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getServerData() {
        return serverData;
    }

    public int getPriority() {
        return priority;
    }

    public JSONObject getExtraData() {
        return extraData;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    /**
     * InterstitialSmash dereferences this in its constructor, so it must be non-null there.
     */
    public q getInstance() {
        return instance;
    }

    public int getLoadTimeout() {
        return loadTimeout;
    }

    public String getInstanceName() {
        return instanceName;
    }
}
