/*
 * Wraps permission tasks for the Activity it was built with: opening the system overlay-permission
 * screen, requesting runtime permissions, checking one grant and listing the permissions the
 * package declares. The context kept by BaseHelper is cast back to Activity where an activity is
 * needed.
 */
package com.bridetia.wearmusic;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class PermissionHelper extends BaseHelper {
    public PermissionHelper(Activity activity) {
        super(activity);
    }

    public final void openOverlaySettings() {
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        ((Activity) context).startActivityForResult(intent, 5003);
    }

    public final void requestPermissions(String... permissions) {
        Activity activity = (Activity) this.context;
        // Results arrive in the activity's onRequestPermissionsResult with code 1000, set in
        // PermissionRequester.
        PermissionRequester.requestPermissions(activity, permissions);
    }

    public final boolean lacksPermission(String permission) {
        // True when the permission is denied or not yet granted.
        return context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }

    public final String[] getDeclaredPermissions() {
        PackageManager pm = context.getPackageManager();
        try {
            // The inner lookup yields the package's own name, which the outer lookup uses with
            // GET_PERMISSIONS; requestedPermissions is null if the package requests none.
            return pm.getPackageInfo(pm.getPackageInfo(this.context.getPackageName(), 0).packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package yields an empty array instead of an exception.
            return new String[0];
        }
    }
}
