/*
 * Tests AppLauncher against a fresh Robolectric activity for each test. In that activity's package
 * manager, one component is registered under a MAIN/LAUNCHER filter. The activity is handed to
 * AppLauncher.Start before each test body runs. The tests check what Launch and DoesPackageExist
 * return, and which intent, if any, the activity recorded as started.
 */
package com.SelraRel.UnityAppLauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {

    /**
     * This is both the component that setUp registers and the component the launch test expects to
     * be started.
     */
    private static final ComponentName GAME = new ComponentName("com.example.game", "com.example.game.MainActivity");

    private Activity mActivity;

    @Before
    public void setUp() throws Exception {
        // Each test builds a new activity, so its record of started activities begins empty.
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(mActivity.getPackageManager()).addActivityIfNotPresent(GAME);
        shadowOf(mActivity.getPackageManager()).addIntentFilterForActivity(GAME, filter);
        // Start runs after the package manager is populated.
        AppLauncher.Start(mActivity);
    }

    @Test
    public void launchStartsTheLaunchActivityOfAnInstalledApp() {
        assertTrue(AppLauncher.Launch("com.example.game"));
        // Comparing the started component shows that Launch started the registered launcher
        // activity.
        assertEquals(GAME, shadowOf(mActivity).getNextStartedActivity().getComponent());
    }

    @Test
    public void launchStartsNothingForAMissingPackage() {
        assertFalse(AppLauncher.Launch("com.example.missing"));
        // A null result means no intent was started at all.
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void doesPackageExistTellsInstalledFromMissing() {
        assertTrue(AppLauncher.DoesPackageExist("com.example.game"));
        assertFalse(AppLauncher.DoesPackageExist("com.example.missing"));
    }
}
