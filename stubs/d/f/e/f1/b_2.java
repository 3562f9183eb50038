package d.f.e.f1;

/**
 * Stand-in for the ad SDK's provider settings; only the capping value is used.
 */
public class b_2 {

    public final int capping;

    public b_2(int capping) {
        this.capping = capping;
    }

    public int i() {
        return capping;
    }
}
