/*
 * Writes timestamped log lines to standard output or, when fileLogging is set, to log.txt in the
 * working directory. Each line is time, tag and text, separated by four spaces, and the messages
 * and any stack trace are joined by CRLF. level acts as a threshold: info is written at 2 or
 * below, throwables at 3 or below.
 */
package com.evrator.data;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class Logger {

    final static String logTag = "d";
    /**
     * Setting it to 3 keeps only throwable logs; 4 or higher silences both.
     */
    public static int level = 2;
    public static boolean fileLogging = false;

    private static FileOutputStream logFile;
    /**
     * Opened on first file write and never closed. Since it is not opened in append mode, an
     * existing log.txt is truncated. If opening fails it stays null, and the next write tries
     * again.
     */
    private static FileOutputStream getLogFile() {
        if (logFile == null) {
            File file = new File("log.txt");
            try {
                logFile = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return logFile;
    }

    public static void logInfo(String tag, String message) {
        if (2 >= level)
            writeLog(tag, null, message);
    }

    public static void logThrowable(String tag, Throwable t, String... messages) {
        if (3 >= level)
            writeLog(tag, t, messages);
    }

    private static void writeLog(String tag, Throwable t, String... messages) {
        List<String> messageList = new ArrayList<>();
        for (String message : messages) messageList.add(message);
        if (t != null) {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            t.printStackTrace(printWriter);
            messageList.add(writer.toString());
        }
        String log = TextUtils.joinLines(messageList);
        String logLine = TextUtils.currentTime() + "    " + tag + "    " + log + "\r\n";
        if (!fileLogging) {
            System.out.print(logLine);
        } else {
            try {
                FileOutputStream logFile = getLogFile();
                logFile.write(logLine.getBytes("utf-8"));
                logFile.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
