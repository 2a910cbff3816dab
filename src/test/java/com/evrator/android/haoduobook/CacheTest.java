/*
 * Tests the page cache. preLoadNext fetches a URL on a thread of the activity's and writes the
 * body into the app's cache folder when it carries the MARKED comment; a body without it is not
 * written. The web view client then answers requests for the cached URL from that file and returns
 * null for the uncached one. App start-up empties the folder once the last clean-up is older than
 * CACHE_TTL.
 */
package com.evrator.android.haoduobook;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evrator.data.FileUtil;
import com.evrator.data.LoopbackServer;
import com.evrator.data.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {
    /**
     * Page body with a marker comment; the test shows a body with it is cached and one without it
     * is not.
     */
    private static final String MARKED = "<p>page 1</p><!-- cddf2c0c-9141-4cd7-9175-eb2bf260f316 -->";

    @Test
    public void preLoadNextStoresMarkedPagesAndTheClientServesThem() throws Exception {
        ManyBooksMainActivity activity = Screen.launch();
        File folder = ((ManyBooksMainApp) activity.getApplication()).getCacheFolder();
        try (LoopbackServer server = new LoopbackServer()) {
            String marked = server.serve("/book/a-7-1.html", 200, "text/html", null, MARKED.getBytes(UTF_8));
            String plain = server.serve("/book/a-7-2.html", 200, "text/html", null, "<p>page 2</p>".getBytes(UTF_8));

            preLoad(activity, plain);
            assertFalse(new File(folder, TextUtils.urlToFileName(plain)).exists());
            preLoad(activity, marked);
            assertTrue(new File(folder, TextUtils.urlToFileName(marked)).exists());

            WebView webView = Screen.webView(activity);
            WebViewClient client = shadowOf(webView).getWebViewClient();
            byte[] served = FileUtil.readStream(client.shouldInterceptRequest(webView, marked).getData());
            assertEquals(MARKED, new String(served, UTF_8));
            // Null from shouldInterceptRequest lets the web view fetch the URL itself.
            assertNull(client.shouldInterceptRequest(webView, plain));
        }
    }

    @Test
    public void aScriptOrStyleWithNoSuchAssetGoesToTheNetwork() {
        WebView webView = Screen.webView(Screen.launch());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // With no asset of that name, the client returns null for both the script and the style,
        // so they load from the network.
        assertNull(client.shouldInterceptRequest(webView, "https://play.reader.example/js/reader.js"));
        assertNull(client.shouldInterceptRequest(webView, "https://play.reader.example/css/reader.css"));
    }

    @Test
    public void startUpEmptiesTheCacheOnlyWhenTheLastCleanUpIsOverADayOld() {
        ManyBooksMainApp app = (ManyBooksMainApp) RuntimeEnvironment.getApplication();
        File page = new File(app.getCacheFolder(), "_book_a-7-1.html");
        FileUtil.writeString(page, MARKED);

        // lastCleanupTime holds milliseconds as text: 60 s inside the TTL counts as recent, so
        // onCreate keeps the file, while 60 s past it makes onCreate delete it.
        app.lastCleanupTime = String.valueOf(System.currentTimeMillis() - ManyBooksMainApp.CACHE_TTL + 60000);
        app.onCreate();
        assertTrue(page.exists());

        app.lastCleanupTime = String.valueOf(System.currentTimeMillis() - ManyBooksMainApp.CACHE_TTL - 60000);
        app.onCreate();
        assertFalse(page.exists());
    }

    /** Calls the jsi preLoadNext and waits for the thread it starts. */
    private static void preLoad(ManyBooksMainActivity activity, String url) throws InterruptedException {
        // Snapshot of live threads, so those started by preLoadNext can be told apart from threads
        // already running.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        activity.preLoadNext(url);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only new threads whose class name begins with the activity's, as an inner or
            // anonymous class of it would, are joined, each for at most 10 s.
            if (!before.contains(thread) && thread.getClass().getName().startsWith(ManyBooksMainActivity.class.getName())) {
                thread.join(10000);
            }
        }
    }
}
