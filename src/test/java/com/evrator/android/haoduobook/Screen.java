/*
 * Holds helpers the tests share. start optionally grants both storage permissions and builds
 * ManyBooksMainActivity from the package's launch intent, stopping after create. launch carries
 * that on to a resumed, visible screen, and webView finds the page view.
 */
package com.evrator.android.haoduobook;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app's launcher activity the way Android does: the one the manifest names. */
final class Screen {
    static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static ActivityController<ManyBooksMainActivity> start(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            shadowOf(app).grantPermissions(STORAGE);
        }
        // The intent comes from the package manager, so the activity receives what the manifest's
        // launcher entry gives it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(ManyBooksMainActivity.class, launch).create();
    }

    static ManyBooksMainActivity launch() {
        return start(true).start().resume().visible().get();
    }

    static WebView webView(ManyBooksMainActivity activity) {
        return activity.findViewById(R.id.webview);
    }
}
