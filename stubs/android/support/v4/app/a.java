// Stand-in for the support library's permission request, which can't be had here: hands on to the
// framework's own request, with the code 1 that HomeActivity.onRequestPermissionsResult answers.
package android.support.v4.app;

import android.app.Activity;

public class a {
    public static void a(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }
}
