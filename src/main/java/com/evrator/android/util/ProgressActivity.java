/*
 * Activity base holding at most one progress dialog, which LoadingWebViewClient sets and
 * dismissProgress closes, plus a callback that finishes the activity.
 */
package com.evrator.android.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 带进度的Activity。
 *
 */
public class ProgressActivity extends Activity {
    public FinishCallback finishListener = new FinishCallback() {
        @Override
        public void onFinish() {
            finish();
        }
    };

    ProgressDialog progressDialog;

    /**
     * dismiss current dialog
     */
    public final void dismissProgress() {
        // Clearing the field makes repeated calls do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
