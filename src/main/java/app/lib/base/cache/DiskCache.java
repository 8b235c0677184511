/*
 * Stores entries as files in one folder per cache id, writing each through a temporary file and
 * then trimming the folder to its byte limit. get refreshes a file's modification time, and trim
 * uses that time as the recency order, so reading an entry protects it from removal. Every public
 * method locks the instance, so stores and reads on one cache do not interleave.
 */
package app.lib.base.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A folder of files, one per key (named by the key's MD5), trimmed to a byte limit by dropping the
 * least recently used files first.
 */
public class DiskCache {
    private final CacheManager manager;
    private final String cacheId;
    private final long maxSize;

    DiskCache(CacheManager manager, String cacheId, long maxSize) {
        this.manager = manager;
        this.cacheId = cacheId;
        this.maxSize = maxSize;
    }

    File getDir() {
        return new File(manager.getRootDir(), cacheId);
    }

    private File fileOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            // BigInteger with signum 1 keeps the digest positive, and %032x pads the name to 32
            // hex digits so leading zero bytes are not lost.
            return new File(getDir(), String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            // Fallback if MD5 or UTF-8 is unavailable; these names are shorter and can collide
            // across keys.
            return new File(getDir(), Integer.toHexString(key.hashCode()));
        }
    }

    /** Writes the entry through a temporary file, so a failed write leaves no half entry. */
    public synchronized void store(String key, CacheWriter writer) throws IOException {
        File dir = getDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = fileOf(key);
        File temp = new File(dir, target.getName() + ".tmp");
        OutputStream out = new FileOutputStream(temp);
        try {
            writer.writeTo(out);
        } finally {
            out.close();
        }
        // If the rename fails, the temp file is deleted before the failure is reported.
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot write " + target);
        }
        trim();
    }

    /** Returns null when the key has no entry. */
    public synchronized CacheEntry get(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        // Marks the entry as just used, so trim removes older files before this one.
        file.setLastModified(System.currentTimeMillis());
        return new CacheEntry(file);
    }

    private void trim() {
        // Null when the folder cannot be listed; nothing is trimmed then.
        File[] files = getDir().listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        // Oldest first. The loop stops before the last file, so the newest file always survives
        // even when it alone exceeds the limit. Example: limit 10 and files of 6, 6 and 6 bytes:
        // total 18, drop the first to reach 12, drop the second to reach 6, then stop.
        for (int i = 0; i < files.length - 1 && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
