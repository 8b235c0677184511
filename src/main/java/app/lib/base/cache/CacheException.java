/*
 * Checked failure that CacheManager.createCache throws when it cannot build a cache.
 */
package app.lib.base.cache;

/**
 * Thrown when a disk cache cannot be made (no CacheManager.init, or its folder cannot be created).
 */
public class CacheException extends Exception {
    public CacheException(String msg) {
        super(msg);
    }
}
