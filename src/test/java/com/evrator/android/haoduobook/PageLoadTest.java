/*
 * Tests how the web view client handles pages. A page start shows a Loading... progress dialog
 * that onPageCommitVisible dismisses. A load error or an SSL error loads the error page in the
 * system language. A link with override=false is handed to an outside viewer, while the book page
 * stays in the web view.
 */
package com.evrator.android.haoduobook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PageLoadTest {
    private static final String PAGE = "https://play.reader.example/book/b-1-1.html";

    @Test
    public void aPageStartShowsLoadingUntilItsContentIsVisible() {
        WebView webView = Screen.webView(Screen.launch());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        client.onPageStarted(webView, PAGE, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        assertEquals("Loading...", shadowOf((ProgressDialog) dialog).getMessage().toString());

        client.onPageCommitVisible(webView, PAGE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aLoadErrorOrAnSslErrorShowsTheErrorPage() {
        WebView webView = Screen.webView(Screen.launch());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", PAGE);
        assertErrorPage(webView, "en");
        // Blank data between the two checks, so the second check sees a fresh load caused by the
        // SSL error, not the first error page.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        // The client gets by with a null handler and a null error here.
        client.onReceivedSslError(webView, null, null);
        assertErrorPage(webView, "en");
    }

    @Test
    public void onlyLinksWithOverrideFalseOpenOutsideTheApp() {
        ManyBooksMainActivity activity = Screen.launch();
        WebView webView = Screen.webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // False tells the web view to load the page itself, and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(webView, PAGE));
        assertNull(shadowOf(activity).getNextStartedActivity());

        String outside = "https://shop.reader.example/?id=3&override=false";
        assertTrue(client.shouldOverrideUrlLoading(webView, outside));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(outside, view.getDataString());
    }

    /** error.htm, with {{lan}} filled as the language of the system. */
    static void assertErrorPage(WebView webView, String language) {
        // Reads the HTML of the last loadDataWithBaseURL call; only its lang attribute is checked.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<html lang=\"" + language + "\">"));
    }
}
