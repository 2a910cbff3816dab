/*
 * Tests the read history. saveRead keeps one entry per book with its newest page first and at most
 * 100 entries, and recent pages the entries out as JSON. The history and the clean-up time are
 * written to the config file and read back by onCreate.
 */
package com.evrator.android.haoduobook;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.evrator.data.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private static final String BOOK = "https://play.reader.example/book/";

    @Test
    public void saveReadKeepsTheNewestPageOfEachBookAndTheNextLaunchReadsItBack() {
        ManyBooksMainActivity jsi = Screen.launch();
        ManyBooksMainApp app = (ManyBooksMainApp) jsi.getApplication();
        // 101 books, one more than the 100 kept, so book 1 falls out.
        for (int book = 1; book <= 101; book++) {
            jsi.saveRead("" + book, "Book " + book, "1", "text", BOOK + "b-" + book + "-1.html", "reader");
        }
        jsi.saveRead("2", "Book 2", "2", "text", BOOK + "b-2-2.html", "reader");

        JSONArray first = JSON.parseArray(jsi.recent(1, 2));
        assertEquals(BOOK + "b-2-2.html", first.getJSONObject(0).getString("url"));
        assertEquals(BOOK + "b-101-1.html", first.getJSONObject(1).getString("url"));
        // Pages are 1-based: page 50 of size 2 holds entries 99 and 100, after b-2-2 then books
        // 101 down to 3, so the last is book 3, and page 51 is empty.
        assertEquals(BOOK + "b-3-1.html", JSON.parseArray(jsi.recent(50, 2)).getJSONObject(1).getString("url"));
        assertEquals("[]", jsi.recent(51, 2));

        byte[] config = FileUtil.readBytes(app.getConfigFile());
        assertEquals('{' ^ 0x66, config[0]);
        String cleanup = app.lastCleanupTime;
        // Both values are cleared in memory first, so what onCreate restores must come from the
        // file.
        app.readHistory.items = new JSONArray();
        app.lastCleanupTime = null;
        app.onCreate();
        assertEquals(100, app.readHistory.items.size());
        assertEquals(cleanup, app.lastCleanupTime);
        assertEquals(BOOK + "b-2-2.html", app.readHistory.items.getJSONObject(0).getString("url"));
    }
}
