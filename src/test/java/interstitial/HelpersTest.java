/*
 * Tests the interstitial helpers: the manager and its config, lookup by name and capping, the
 * controller's forwarding, the event payload builder, and two state holders. Forwarded commands
 * are read back from w.c().calls, which is shared and outlives each test, so it is cleared before
 * each check.
 */
package interstitial;

import static com.ironsource.mediationsdk.IronSource.AD_UNIT.BANNER;
import static com.ironsource.mediationsdk.IronSource.AD_UNIT.INTERSTITIAL;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.state.AppInfo;
import app.state.ValidityResult;
import d.f.e.a1.j;
import d.f.e.a1.q;
import d.f.e.f1.b_2;
import d.f.e.t0.a.c.d_2;
import d.f.e.w;
import event.reporting.EventPayloadBuilder;
import interstitial.manager.AdUnitConfig;
import interstitial.manager.InterstitialController;
import interstitial.manager.InterstitialManager;
import interstitial.smash.InterstitialSmash;
import interstitial.smash.SmashConfig;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class HelpersTest {

    /**
     * The two instances share a name, so lookup can be shown to return the first one in list
     * order.
     */
    static final q FIRST = new q("a", new JSONObject());
    static final q SECOND = new q("a", new JSONObject());

    static AdUnitConfig config(int capping) {
        // Only the number given to b_2 varies. Per configFindsFirstInstanceAndCapping, 1 makes the
        // config capped and 0 does not.
        return new AdUnitConfig(INTERSTITIAL, "unit", "data", asList(FIRST, SECOND), new b_2(capping), 1, true, 0, 30);
    }

    static EventPayloadBuilder builder() {
        return new EventPayloadBuilder() {
            public String getKeyName() {
                return "events";
            }

            public String getDefaultName() {
                return "default";
            }

            public String buildEventsPayload(ArrayList<d.f.c.b_2> events, JSONObject additionalData) {
                return null;
            }
        };
    }

    /**
     * Sends all seven commands in a fixed order, which the expected lists mirror.
     */
    static void sendAll(InterstitialController controller, d.f.e.y0.b_2 error) {
        controller.loadAd();
        controller.showAd();
        controller.reportError(error);
        controller.pauseAd();
        controller.resumeAd();
        controller.clearError(error);
        controller.release();
    }

    @Test
    public void managerBuildsConfigAndSmash() throws Exception {
        q second = new q("second", new JSONObject().put("zone", 7));
        InterstitialManager manager = new InterstitialManager(asList(FIRST, second),
                new j(new b_2(3), 4, 10, true), "unit", "data", 30, Collections.emptySet());
        AdUnitConfig config = manager.p;
        assertEquals(INTERSTITIAL, config.getAdUnit());
        assertEquals(3, config.getProviderSettings().i());
        assertEquals(4, config.getPriority());
        assertTrue(config.isEnabled());
        assertEquals(10, config.getSessionCap());

        // The load timeout is the 15 from this call, not the manager's 30. The instance name and
        // id are both "second", and the attempt count is the 10 the config reports as its session
        // cap.
        InterstitialSmash smash = manager.p(second, new d_2<>(), 15);
        SmashConfig smashConfig = smash.config;
        assertSame(second, smashConfig.getInstance());
        assertEquals("second", smashConfig.getInstanceName());
        assertEquals("data", smashConfig.getServerData());
        assertEquals(4, smashConfig.getPriority());
        assertEquals("second", smashConfig.getInstanceId());
        assertEquals(15, smashConfig.getLoadTimeout());
        assertEquals(10, smashConfig.getAttemptCount());
        assertEquals(7, smash.adData.data.getInt("zone"));
        // The smash's listener is the manager itself, so the loaded event lands in manager.events.
        smash.listener.onAdLoaded(smash);
        assertEquals(asList("loaded"), manager.events);
    }

    @Test
    public void configFindsFirstInstanceAndCapping() {
        assertSame(FIRST, config(1).getInstanceByName("a"));
        assertTrue(config(1).isCapped());
        assertFalse(config(0).isCapped());
    }

    @Test
    public void controllerPassesInterstitialCommands() {
        w.c().calls.clear();
        sendAll(new InterstitialController(INTERSTITIAL), new d.f.e.y0.b_2(1, "x"));
        assertEquals(asList("load", "show", "reportError 1: x", "pause", "resume", "clearError 1: x", "release"), w.c().calls);
    }

    @Test
    public void payloadBuilder() throws Exception {
        EventPayloadBuilder builder = builder();
        assertEquals("default", builder.getEventName());
        // An empty custom name falls back to the default; only a non-empty one replaces it.
        builder.setCustomName("");
        assertEquals("default", builder.getEventName());
        builder.setCustomName("custom");
        assertEquals("custom", builder.getEventName());

        // The event's own id, 5, wins over eventId 1 in its data, while other data keys such as k
        // are copied in.
        JSONObject event = builder.eventToJson(new d.f.c.b_2(5, 9L, "{\"eventId\":1,\"k\":\"v\"}"));
        assertEquals(5, event.getInt("eventId"));
        assertEquals(9L, event.getLong("timestamp"));
        assertEquals("v", event.getString("k"));

        builder.baseJson = new JSONObject().put("app", "x");
        builder.adUnit = 2;
        // The payload copies baseJson's keys and adds adUnit and a timestamp. With adUnit 2 the
        // array goes under InterstitialEvents, and baseJson itself gains no adUnit key.
        JSONObject payload = new JSONObject(builder.buildPayload(new JSONArray().put(1)));
        assertEquals("x", payload.getString("app"));
        assertEquals(2, payload.getInt("adUnit"));
        assertEquals(1, payload.getJSONArray("InterstitialEvents").getInt(0));
        assertTrue(payload.getLong("timestamp") > 0);
        assertFalse(builder.baseJson.has("adUnit"));
        builder.adUnit = 3;
        // With adUnit 3 the array goes under getKeyName(), here events.
        assertTrue(new JSONObject(builder.buildPayload(new JSONArray())).has("events"));
    }

    @Test
    public void stateHolders() {
        ValidityResult result = new ValidityResult();
        assertEquals("valid:true", result.toString());
        // Setting an error makes the result invalid and adds the error's code and message to
        // toString.
        result.setError(new d.f.e.y0.b_2(2, "bad"));
        assertFalse(result.isValid());
        assertEquals("valid:false, IronSourceError:2: bad", result.toString());
        assertSame(AppInfo.getInstance(), AppInfo.getInstance());
    }

    @Test
    public void errorPaths() {
        EventPayloadBuilder builder = builder();
        // Data that is not valid JSON gives null rather than an exception. A fresh builder, whose
        // baseJson was never set, yields an empty string instead of a payload.
        assertNull(builder.eventToJson(new d.f.c.b_2(1, 1L, "{bad")));
        assertEquals("", builder.buildPayload(new JSONArray()));
        w.c().calls.clear();
        // A controller for BANNER forwards none of the seven commands, and an unknown name gives
        // null.
        sendAll(new InterstitialController(BANNER), new d.f.e.y0.b_2(1, "x"));
        assertTrue(w.c().calls.isEmpty());
        assertNull(config(0).getInstanceByName("missing"));
    }
}
