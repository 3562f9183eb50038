/*
 * Turns recorded events into a JSON payload string. Subclasses supply the key name, the default
 * name and the full build. The shared helpers convert each event to JSON and wrap an array of them
 * in a copy of baseJson, with a timestamp and adUnit added. buildPayload needs baseJson set
 * beforehand, and returns an empty string otherwise.
 */
package event.reporting;

import android.text.TextUtils;

import d.f.c.b_2;
import d.f.e.f1.l;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for building an event payload.
 */
public abstract class EventPayloadBuilder {

    public JSONObject baseJson;
    public String customName;
    public int adUnit;

    public abstract String getKeyName();

    public abstract String getDefaultName();

    public abstract String buildEventsPayload(ArrayList<b_2> eventsList, JSONObject additionalData);

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /**
     * A null or empty custom name falls back to the subclass default.
     */
    public String getEventName() {
        return TextUtils.isEmpty(customName) ? getDefaultName() : customName;
    }

    public JSONObject eventToJson(b_2 event) {
        JSONObject eventJson = null;

        try {
            // The event's stored string, when present, becomes the base object. A malformed one
            // makes the method return null instead of throwing.
            if (!TextUtils.isEmpty(event.b())) {
                eventJson = new JSONObject(event.b());
            } else {
                eventJson = new JSONObject();
            }

            eventJson.put("eventId", event.d());
            eventJson.put("timestamp", event.e());

        } catch (JSONException e) {
            e.printStackTrace();
            eventJson = null;
        }

        return eventJson;
    }

    public String buildPayload(JSONArray eventsJsonToSend) {
        String payload = "";

        // Any exception is swallowed, so the result is either the full payload or an empty string.
        try {
            if (baseJson != null) {
                // Copying through the string form keeps the fields added below out of the shared
                // baseJson.
                JSONObject eventsPayloadJson = new JSONObject(baseJson.toString());
                eventsPayloadJson.put("timestamp", l.O());
                eventsPayloadJson.put("adUnit", adUnit);
                eventsPayloadJson.put(getEventsKey(adUnit), eventsJsonToSend);

                payload = eventsPayloadJson.toString();
            }
        } catch (Exception e) {
        }

        return payload;
    }

    /**
     * Only ad unit 2 gets its own array key. Every other value, for example 0 or 3, uses "events".
     */
    public final String getEventsKey(int adUnit) {
        switch (adUnit) {
            case 2:
                return "InterstitialEvents";
            default:
                return "events";
        }
    }
}
