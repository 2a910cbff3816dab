/*
 * Picks between a Chinese and an English string by the shared languageIndex: 0 selects the Chinese
 * entry and 1, the default, the English one. A value of 2 or more throws
 * ArrayIndexOutOfBoundsException.
 */
package com.evrator.data;

public class LocalizedText {
    public static int languageIndex = 1;
    private static final String logTag = "c";

    public static String pickLocalized(String... messages) {
        return messages[languageIndex];
    }

    public static String getPromptTitle() {
        String[] promptTitles = {"提示","Message"};
        return promptTitles[languageIndex];
    }

    public static String getConfirmLabel() {
        String[] confirmLabels = {"确定","OK"};
        return confirmLabels[languageIndex];
    }
}
