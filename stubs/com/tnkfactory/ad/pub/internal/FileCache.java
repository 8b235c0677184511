/*
 * Stand-in for the tnk ad SDK's FileCache: media files under the app's cache folder, named by a
 * hash of their URL, kept for a week.
 */
package com.tnkfactory.ad.pub.internal;

import android.content.Context;

import java.io.File;

public class FileCache {
    private static final long MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;

    public static String keyOf(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        return Integer.toHexString(url.hashCode()) + "_" + url.length();
    }

    public static File getFile(Context context, String key) {
        File dir = new File(context.getCacheDir(), "tnk_media");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, key);
    }

    public static void cleanUp(Context context) {
        File[] files = new File(context.getCacheDir(), "tnk_media").listFiles();
        if (files == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File file : files) {
            if (now - file.lastModified() > MAX_AGE_MS) {
                file.delete();
            }
        }
    }
}
