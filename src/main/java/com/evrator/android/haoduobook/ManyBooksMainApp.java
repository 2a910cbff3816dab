/*
 * Application for the reader: it holds the tagged config fields that ConfigurableApplication loads
 * on start, namely the reading history and the last cache cleanup time. On each start it empties
 * the page cache folder when more than CACHE_TTL has passed since the last cleanup. It is also a
 * Comparator that compares URLs by a key built from their directory and file name.
 */
package com.evrator.android.haoduobook;

import com.evrator.android.util.ConfigurableApplication;
import com.evrator.android.util.JsonListCache;
import com.evrator.data.FieldTag;
import com.evrator.data.Logger;
import com.evrator.data.TextUtils;

import java.io.File;
import java.util.Comparator;

public class ManyBooksMainApp extends ConfigurableApplication implements Comparator {
    /**
     * TextUtils.secondsPerDay times 1000, used as the cache lifetime in milliseconds.
     */
    static final long CACHE_TTL = TextUtils.secondsPerDay * 1000L;
    @FieldTag
    JsonListCache readHistory = new JsonListCache("url", this);
    @SuppressWarnings("unused") // it's Config field
    @FieldTag
    String lastCleanupTime;

    /**
     * directory part of the url plus the middle segment of a "x-y-digits.ext" file name
     */
    private static String normalizeUrl(String url) {
        url = TextUtils.substringBeforeLast(url, "?");
        url = TextUtils.substringBeforeLast(url, "#");
        int i = url.lastIndexOf("/");
        if (i == -1) {
            return null;
        }
        String preUrl = url.substring(0, i + 1);
        url = url.substring(preUrl.length());
        url = TextUtils.substringBeforeLast(url, ".");
        String items[] = url.split("\\-");
        if (items.length != 3) {
            return null;
        }
        if (!TextUtils.isDigits(items[2])) {
            return null;
        }
        return preUrl + items[1];
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        String o1 = normalizeUrl(obj1.toString());
        String o2 = normalizeUrl(obj2.toString());
        if (o1 != null && o2 != null) {
            return o1.compareTo(o2);
        }
        return -1;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Setting "0" makes the age check below pass, so a cleanup runs on this start.
        if (TextUtils.isFirstEmpty(lastCleanupTime)) {
            lastCleanupTime = "0";
        }

        // This local shadows the field; the string field is reached through this.
        long lastCleanupTime = Long.parseLong(this.lastCleanupTime);
        long now = System.currentTimeMillis();
        boolean needClear = now - lastCleanupTime > CACHE_TTL;
        if (needClear) {
            try {
                File folder = getCacheFolder();
                if (folder.isDirectory() && folder.listFiles() != null) {
                    // Only entries directly in the folder are deleted, and File.delete does not
                    // remove a non-empty subfolder.
                    for (File file : folder.listFiles()) {
                        file.delete();
                    }
                }
            } catch (Exception ex) {
                Logger.logThrowable(TAG, ex);
            }
            // Only the field changes here; it reaches disk the next time the config file is
            // written, as in saveRead.
            this.lastCleanupTime = String.valueOf(System.currentTimeMillis());
        }
    }
}
