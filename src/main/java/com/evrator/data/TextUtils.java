/*
 * String, date and byte helpers used by the logging and HTTP code. The date formats are shared
 * static SimpleDateFormat objects, which are not thread-safe, and currentTime locks its formatter
 * before using it.
 */
package com.evrator.data;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class TextUtils {
    final static String logTag = "i";

    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static String currentTime() { synchronized (dateTimeFormat) { return dateTimeFormat.format(new Date()); } }

    /**
     * Returns the input unchanged when the delimiter is absent; substringBeforeLast("a.b.c", ".")
     * gives "a.b".
     */
    public static String substringBeforeLast(String input, String delimiter) {
        int pos = input.lastIndexOf(delimiter);
        if (pos != -1)
            return input.substring(0, pos);
        return input;
    }
    /**
     * Puts CRLF between elements and none after the last. An empty collection gives "", and a null
     * element throws NullPointerException.
     */
    public static String joinLines(Collection collection) {
        StringBuilder sb = new StringBuilder();
        int total = collection.size();
        int i = 0;
        for (Object message : collection) {
            sb.append(message.toString());
            if (i != total - 1) sb.append("\r\n");
            i++;
        }
        return sb.toString();
    }
    public static String bytesToString(byte[] data, String charset) {
        try {
            return new String(data, charset);
        } catch (Exception e) {
            Logger.logThrowable(logTag, e);
            return null;
        }
    }
    public static long secondsPerMinute = 60;
    public static long secondsPerHour = secondsPerMinute * secondsPerMinute;
    public static long secondsPerDay = secondsPerHour * 24;
    public static long secondsPerYear = secondsPerDay * 365;
    /**
     * A null or empty separator means one pair per line, split on LF with a trailing CR removed.
     * Each piece is split at its first delimiter only, so "a=b=c" gives key a and value "b=c". A
     * piece without a delimiter becomes a key with an empty value. Both arguments are regular
     * expressions, and a repeated key keeps its first position but takes the last value.
     */
    public static Map<String, String> parseKeyValues(String text, String separator, String delimiter) {
        String[] ss;
        if (TextUtils.isFirstEmpty(separator)) {
            ss = text.split("\n");
            for (int i = 0; i < ss.length; i++)
                ss[i] = TextUtils.substringBeforeLast(ss[i], "\r");
        } else
            ss = text.split(separator);
        Map<String, String> map = new LinkedHashMap<>();
        for (String line : ss) {
            String[] p = line.split(delimiter, 2);
            String key = p[0].trim(), value = "";
            if (p.length > 1) value = p[1].trim();
            map.put(key, value);
        }
        return map;
    }
    /**
     * Checks from the end toward the start. An empty string returns true, and Character.isDigit
     * also accepts non-ASCII digits.
     */
    public static boolean isDigits(String input) {
        int i = input.length();
        while (--i >= 0) {
            if (!Character.isDigit(input.charAt(i))) return false;
        }
        return true;
    }

    /**
     * Only the first argument is tested. Calling with no arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean isFirstEmpty(String... values) {
        String value = values[0];
        return value == null || value.isEmpty();
    }

    /**
     * Unlike substringBeforeLast, a missing delimiter gives "" rather than the input;
     * substringAfterLast("a/b/c", "/") gives "c".
     */
    public static String substringAfterLast(String input, String delimiter) {
        int pos = input.lastIndexOf(delimiter);
        if (pos == -1)
            return "";
        return input.substring(pos + delimiter.length());
    }

    public static boolean isNotEmpty(String input) {
        return !isFirstEmpty(input);
    }
    /**
     * Always null, because toBytes returns null for null text; HttpHelper reads that as "no
     * request body".
     */
    public static byte[] getNullBytes() {
        return toBytes(null, "utf-8");
    }

    /**
     * For a parseable URL only the path is kept, so a path of /a/b.html gives _a_b.html. Otherwise
     * the text is cut at the last '#' and then at the last '?', and each run of ':', '/' and '\'
     * becomes one underscore.
     */
    public static String urlToFileName(String input) {
        try {
            URL url = new URL(input);
            return url.getPath().replaceAll("[:/\\\\]+", "_");
        } catch (Exception e) {
            input = substringBeforeLast(input, "#");
            input = substringBeforeLast(input, "?");
            return input.replaceAll("[:/\\\\]+", "_");
        }
    }
    /**
     * Returns null both for null text and, after logging, for an unsupported charset.
     */
    public static byte[] toBytes(String text, String charset) {
        if ( text == null ) return null;
        byte[] b = null;
        try {
            b = text.getBytes(charset);
        } catch (Exception e) {
            Logger.logThrowable(logTag, e);
        }
        return b;
    }
}
