package d.f.e.a1;

import d.f.e.f1.b_2;

/**
 * Stand-in for the ad SDK's settings of an ad unit.
 */
public class j {

    public final b_2 providerSettings;
    public final int priority;
    public final int sessionCap;
    public final boolean enabled;

    public j(b_2 providerSettings, int priority, int sessionCap, boolean enabled) {
        this.providerSettings = providerSettings;
        this.priority = priority;
        this.sessionCap = sessionCap;
        this.enabled = enabled;
    }

    public b_2 h() {
        return providerSettings;
    }

    public int e() {
        return priority;
    }

    public int f() {
        return sessionCap;
    }

    public boolean g() {
        return enabled;
    }
}
