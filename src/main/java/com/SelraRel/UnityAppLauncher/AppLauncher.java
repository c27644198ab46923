/*
 * Stores an Android activity, then uses its package manager to check whether another package is
 * installed or to start that package's launch activity. Start must run before Launch or
 * DoesPackageExist, since both read the stored activity.
 */
package com.SelraRel.UnityAppLauncher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public class AppLauncher {

    private static Activity mActivity;

    public static void Start(Activity activity) {
        mActivity = activity;
    }

    public static boolean Launch(String strPackageName) {
        Intent launchIntent = mActivity.getPackageManager().getLaunchIntentForPackage(strPackageName);

        // A null launch intent means the package is not installed or has no launcher entry, so
        // nothing is started.
        if (launchIntent == null) {
            return false;
        }

        mActivity.startActivity(launchIntent);
        return true;
    }

    public static boolean DoesPackageExist(String targetPackage){
        PackageManager pm = mActivity.getPackageManager();
        try {
            // Only the lookup's success matters here; the returned package info is discarded.
            pm.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
}
