package d.f.e.y0;

/**
 * Stand-in for the ad SDK's error: a code and a message.
 */
public class b_2 {

    public final int code;
    public final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
