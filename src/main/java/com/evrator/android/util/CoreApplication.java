/*
 * Base Application that records itself as a static instance for code without a Context, chooses
 * the app directory and its cache folder, provides the XOR transform used for the config file, and
 * installs a default handler that logs every uncaught exception. Only main-thread exceptions are
 * passed on to the previously installed handler; on other threads the exception is logged and that
 * thread ends.
 */
package com.evrator.android.util;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.preference.PreferenceManager;

import com.evrator.data.Logger;

import java.io.File;

public class CoreApplication extends Application {
    protected static final String TAG = "com.evrator.android.util.g";

    /**
     * Set in onCreate; getInstance returns null until then.
     */
    private static CoreApplication instance;

    /**
     * <p>
     * Return <code>Application</code>'s instance
     * </p>
     */
    public static CoreApplication getInstance() {
        return instance;
    }

    /**
     * simple encrypt data
     */
    public static void xorBytes(byte[] byteBuffer) {
        // XORs each byte in place with a fixed value, so running it twice restores the input; for
        // example 0x41 becomes 0x27, and 0x27 becomes 0x41 again.
        byte xor = (byte) 0x66;
        for (int i = 0; i < byteBuffer.length; i++) {
            byteBuffer[i] = (byte) (byteBuffer[i] ^ xor);
        }
    }

    // fields
    private SharedPreferences prefs = null;
    private String packageName;

    /**
     * app cach folder, used for store json data
     */
    public final File getAppDir() {
        String name = getPackageName();

        File folder;
        boolean sdCardExist = AppUtils.isSdCardMounted();
        if (sdCardExist) {
            folder = new File(Environment.getExternalStorageDirectory(), name);
        } else {
            folder = getDir(name, MODE_PRIVATE);
        }
        if (folder != null && !folder.isDirectory()) {
            folder.mkdir();
        }
        return folder;
    }

    /**<p class="detail">
    * @功能: 数据持久化缓存目录 
    * @return 	File folder
    */
    public final File getCacheFolder() {
        // Not created here; preLoadNext creates it before writing into it.
        return new File(getAppDir(), "cache");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance works for anything the rest of startup calls.
        instance = this;
        try {
            prefs = PreferenceManager.getDefaultSharedPreferences(this);

            packageName = getApplicationContext().getPackageName();

            // 设置默认异常捕获
            final Thread.UncaughtExceptionHandler platformHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable ex) {
                    Logger.logThrowable(TAG, ex);
                    // the main thread's looper has stopped: let the platform end the app
                    if (thread == Looper.getMainLooper().getThread() && platformHandler != null)
                        platformHandler.uncaughtException(thread, ex);
                }
            });
        } catch (Exception ex) {
            Logger.logThrowable(TAG, ex);
            // The process ends if preferences or handler setup throws.
            System.exit(0);
        }

        try {
            // A VmPolicy built with no detections replaces any stricter policy; a failure here is
            // ignored.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .build());
        } catch (Exception e) {
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
