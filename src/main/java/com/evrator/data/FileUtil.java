/*
 * File and stream helpers that log errors instead of throwing them. writeString encodes to UTF-8
 * and passes the bytes to writeBytes. writeBytes first recreates the target file, deleting any old
 * copy and making parent directories, then writes the whole array. readBytes and readStream read
 * to the end and close the stream themselves.
 */
package com.evrator.data;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    final static String logTag = "a";

    public final static FileFilter directoryFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return file.isDirectory();
        }
    };
    private static long kiloByte = 1024;
    private static long megaByte = kiloByte * kiloByte;
    private static long gigaByte = megaByte * kiloByte;

    /**
     * A name without a leading slash is resolved against this class's package. Returns null when
     * the resource is missing.
     */
    public static InputStream getResourceStream(String resourceName){
        return FileUtil.class.getResourceAsStream(resourceName);
    }

    public static void writeString(File dest, String text) {
        try {
            byte[] data = text.getBytes("utf-8");
            writeBytes(dest, data);
        } catch (Exception e) {
            Logger.logThrowable(logTag, e);
        }
    }

    /**
     * The file is deleted and recreated first, so it ends up holding only data. The second close
     * in finally has no effect on an already closed FileOutputStream.
     */
    public static void writeBytes(File targetFile, byte[] data) {
        FileOutputStream fos = null;
        try {
            createFile(targetFile);
            try {
                fos = new FileOutputStream(targetFile);
                fos.write(data);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                Logger.logThrowable(logTag, e);
            }
        } finally {
            CommonUtils.closeQuietly(fos);
        }
    }

    /**
     * Returns null only when the file cannot be opened; later read errors are handled inside
     * readStream.
     */
    public static byte[] readBytes(File file) {
        try {
            return readStream(new FileInputStream(file));
        } catch (Exception e) {
            Logger.logThrowable(logTag, e);
            return null;
        }
    }
    /**
     * Reads in 10240-byte chunks until read returns -1. An empty stream, or a null one whose
     * NullPointerException is caught and printed, gives an empty array rather than null.
     */
    public static byte[] readStream(InputStream inputStream) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try {
            try {
                int length;
                byte[] b = new byte[10240];
                while ((length = inputStream.read(b)) != -1) {
                    buffer.write(b, 0, length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            CommonUtils.closeQuietly(buffer, inputStream);
        }
        // whatever was read before a failure is still returned
        return buffer.toByteArray();
    }
    /**
     * mkdirs goes through getAbsoluteFile so that a bare name such as out.txt, whose own
     * getParentFile is null, still resolves to the working directory.
     */
    private static boolean createFile(File targetFile) {
        try {
            if ( targetFile.exists() ) targetFile.delete();
            targetFile.getAbsoluteFile().getParentFile().mkdirs();
            return targetFile.createNewFile();
        } catch (IOException e) {
            Logger.logThrowable(logTag, e, "create new file: " + targetFile.getAbsolutePath() + " failed");
            return false;
        }
    }

    public static final FileFilter fileFilter = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            return pathname.isFile();
        }
    };
}
