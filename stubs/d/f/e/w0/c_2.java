package d.f.e.w0;

/**
 * Stand-in for the ad SDK's ad unit listener; the helpers only hand it on.
 */
public interface c_2 {
}
