/*
 * Drives the app's screens under Robolectric, whose main-looper clock moves only when idle is
 * called, so timed steps can be checked to the millisecond. Every test starts as a non-Play
 * install with AdHelper's state cleared. Screens are opened fully set up, and opened tells which
 * screen an action started.
 */
package com.alvania.app.speedhot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adsdk.core.util.AdsBridge;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void startWithoutPlayStore() {
        AppStartTest.restart(null);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() creates, starts and resumes the activity and makes it visible, so its views are
        // laid out and can be clicked.
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String opened(Activity from) {
        // Each call takes the intent off Robolectric's list, so the next call reports the next
        // start. An intent with no component, such as a chooser, is named by its action instead,
        // and null means nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void firstRunConsent() {
        LauncherActivity closed = open(LauncherActivity.class);
        closed.closeButton.performClick();
        assertTrue(closed.isFinishing());

        LauncherActivity launcher = open(LauncherActivity.class);
        assertEquals(View.VISIBLE, launcher.consentPanel.getVisibility());
        // With no WlVal saved, the consent panel shows. Tapping lh_pri_txt is expected to start a
        // chooser whose wrapped intent carries the app's store page as EXTRA_TEXT.
        launcher.findViewById(R.id.lh_pri_txt).performClick();
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.alvania.app.speedhot",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        launcher.acceptButton.performClick();
        assertEquals(1, launcher.getWlVal());
        assertEquals(View.GONE, launcher.consentPanel.getVisibility());
        // Accepting starts a 6000 ms wait. At 5999 ms nothing has opened, and one more millisecond
        // opens MainActivity, after which the launcher finishes.
        idle(5999);
        assertNull(opened(launcher));
        idle(1);
        assertEquals(MainActivity.class.getName(), opened(launcher));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void laterRunOpensMainAfterOneSecondForPlayInstall() {
        AppStartTest.restart("com.android.vending");
        // Saves WlVal 1 before the launcher opens, as if consent had been given on an earlier run.
        RuntimeEnvironment.getApplication().getSharedPreferences("all_info_data", 0).edit().putInt("WlVal", 1).commit();
        LauncherActivity launcher = open(LauncherActivity.class);
        assertEquals(View.GONE, launcher.consentPanel.getVisibility());
        idle(800); // the launch is posted in onCreate, some frames before setup() returns
        assertNull(opened(launcher));
        idle(200);
        assertEquals(MainActivity.class.getName(), opened(launcher));
    }

    @Test
    public void remoteValuesReachMain() {
        open(LauncherActivity.class);
        // The launcher registers the callback when it opens. idle(0) delivers the posted message,
        // and its value is applied split on '-'.
        AdsBridge.send("a-b-c");
        idle(0);
        assertArrayEquals(new String[] {"a", "b", "c"}, MainActivity.remoteValues);
    }

    @Test
    public void remoteValueFailuresApplyNothing() {
        LauncherActivity launcher = open(LauncherActivity.class);
        // Cleared first because the field is static, so a value left by another test could
        // otherwise pass.
        MainActivity.remoteValues = null;
        AdsBridge.send("-");
        idle(0);
        // A message 1 whose object is not a string (42) is refused: handleMessage returns false
        // and applies nothing, just as "-" left the values unset.
        assertFalse(launcher.messageHandler.handleMessage(Message.obtain(null, 1, 42)));
        assertNull(MainActivity.remoteValues);
    }

    @Test
    public void mainButtonsOpenScreens() {
        MainActivity main = open(MainActivity.class);
        int[] buttons = {R.id.main_server_btn, R.id.main_account_btn, R.id.main_faq_btn, R.id.main_proxy_btn};
        Class<?>[] screens = {ServerActivity.class, AccountActivity.class, FaqActivity.class, ProxyActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), opened(main));
        }
    }

    static int rowColor(ServerActivity servers, int position) {
        // Idles first so the RecyclerView has laid out and bound its rows. The row must be on
        // screen, or findViewHolderForAdapterPosition gives null.
        idle(0);
        View row = servers.nodeList.findViewHolderForAdapterPosition(position).itemView;
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void serverList() {
        // selectedIndex is static and outlives the activity, so it is set before opening. A second
        // instance is expected to show the same chosen row.
        ServerActivity.selectedIndex = 0;
        ServerActivity servers = open(ServerActivity.class);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < servers.serverAdapter.getItemCount(); i++) {
            names.append(servers.serverAdapter.getItem(i).name).append(' ');
        }
        assertEquals("US UK DE CA FR JP AU ", names.toString());
        int plain = rowColor(servers, 1);

        idle(0);
        servers.nodeList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, ServerActivity.selectedIndex);
        int selected = rowColor(servers, 2);
        assertTrue(selected != plain);
        // Moving the choice to row 2 repaints row 0 in the plain colour.
        assertEquals(plain, rowColor(servers, 0));

        ServerActivity again = open(ServerActivity.class);
        assertEquals(selected, rowColor(again, 2));
        assertEquals("Ad", ((TextView) ((ViewGroup) again.adContainer).getChildAt(0)).getText().toString());

        again.findViewById(R.id.server_backbtn).performClick();
        assertEquals(MainActivity.class.getName(), opened(again));
        servers.onBackPressed();
        assertEquals(MainActivity.class.getName(), opened(servers));
        assertTrue(again.isFinishing() && servers.isFinishing());
    }

    @Test
    public void accountFaqProxyBack() {
        Class<?>[] screens = {AccountActivity.class, FaqActivity.class, ProxyActivity.class};
        int[] backs = {R.id.account_backbtn, R.id.faq_backbtn, R.id.proxy_backbtn};
        for (int i = 0; i < screens.length; i++) {
            Activity onScreenBack = open(screens[i].asSubclass(Activity.class));
            // Here the screen's own back button only finishes and starts nothing, while system
            // back starts MainActivity before finishing.
            onScreenBack.findViewById(backs[i]).performClick();
            assertTrue(onScreenBack.isFinishing());
            assertNull(opened(onScreenBack));

            Activity systemBack = open(screens[i].asSubclass(Activity.class));
            systemBack.onBackPressed();
            assertEquals(MainActivity.class.getName(), opened(systemBack));
            assertTrue(systemBack.isFinishing());
        }
    }

    @Test
    public void failScreenShowsItsLayout() {
        FailActivity fail = open(FailActivity.class);
        TextView text = (TextView) ((ViewGroup) fail.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Connection failed", text.getText().toString());
    }
}
