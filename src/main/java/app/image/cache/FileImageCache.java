/*
 * Stores bitmaps as PNG files in a disk cache that CacheManager creates under the given cache id,
 * and reads them back by decoding the entry's file. Write failures are logged rather than thrown,
 * and a missing entry reads as null.
 */
package app.image.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.lib.base.cache.CacheEntry;
import app.lib.base.cache.CacheException;
import app.lib.base.cache.CacheManager;
import app.lib.base.cache.CacheWriter;
import app.lib.base.cache.DiskCache;

import java.io.IOException;
import java.io.OutputStream;

public class FileImageCache implements ImageCache {

	private DiskCache fileCache;
	
	public FileImageCache(String cacheId) throws CacheException {
		fileCache = CacheManager.getInstance().createCache(cacheId);
	}
	
	
	@Override
	public void store(final String key, final Bitmap bitmap) {
		try {
			fileCache.store(key, new CacheWriter() {
				@Override
				public void writeTo(OutputStream out) {
					// PNG is lossless, so the quality value 100 has no effect here.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
			});
		}catch(IOException e) {
			Log.e("FileImageCache", "fail to bitmap to fileCache", e);
		}
	}

	@Override
	public Bitmap getBitmap(String key) {
		CacheEntry entry = fileCache.get(key);
		
		if(entry == null) return null;
		else {
			// decodeFile returns null when the file cannot be decoded, so an unreadable entry also
			// reads as a miss.
			return BitmapFactory.decodeFile(entry.getFile().getAbsolutePath());
		}
	}

}
