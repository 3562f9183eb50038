package d.f.e.f1;

/**
 * Stand-in for the ad SDK's utilities; only the clock is used.
 */
public class l {

    public static long O() {
        return System.currentTimeMillis();
    }
}
