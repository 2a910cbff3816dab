/*
 * Web client that answers requests from local files instead of the network. A URL ending in js or
 * css is served from assets, in a subfolder named after its extension. When local cache is on, any
 * other URL is served from the cache-folder file named by TextUtils.urlToFileName, if that file
 * exists. Returning null lets the WebView fetch from the network.
 */
package com.evrator.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evrator.data.Logger;
import com.evrator.data.TextUtils;

import java.io.File;
import java.io.FileInputStream;

public class LocalResourceWebViewClient extends WebViewClient {
    private static final String TAG = "f";
    /**
     * False until enableLocalCache is called; ManyBooksMainActivity turns it on.
     */
    protected boolean useLocalCache;
    protected Activity activity;

    public LocalResourceWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    private static WebResourceResponse buildFileResponse(File file, String contentType) {
        WebResourceResponse webResponce = null;
        try {
            webResponce = new WebResourceResponse(contentType, "UTF-8",
                    new FileInputStream(file));
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
        }
        return webResponce;
    }

    @SuppressLint("NewApi")
    private WebResourceResponse buildAssetResponse(String path, String contentType) {
        WebResourceResponse webResponce = null;
        try {
            webResponce = new WebResourceResponse(contentType, "UTF-8",
                    activity.getAssets().open(path));
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
        }
        return webResponce;
    }

    /**
     * enable web cache
     */
    public final void enableLocalCache() {
        useLocalCache = true;
    }

    /**
     * serve js and css from assets, other requests from the local cache when enabled
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Logger.logInfo(TAG, url);
        // Example: a URL ending in /lib/app.min.js gives file name app.min.js, type js and asset
        // path js/app.min.js; a URL with a query after the extension does not match.
        if (url.endsWith("js") || url.endsWith("css")) {
            String fileName = TextUtils.substringAfterLast(url, "/");
            String fileType = TextUtils.substringAfterLast(fileName, ".");
            String assetUrl = fileType + "/" + fileName;
            Logger.logInfo(TAG, assetUrl);
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // MimeTypeMap returns null for an unknown extension, and the response is then built
            // with a null type.
            String contentType = mime.getMimeTypeFromExtension(fileType);
            return buildAssetResponse(assetUrl, contentType);
        }

        if (useLocalCache) {
            String fileName = TextUtils.urlToFileName(url);
            String fileType = TextUtils.substringAfterLast(fileName, ".");
            CoreApplication application = CoreApplication.getInstance();
            File file = new File(application.getCacheFolder(), fileName);
            // A missing cache file falls through to null, and the network is used.
            if (file.exists()) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String contentType = mime.getMimeTypeFromExtension(fileType);
                return buildFileResponse(file, contentType);
            }
        }
        return null;
    }

}
