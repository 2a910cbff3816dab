/*
 * Static helpers for activities and web views: a progress dialog, a one-button alert, quitting the
 * process, reading UTF-8 text from assets, checking external storage state, and loading HTML
 * strings into a WebView, optionally after filling {{key}} placeholders. Asset reads go through
 * CoreApplication.getInstance(), so they need that application's onCreate to have run.
 */
package com.evrator.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import com.evrator.data.CommonUtils;
import com.evrator.data.FileUtil;
import com.evrator.data.Logger;
import com.evrator.data.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class AppUtils {
    private static final String TAG = "c";
    private static long KB = 1024;
    private static long MB = KB * KB;
    private static long GB = KB * KB * KB;

    /**
     * Returns the shown dialog so the caller can keep it and dismiss it later, as
     * LoadingWebViewClient does through host.progressDialog.
     */
    public static ProgressDialog showProgressDialog(Activity host, String message) {
        ProgressDialog dialog = new ProgressDialog(host);
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }

    /**
     * Returns an empty string when the asset cannot be read, so callers never receive null.
     */
    public static String readAssetText(String path) {
        byte[] buf = readAssetBytes(path);
        if (buf != null) {
            return TextUtils.bytesToString(buf, "utf-8");
        }
        return "";
    }

    /**
     * finish ends the activity, then System.exit(0) ends the whole process at once.
     */
    public static void exitApp(final Activity host) {
        host.finish();
        System.exit(0);
    }

    /**
     * Can be called from any thread because the dialog is built in runOnUiThread. It cannot be
     * cancelled, so the confirm button is the only way to close it, and that button runs
     * finishCallback when one is given.
     */
    public static void showAlertDialog(final Activity activity, final String message, final FinishCallback finishCallback) {
        final String title = LocaleHelper.getPromptTitle();
        activity.runOnUiThread(new Runnable() {
            public final void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(message).setTitle(title).setCancelable(false)
                        .setPositiveButton(LocaleHelper.getConfirmLabel(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (finishCallback != null) {
                                    finishCallback.onFinish();
                                }
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    /**
     * load html directly into webView
     */
    public static void loadHtml(WebView webView, String html) {
        // Loads the string with no base or history URL, as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // setLayerType exists from API 11, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { // >= 3.0
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Each {{key}} is replaced by its value, with null becoming an empty string, and lan is added
     * with the device language when missing, which changes the caller's map. Example: an entry
     * lan=en turns {{lan}} into en; placeholders with no entry stay as written.
     */
    public static void loadTemplate(WebView webView, String html, Map<String, String> macroDict) {
        if (!macroDict.containsKey("lan")) {
            macroDict.put("lan", LocaleHelper.getLanguage());
        }
        for (String key : macroDict.keySet()) {
            String value = macroDict.get(key);
            value = value == null ? "" : value;
            html = html.replace("{{" + key + "}}", value);
        }
        loadHtml(webView, html);
    }

    public static boolean isSdCardMounted() {
        // True only when external storage is mounted for reading and writing; a read-only mount
        // counts as not mounted.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Reads the whole asset into memory; an IOException is logged and gives null, and the finally
     * block closes the stream whether or not reading succeeded.
     */
    private static byte[] readAssetBytes(String assetUrl) {
        InputStream inputStream = null;
        try {
            inputStream = CoreApplication.getInstance().getAssets().open(assetUrl);
            return FileUtil.readStream(inputStream);
        } catch (IOException e) {
            Logger.logThrowable(TAG, e);
        } finally {
            CommonUtils.closeQuietly(inputStream);
        }
        return null;
    }
}
