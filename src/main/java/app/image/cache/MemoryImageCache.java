/*
 * In-memory LRU layer. Its capacity is counted in entries, since LruCache counts each entry as 1
 * unless sizeOf is overridden, which it is not here.
 */
package app.image.cache;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class MemoryImageCache implements ImageCache
{

	private LruCache<String, Bitmap> lruCache;
	
	public MemoryImageCache(int memCacheSize) {
		try {
			// A non-positive size makes LruCache throw. The error is printed and lruCache stays
			// null, so store and getBitmap then do nothing.
			lruCache = new LruCache<>(memCacheSize);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void store(String key, Bitmap bitmap) {
		if (lruCache == null)
			return;

		// LruCache rejects null values, so null bitmaps are skipped.
		if(bitmap == null) return;
		
		lruCache.put(key, bitmap);
	}
	
	@Override
	public Bitmap getBitmap(String key) {
		if(lruCache == null) return null;
		return lruCache.get(key);
	}

	
}
