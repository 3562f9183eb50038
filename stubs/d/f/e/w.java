package d.f.e;

import d.f.e.y0.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's interstitial unit: one instance that keeps each command it is given.
 */
public class w {

    static final w INSTANCE = new w();

    public final List<String> calls = new ArrayList<>();

    public static w c() {
        return INSTANCE;
    }

    public void e() {
        calls.add("load");
    }

    public void f() {
        calls.add("show");
    }

    public void g(b_2 error) {
        calls.add("reportError " + error);
    }

    public void h() {
        calls.add("resume");
    }

    public void i() {
        calls.add("pause");
    }

    public void j(b_2 error) {
        calls.add("clearError " + error);
    }

    public void k() {
        calls.add("release");
    }
}
