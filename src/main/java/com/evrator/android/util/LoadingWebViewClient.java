/*
 * Web client for a WebActivity host: it shows a localized loading dialog when a page starts and
 * dismisses it when the page first becomes visible. On a load or SSL error it replaces the page
 * with the error.htm asset template, and it hands URLs containing override=false to an external
 * app. Requests still go through LocalResourceWebViewClient's asset and cache interception.
 */
package com.evrator.android.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.evrator.data.CommonUtils;

import java.util.Map;

public final class LoadingWebViewClient extends LocalResourceWebViewClient {

    /**
     * Last URL passed to onPageStarted; it stays null until a page starts, and isBlankPage needs
     * that value.
     */
    protected String currentUrl;
    protected WebActivity host;

    /**
     * show the error page when page load failed.
     */
    private static void showErrorPage(WebView view) {
        // The map already holds lan, so loadTemplate does not add it.
        Map<String, String> map = CommonUtils.mapOf("lan", LocaleHelper.getLanguage());
        String errorHtml = AppUtils.readAssetText("error.htm");
        AppUtils.loadTemplate(view, errorHtml, map);
    }

    public LoadingWebViewClient(WebActivity host) {
        super(host);
        this.host = host;
    }

    /**
     * is blank page
     */
    public final boolean isBlankPage() {
        return currentUrl.toLowerCase().contains("about:blank");
    }

    /**
     * called when the content of a page becomes visible on the screen
     */
    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // The dialog closes once content first shows, not when loading fully finishes.
        host.dismissProgress();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    /** page start loading */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The earlier dialog is dismissed first, so only one is open when pages start in a row.
        host.dismissProgress();
        host.progressDialog = AppUtils.showProgressDialog(host,
                LocaleHelper.pickLocalized("正在加载...", "Loading..."));
        this.currentUrl = url;
        super.onPageStarted(view, url, favicon);
    }

    /** page load failed */
    @Override
    public final void onReceivedError(WebView view, int errorCode,
                                      String description, String failingUrl) {
        showErrorPage(view);
    }

    /** page load failed */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // SSL failures get the same error page as network failures.
        showErrorPage(view);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView not to load the URL itself; false lets it load
        // normally.
        if (url.indexOf("override=false") != -1) {
            // 交给浏览器打开
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            host.startActivity(intent);
            return true;
        }
        return false;
    }
}
