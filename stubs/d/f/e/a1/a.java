package d.f.e.a1;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's ad data of one instance.
 */
public class a {

    public final q instance;
    public final JSONObject data;

    public a(q instance, JSONObject data) {
        this.instance = instance;
        this.data = data;
    }
}
