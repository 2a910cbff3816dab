/*
 * Adds the device language to LocalizedText: getLanguage gives two lowercase letters, and the
 * static block sets languageIndex to 0 for zh and 1 otherwise.
 */
package com.evrator.android.util;

import com.evrator.data.LocalizedText;

public class LocaleHelper extends LocalizedText {
    private static final String TAG = "e";

    /**
     * Read at class load, so first use must come after CoreApplication.onCreate.
     */
    private static CoreApplication application = CoreApplication.getInstance();

    /**
     * get system language
     */
    public static String getLanguage() {
        return application.getResources().getConfiguration().locale.getLanguage().substring(0, 2).toLowerCase();
    }

    static {
        String lan = getLanguage();
        switch (lan) {
            case "zh":
                languageIndex = 0;
                break;
            case "en":
            default:
                languageIndex = 1;
        }
    }
}
