package d.f.c;

/**
 * Stand-in for the ad SDK's event: its id, timestamp and data as JSON text.
 */
public class b_2 {

    public final int id;
    public final long timestamp;
    public final String data;

    public b_2(int id, long timestamp, String data) {
        this.id = id;
        this.timestamp = timestamp;
        this.data = data;
    }

    public String b() {
        return data;
    }

    public int d() {
        return id;
    }

    public long e() {
        return timestamp;
    }
}
