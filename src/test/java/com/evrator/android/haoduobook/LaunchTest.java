/*
 * Covers start-up. With storage granted, the activity loads the start page and puts an ad view
 * first in the banner. Without it, the activity asks for both storage permissions and loads
 * nothing until a full grant arrives. A partial or empty grant shows an alert whose OK button
 * exits the process. The app's uncaught-exception handler passes only main-thread exceptions on to
 * the handler installed before it.
 */
package com.evrator.android.haoduobook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final String PAGE = "https://play.reader.example/?lan=en";

    @Test
    public void grantedStorageLoadsThePageAndTheBanner() {
        ManyBooksMainActivity activity = Screen.launch();

        assertEquals(PAGE, shadowOf(Screen.webView(activity)).getLastLoadedUrl());
        RelativeLayout banner = activity.findViewById(R.id.adsMogoView_parent);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void missingStorageIsRequestedAndAFullGrantLoadsThePage() {
        ManyBooksMainActivity activity = Screen.start(false).get();

        // Screen.start(false) stops after create, so this is the request made during creation.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(Screen.STORAGE, request.requestedPermissions);
        assertNull(shadowOf(Screen.webView(activity)).getLastLoadedUrl());

        int granted = PackageManager.PERMISSION_GRANTED;
        // The request code comes from the request itself, so it matches the one the activity asked
        // with.
        activity.onRequestPermissionsResult(request.requestCode, Screen.STORAGE, new int[] {granted, granted});
        assertEquals(PAGE, shadowOf(Screen.webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void aDeniedOrEmptyResultShowsTheAlertWhoseOkExits() {
        // One partly denied and one empty result; both must end in the same alert and exit.
        int[][] results = {{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, {}};
        for (int[] result : results) {
            ManyBooksMainActivity activity = Screen.start(false).get();
            activity.onRequestPermissionsResult(1, Screen.STORAGE, result);

            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(alert.isShowing());
            assertTrue(shadowOf(alert).getMessage().toString().startsWith("The app requires read and write"));
            assertNull(shadowOf(Screen.webView(activity)).getLastLoadedUrl());
            // Idling the main looper runs whatever the click posted, all while the exit is
            // trapped.
            assertExits(() -> {
                alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            });
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void anUncaughtExceptionReachesThePlatformHandlerOnlyFromTheMainThread() throws InterruptedException {
        List<Thread> reached = new ArrayList<>();
        // Installed before onCreate, so the handler the app sets there finds this one as the
        // handler already in place.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> reached.add(thread));
        RuntimeEnvironment.getApplication().onCreate();

        Thread main = Looper.getMainLooper().getThread();
        // Calls whatever default handler onCreate left installed.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(main, new IllegalStateException("main"));
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker");
        });
        worker.start();
        worker.join();
        // Only main is recorded: the worker's exception does not reach the earlier handler.
        assertEquals(List.of(main), reached);
    }

    /**
     * Fails unless the action tries to exit the VM. The security manager turns that exit into a
     * SecurityException, so the test JVM survives, and the finally block removes the manager
     * again.
     */
    private static void assertExits(Runnable action) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
                if (permission.getName().startsWith("exitVM")) {
                    throw new SecurityException("exit");
                }
            }
        });
        try {
            action.run();
            fail("the app did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit", expected.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
    }
}
