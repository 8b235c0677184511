/*
 * Fills one entry. DiskCache.store closes the stream after writeTo returns or throws, so
 * implementations need not close it.
 */
package app.lib.base.cache;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes one cache entry's bytes; DiskCache.store hands it the entry's file stream.
 */
public interface CacheWriter {
    void writeTo(OutputStream out) throws IOException;
}
