package d.b.a.a.a.c;

import android.view.View;

import d.b.a.a.a.a;

/**
 * Stand-in for the quick-adapter library's item-click listener.
 */
public interface d_2 {

    void a(a adapter, View view, int position);
}
