/*
 * Stand-in for the Android support library's ActivityCompat, which Maven Central doesn't serve.
 * Only the member the app calls; it hands on to the platform's own permission request.
 */
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
