/*
 * Runs the app with the system in Chinese and checks that each user-facing text switches to
 * Chinese: the start URL's lan parameter, the exit toast, the error page's lang attribute, and the
 * storage alert's title, button and message.
 */
package com.evrator.android.haoduobook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs in a JVM of its own (surefire's reuseForks), since LocaleHelper reads the locale once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class LanguageTest {
    @Test
    public void aChineseSystemGetsTheChineseTexts() {
        ManyBooksMainActivity activity = Screen.launch();
        WebView webView = Screen.webView(activity);
        // The system language is passed to the page as the lan query parameter.
        assertEquals("https://play.reader.example/?lan=zh", shadowOf(webView).getLastLoadedUrl());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());

        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "no host", "https://play.reader.example/");
        PageLoadTest.assertErrorPage(webView, "zh");

        // An empty result array counts as a denial, which brings up the storage alert.
        activity.onRequestPermissionsResult(1, Screen.STORAGE, new int[0]);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(alert).getTitle().toString());
        assertEquals("确定", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("该应用需要存储的读写权限，请重新打开应用授予权限，或者重装应用后授予。", shadowOf(alert).getMessage().toString());
    }
}
