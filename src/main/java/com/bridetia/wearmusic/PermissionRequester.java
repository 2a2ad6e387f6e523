/*
 * Requests runtime permissions through ActivityCompat with the fixed request code 1000, which the
 * activity's result callback receives.
 */
package com.bridetia.wearmusic;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public final class PermissionRequester {
    public static void requestPermissions(Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 1000);
    }
}
