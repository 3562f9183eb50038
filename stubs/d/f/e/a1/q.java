package d.f.e.a1;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's network instance: its name and settings.
 */
public class q {

    public final String name;
    public final JSONObject settings;

    public q(String name, JSONObject settings) {
        this.name = name;
        this.settings = settings;
    }

    public String k() {
        return name;
    }

    public JSONObject h() {
        return settings;
    }
}
