/*
 * Single-method callback that AppUtils.showAlertDialog runs when its confirm button is pressed.
 */
package com.evrator.android.util;

public interface FinishCallback {
    public void onFinish();
}
