package d.f.e.t0.a.c;

/**
 * Stand-in for the ad SDK's network adapter; the helpers only hand it on.
 */
public class d_2<T> {
}
