/*
 * Home activity for a web-based reader: it opens the inherited web view at the reader site in the
 * device language, turns on the local page cache, and exposes methods to page JavaScript. The page
 * can ask it to prefetch a page into the cache folder, read a page of the reading history, or
 * record a read. Prefetched files use the same folder and urlToFileName naming that
 * LocalResourceWebViewClient uses when serving requests. Recording a read appends to the history
 * and then rewrites the config file from every tagged field of ManyBooksMainApp, which holds the
 * shared history list and cache folder.
 */
package com.evrator.android.haoduobook;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evrator.android.ads.AdBanner;
import com.evrator.android.util.CoreApplication;
import com.evrator.android.util.HomeActivity;
import com.evrator.android.util.JsonListCache;
import com.evrator.android.util.LocaleHelper;
import com.evrator.data.CommonUtils;
import com.evrator.data.FileUtil;
import com.evrator.data.HttpHelper;
import com.evrator.data.Logger;
import com.evrator.data.TextUtils;
import com.evrator.data.ValueHolder;

import java.io.File;
import java.lang.reflect.Field;

public class ManyBooksMainActivity extends HomeActivity {
    private static final String TAG = ManyBooksMainActivity.class.getSimpleName();

    private ManyBooksMainApp app;

    /**
     * Lets page script detect that it runs inside this app; always returns true.
     */
    @JavascriptInterface
    public boolean isAppV2() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        app = (ManyBooksMainApp) getApplication();
        // The lan query value is the two-letter code from LocaleHelper, so the site opens in the
        // device language.
        url = "https://play.reader.example/?lan=" + LocaleHelper.getLanguage();
        super.onCreate(savedInstanceState);
        client.enableLocalCache();
        ValueHolder.init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Loads a banner each time a new intent reaches this running activity; the found view is
        // used as the AdRelativeLayout container.
        AdBanner.loadBanner(this, findViewById(R.id.adsMogoView_parent), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @JavascriptInterface
    public void preLoadNext(final String pageUrl) {
        new Thread() {
            @Override
            public final void run() {
                File cacheFolder = app.getCacheFolder();
                // getAppDir creates the parent directory, so a single-level mkdir is enough here.
                if (!cacheFolder.exists()) {
                    cacheFolder.mkdir();
                }
                String name = TextUtils.urlToFileName(pageUrl);
                File cacheFile = new File(cacheFolder, name);
                if (cacheFile.exists()) {
                    return;
                }
                String txt = HttpHelper.fetchText(pageUrl);
                if (!txt.contains("<!-- cddf2c0c-9141-4cd7-9175-eb2bf260f316 -->")) {
                    return;
                }
                FileUtil.writeString(cacheFile, txt);
            }
        }.start();
    }

    @JavascriptInterface
    public String recent(int pn, int size) {
        JsonListCache history = app.readHistory;
        int start = (pn - 1) * size;
        int end = size + start;
        JSONArray array;
        if (start >= history.items.size()) {
            array = new JSONArray();
        } else {
            if (end > history.items.size()) {
                end = history.items.size();
            }
            array = new JSONArray(history.items.subList(start, end));
        }
        return array.toString();
    }

    @JavascriptInterface
    public void saveRead(String postId, String postTitle, String pageNum, String text, String url, String userID) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("post_id", postId);
            obj.put("post_title", postTitle);
            obj.put("pn", pageNum);
            obj.put("username", userID);
            obj.put("text", text);
            obj.put("url", url);
            obj.put("update_time", TextUtils.currentTime());
            app.readHistory.addItem(obj);
            // persist all config fields, xor-encoded, to the config file
            JSONObject configJson = new JSONObject();
            for (Field field : app.getConfigFields()) {
                String name = field.getName();
                Object value = CommonUtils.getFieldValue(app, field);
                if (value != null) {
                    if (value instanceof ValueHolder) {
                        value = ((ValueHolder) value).getValue();
                    }
                    configJson.put(name, value);
                }
            }
            if (configJson.size() > 0) {
                byte[] buf = TextUtils.toBytes(configJson.toJSONString(), "utf-8");
                // Same in-place XOR that ConfigurableApplication.onCreate applies when reading the
                // file back.
                CoreApplication.xorBytes(buf);
                FileUtil.writeBytes(app.getConfigFile(), buf);
            }
        } catch (Exception ex) {
            Logger.logThrowable(TAG, ex);
        }
    }

    @JavascriptInterface
    public boolean supportCache() {
        return true;
    }
}
