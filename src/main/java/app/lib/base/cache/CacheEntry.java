/*
 * Wraps the file that DiskCache.get found for a key; callers read the entry's bytes from that
 * file.
 */
package app.lib.base.cache;

import java.io.File;

/**
 * One stored entry of a DiskCache: the file that holds its bytes.
 */
public class CacheEntry {
    private final File file;

    public CacheEntry(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
