/*
 * Checks the object the page reaches as jsi, which is the activity itself. It reports app, version
 * 2 and cache support, and opens the wireless settings. It reloads the page the activity last
 * loaded and finishes the activity on back.
 */
package com.evrator.android.haoduobook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsiTest {
    @Test
    public void thePageReachesTheAppThroughJsi() {
        ManyBooksMainActivity activity = Screen.launch();
        WebView webView = Screen.webView(activity);
        ManyBooksMainActivity jsi = (ManyBooksMainActivity) shadowOf(webView).getJavascriptInterface("jsi");
        assertTrue(jsi.isApp() && jsi.isAppV2() && jsi.supportCache());

        jsi.networkSetting();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        String page = shadowOf(webView).getLastLoadedUrl();
        // Loading about:blank first shows that reload returns to the earlier page, not the current
        // URL.
        webView.loadUrl("about:blank");
        jsi.reload();
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        jsi.back();
        assertTrue(activity.isFinishing());
    }
}
