/*
 * Drives the back key through the activity. When onPageStarted last reported a book page, back
 * goes back in the web view. When it reported about:blank, back shows the exit toast and the
 * activity stays open. A second press then finishes it.
 */
package com.evrator.android.haoduobook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Test
    public void backGoesBackInThePageThenAsksOnceMoreThenFinishes() {
        ManyBooksMainActivity activity = Screen.launch();
        WebView webView = Screen.webView(activity);
        // Robolectric's web view can't go back by itself, so the shadow is told it can; what back
        // does then rests on the URL last passed to onPageStarted.
        shadowOf(webView).setCanGoBack(true);

        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://play.reader.example/book/b-1-2.html", null);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertNull(ShadowToast.getTextOfLatestToast());

        shadowOf(webView).getWebViewClient().onPageStarted(webView, "about:blank", null);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        // Still one even though the shadow still reports it can go back: on about:blank back no
        // longer goes back in the page.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals("Press one more time to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertTrue(activity.isFinishing());
    }
}
