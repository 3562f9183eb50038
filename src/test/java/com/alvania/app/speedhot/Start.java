/*
 * Walks the app as a user would, with no device. It is a JUnit test, run either by the test runner
 * or by main, which exits with 0 on success and 1 otherwise. open builds each started screen and
 * pushes it on a stack. settle lets ten seconds of posted work run, follows an explicit start back
 * into open, and otherwise drops finished screens so the one beneath becomes current. show prints
 * and draws the screen that settle ends on.
 */
package com.alvania.app.speedhot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start with Robolectric as its host: opens the launcher that the manifest names, runs
 * the posted delays, follows each screen that the code opens and returns to the one beneath a
 * finished screen, and taps the views named in the
 * "taps" property in order. Each screen is printed and saved as a PNG under the "shots" folder.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    int shots;
    /**
     * Holds the open screens with the newest on top. settle removes each one that is finishing.
     */
    final Deque<Activity> stack = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The default empty property splits into one empty entry, which is skipped, so no taps
        // happen. Each name is looked up as an id resource in the app's package.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            System.out.println("-- tap " + tap);
            screen.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
            screen = settle(screen);
        }
    }

    Activity open(Intent intent) throws Exception {
        // Only explicit intents reach here, because settle just prints implicit ones.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(type, intent).setup().get());
        return settle(stack.peek());
    }

    Activity settle(Activity screen) throws Exception {
        // Ten seconds covers the delays the screens post, such as the launcher's six seconds after
        // consent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            // Opening goes through settle again, so a chain of starts is followed to its end
            // before this returns.
            return open(next);
        }
        if (next != null) {
            System.out.println("-- started " + next + " " + next.getExtras());
        }
        // Finished screens are dropped first, so peek returns the newest screen still running.
        stack.removeIf(Activity::isFinishing);
        if (screen.isFinishing() && !stack.isEmpty()) {
            screen = stack.peek(); // back to the screen beneath
        }
        show(screen);
        return screen;
    }

    void show(Activity screen) throws Exception {
        System.out.println("== " + screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : ""));
        View root = screen.getWindow().getDecorView();
        print(root);
        // createBitmap rejects a zero width or height, so the decor view must already have a size.
        // The shots folder (target by default) must exist, because FileOutputStream creates no
        // folders; e.g. the first shot of the launcher goes to
        // target/screen-1-LauncherActivity.png.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("shots", "target") + "/screen-" + (++shots) + "-" + screen.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
    }

    void print(View view) {
        // A hidden view and its whole subtree are skipped. Buttons print too, since they are
        // TextViews.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
