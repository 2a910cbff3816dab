/*
 * Hosts one WebView that shows either a URL or an HTML string. onCreate inflates the layout,
 * enables JavaScript and attaches a LoadingWebViewClient, then calls the overridable handleIntent.
 * By default that call goes to onNewIntent, which sets UTF-8 encoding, exposes this activity to
 * page scripts as "jsi" and calls loadPage. Page scripts can call back, isApp, networkSetting and
 * reload. The back key steps through web history until the client reports a blank page.
 */
package com.evrator.android.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import com.evrator.data.TextUtils;

public class WebActivity extends ProgressActivity {
	
	protected WebView webView;
	
	protected String htmlContent;
	/**
	 * A non-empty url takes precedence over htmlContent in loadPage.
	 */
	protected String url;
	protected Handler handler=new Handler();
	protected LoadingWebViewClient client;
	/**
	 * Hook that subclasses override to put conditions before the first load; by default it loads
	 * right away.
	 */
	public void handleIntent(){
		onNewIntent(getIntent());
	}
	@JavascriptInterface
	public void back(){
		this.finish();
	}
	public final boolean canGoBackInWeb(){
		// History counts as exhausted once the client reports a blank page, even if the WebView
		// could still go back.
		return webView.canGoBack()&&!client.isBlankPage();
	}
	public final void loadPage(){
		
		  // The Thread object is used only as a Runnable; runOnUiThread calls its run method and
		  // no new thread is started.
		  runOnUiThread(new Thread() {
			@Override
			public final void run() {
				if(TextUtils.isNotEmpty(url)){
					webView.loadUrl(url);
				}else{	
					AppUtils.loadHtml(webView, htmlContent);
				}
			}
		});		
	}
	@JavascriptInterface
	public boolean isApp(){
		return true;
	}
	@JavascriptInterface
	public void networkSetting(){
		// JavaScript bridge calls arrive off the main thread, so the settings screen is launched
		// from the UI thread.
		WebActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent i = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);

				startActivity(i);
			}
		});
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Resources.Layout.webview);
		// The WebView and client must be set before handleIntent, because canGoBackInWeb,
		// onNewIntent and loadPage all use them.
		this.webView=findViewById(Resources.Id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		client=new LoadingWebViewClient(this);
		webView.setWebViewClient(client);
		
		handleIntent();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			if(canGoBackInWeb()){
				webView.goBack();
				return true;
			}
			
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
			
		WebView view=findViewById(Resources.Id.webview);
		// Without an intent or a WebView in the layout, nothing is configured or loaded.
		if(intent==null||view==null)return;
		
		view.getSettings().setDefaultTextEncodingName("utf-8");
		// Registered before loadPage, so the page being loaded can reach the jsi object. It is
		// re-added on every onNewIntent.
		webView.addJavascriptInterface(WebActivity.this, "jsi");

		loadPage();
		
		
	}

	@JavascriptInterface
	public void reload(){
		// Moves from the bridge thread to the UI thread; loadPage then posts once more, and that
		// second post runs at once because it is already on the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadPage();
			}
		});
		
		
	}

}
