// Stand-in for the support library's permission check, which can't be had here: hands on to the
// framework's own check.
package android.support.v4.a;

import android.content.Context;
import android.os.Process;

public class a {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
