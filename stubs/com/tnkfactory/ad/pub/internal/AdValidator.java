/*
 * Stand-in for the tnk ad SDK's AdValidator: targeting by the packages installed here. Each list
 * is comma-separated; an empty list sets no condition.
 */
package com.tnkfactory.ad.pub.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public class AdValidator {

    public static boolean isInstalled(Context context, String pkg) {
        if (pkg == null || pkg.length() == 0) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * None of appsNot installed, at least or1Cnt of appsOr1 and or2Cnt of appsOr2 (1 when 0),
     * and all of appsAnd.
     */
    public static boolean isTargetable(Context context, String appsNot, String appsOr1, String appsOr2, String appsAnd, int or1Cnt, int or2Cnt) {
        if (countInstalled(context, appsNot) > 0) {
            return false;
        }
        if (!atLeast(context, appsOr1, or1Cnt) || !atLeast(context, appsOr2, or2Cnt)) {
            return false;
        }
        String[] all = split(appsAnd);
        return countInstalled(context, appsAnd) == all.length;
    }

    private static boolean atLeast(Context context, String apps, int count) {
        if (split(apps).length == 0) {
            return true;
        }
        return countInstalled(context, apps) >= Math.max(count, 1);
    }

    private static int countInstalled(Context context, String apps) {
        int n = 0;
        for (String pkg : split(apps)) {
            if (isInstalled(context, pkg)) {
                n++;
            }
        }
        return n;
    }

    private static String[] split(String apps) {
        if (apps == null || apps.trim().length() == 0) {
            return new String[0];
        }
        return apps.trim().split("\\s*,\\s*");
    }
}
