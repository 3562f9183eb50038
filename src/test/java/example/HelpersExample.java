/*
 * Shows in a runnable main how the helpers fit together. A builder subclass names its events and
 * puts each event's JSON into one payload. An InterstitialManager builds its config and hands out
 * smashes that report back to it. Controllers pass commands on only for the interstitial unit.
 */
package example;

import com.ironsource.mediationsdk.IronSource;

import d.f.c.b_2;
import d.f.e.a1.j;
import d.f.e.a1.q;
import d.f.e.t0.a.c.d_2;
import d.f.e.w;
import event.reporting.EventPayloadBuilder;
import interstitial.manager.InterstitialController;
import interstitial.manager.InterstitialManager;
import interstitial.smash.InterstitialSmash;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A caller's part of the ad-unit and event helpers: builds a payload from two events, asks an
 * interstitial manager for a smash, and sends commands through two controllers.
 */
public class HelpersExample {

    /**
     * Supplies the key and the default name. buildEventsPayload puts each event's JSON into one
     * array and ignores additionalData.
     */
    static class Payloads extends EventPayloadBuilder {
        public String getKeyName() {
            return "events";
        }

        public String getDefaultName() {
            return "interstitial_events";
        }

        public String buildEventsPayload(ArrayList<b_2> events, JSONObject additionalData) {
            JSONArray list = new JSONArray();
            for (b_2 event : events) {
                list.put(eventToJson(event));
            }
            return buildPayload(list);
        }
    }

    public static void main(String[] args) throws Exception {
        Payloads payloads = new Payloads();
        payloads.baseJson = new JSONObject().put("app", "example");
        // With adUnit 2 the events go under InterstitialEvents, as HelpersTest checks; with 3 they
        // would go under getKeyName().
        payloads.adUnit = 2;
        ArrayList<b_2> events = new ArrayList<>(Arrays.asList(
                new b_2(1, 1000L, "{\"provider\":\"a\"}"), new b_2(2, 2000L, "")));
        // No custom name is set, so this prints the default, interstitial_events.
        System.out.println("event name: " + payloads.getEventName());
        System.out.println("payload: " + payloads.buildEventsPayload(events, null));

        InterstitialManager manager = new InterstitialManager(
                Arrays.asList(new q("first", new JSONObject()), new q("second", new JSONObject().put("zone", 7))),
                new j(new d.f.e.f1.b_2(3), 1, 10, true), "interstitial", "server-data", 30, Collections.emptySet());
        // The smash takes the JSON of the instance found by name, {"zone":7}, and the manager
        // itself as its listener. Its load timeout is the 30 passed in this call.
        InterstitialSmash smash = manager.p(manager.p.getInstanceByName("second"), new d_2<>(), 30);
        System.out.println("capped: " + manager.p.isCapped() + ", smash for " + smash.config.getInstance().k()
                + " with " + smash.adData.data + ", reporting to the manager: " + (smash.listener == manager));

        new InterstitialController(IronSource.AD_UNIT.INTERSTITIAL).loadAd();
        new InterstitialController(IronSource.AD_UNIT.INTERSTITIAL).pauseAd();
        new InterstitialController(IronSource.AD_UNIT.BANNER).loadAd();
        // Every controller records into the same w.c() list, so it shows load and then pause; the
        // banner controller adds nothing.
        System.out.println("interstitial unit got: " + w.c().calls);
    }
}
