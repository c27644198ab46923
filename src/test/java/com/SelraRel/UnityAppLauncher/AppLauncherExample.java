/*
 * Registers one activity under the MAIN/LAUNCHER filter in a Robolectric package manager and
 * passes the activity to AppLauncher.Start before any other call. It then loops over one
 * registered package and one unregistered package. For each, it prints what DoesPackageExist and
 * Launch return and which component, if any, was started.
 */
package com.SelraRel.UnityAppLauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the engine's part: hands its activity to Start, then checks and launches one installed app
 * and one missing package, printing what each call gave. Run with: mvn test -Dtest=AppLauncherExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncherExample {

    @Test
    public void run() throws Exception {
        // setup() takes the activity through its create, start and resume steps, so it is a live
        // context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName game = new ComponentName("com.example.game", "com.example.game.MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The component exists only in the shadow package manager, so "com.example.missing" stays
        // unknown.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(game, filter);

        AppLauncher.Start(activity);
        for (String packageName : new String[] {"com.example.game", "com.example.missing"}) {
            System.out.println("DoesPackageExist(" + packageName + ") = " + AppLauncher.DoesPackageExist(packageName));
            System.out.println("Launch(" + packageName + ") = " + AppLauncher.Launch(packageName));
            // getNextStartedActivity removes the oldest recorded start, so each pass sees only
            // what its own Launch started, and null prints "nothing".
            Intent started = shadowOf(activity).getNextStartedActivity();
            System.out.println("  started: " + (started == null ? "nothing" : started.getComponent().flattenToShortString()));
        }
    }
}
