/*
 * Keeps one shared CacheManager that maps cache ids to byte limits and builds DiskCache instances
 * under the app's cache folder. init must run before createCache. The limit is read only when a
 * cache is built, so configure must come before createCache to take effect.
 */
package app.lib.base.cache;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

/**
 * Process-wide owner of the disk caches: each cache id is a folder under the app's cache folder,
 * limited to the size configure() gave it.
 */
public class CacheManager {
    /**
     * Used for ids that configure never saw: 4 * 1024 * 1024 = 4194304 bytes.
     */
    private static final int DEFAULT_SIZE = 4 * 1024 * 1024;
    private static CacheManager instance = new CacheManager();

    private File rootDir;
    private final HashMap<String, Integer> sizes = new HashMap<>();

    private CacheManager() {
    }

    /** Points the caches at the context's cache folder; call before createCache. */
    public static void init(Context context) {
        synchronized (instance) {
            // Keeps the application context's folder, so the root does not depend on the context
            // that was passed in.
            instance.rootDir = context.getApplicationContext().getCacheDir();
        }
    }

    public static CacheManager getInstance() {
        return instance;
    }

    /** Sets the byte limit of the cache id; older entries are dropped past it. */
    public synchronized void configure(String cacheId, int fileCacheSize) {
        sizes.put(cacheId, fileCacheSize);
    }

    public synchronized DiskCache createCache(String cacheId) throws CacheException {
        if (rootDir == null) {
            throw new CacheException("CacheManager.init was not called");
        }
        Integer size = sizes.get(cacheId);
        DiskCache cache = new DiskCache(this, cacheId, size == null ? DEFAULT_SIZE : size);
        // An existing folder is reused; if mkdirs fails and there is still no folder, the cache
        // cannot be made.
        if (!cache.getDir().isDirectory() && !cache.getDir().mkdirs()) {
            throw new CacheException("cannot create cache folder " + cache.getDir());
        }
        return cache;
    }

    synchronized File getRootDir() {
        return rootDir;
    }
}
