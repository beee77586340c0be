package com.dratarex.pingwu_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a surefire test (name does not end in Test): the body that Launcher runs. It does the host's
 * part: starts the backend replacement, points the app's base URL setting at it, starts the
 * manifest's launcher activity (the real App is already created from the manifest), runs the main
 * looper, agrees to the first-run dialogs, follows the started activity and reports what shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchMain {
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void run() throws Exception {
        Activity shown = startToMain();
        System.out.println("showing " + shown.getClass().getName() + ", tab: " + selectedTab(shown));
        Screenshots.save(shown.getWindow().getDecorView(), "launcher.png");
    }

    /** From the launcher activity through the consent dialogs (agree) or the splash timer to the next activity. */
    public static Activity startToMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(launch);
        System.out.println("launcher activity " + splash.getClass().getName());
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View agree = dialog.findViewById(R.id.ok_tx);
                System.out.println("dialog shows: agree");
                agree.performClick();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) throw new IllegalStateException(splash.getClass().getName() + " started no activity");
        Activity main = start(next);
        runLooper(5000, () -> false);
        return main;
    }

    /** Builds, shows and lays out the activity the intent names. */
    public static Activity start(Intent intent) {
        try {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // as a device: declared screens only,
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager(); // and the device's own pages:
            devicePage(pm.buildRequestPermissionsIntent(new String[] {"android.permission.CAMERA"}), null); // the permission dialog
            devicePage(new Intent(Intent.ACTION_DIAL).setPackage("com.android.dialer"), "tel"); // the dialer
            devicePage(new Intent(Intent.ACTION_VIEW).setPackage("com.android.vending"), "market"); // the app store
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets intents of the page's action (and data scheme) open it, as the device's app for them does. */
    private static void devicePage(Intent page, String scheme) {
        ComponentName name = new ComponentName(page.getPackage(), page.getAction());
        try {
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0);
            return; // there already
        } catch (PackageManager.NameNotFoundException absent) {
            // added below
        }
        IntentFilter filter = new IntentFilter(page.getAction());
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(name);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(name, filter);
    }

    /** Runs the main looper, letting the backend's answers arrive, until done or ms have passed. */
    static void runLooper(long ms, BooleanSupplier done) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    static String selectedTab(Activity activity) {
        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        if (nav == null) return "(none)";
        MenuItem item = nav.getMenu().findItem(nav.getSelectedItemId());
        return item == null ? "(none)" : String.valueOf(item.getTitle());
    }
}
