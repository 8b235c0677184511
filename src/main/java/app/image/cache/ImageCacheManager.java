/*
 * Process-wide registry that builds image caches and hands them out by id. createCache puts a
 * memory layer in front of a file layer inside a CompositeImageCache and registers the result.
 * getCache looks it up and throws for an id that was never created. Both methods take the lock on
 * the caches map.
 */
package app.image.cache;

import app.lib.base.cache.CacheException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageCacheManager {
	private static ImageCacheManager instance = new ImageCacheManager();
	
	private HashMap<String, ImageCache> caches = new HashMap<>();
	
	private ImageCacheManager() {
	
	}
	
	private void checkNotExists(String cacheId) throws ImageCacheException {
		ImageCache imageCache = caches.get(cacheId);
		
		if(imageCache != null)
			throw new ImageCacheException(String.format("ImageCache[%s] aleady exists",cacheId));
	}
	
	public static ImageCacheManager getInstance() {
		return instance;
	}
	
	public ImageCache createCache(String cacheId, int memCacheSize) throws ImageCacheException,CacheException {
		synchronized(caches) {
			ImageCache imageCache;
			 
			// Duplicate ids are rejected before any layer is built, so no second disk cache is
			// created for the same id.
			checkNotExists(cacheId);
			
			// memory cache first, file cache second
			List<ImageCache> cacheList = new ArrayList<>();
			cacheList.add(new MemoryImageCache(memCacheSize));
			// If the file layer's constructor throws CacheException, nothing is registered and the
			// exception reaches the caller.
			cacheList.add(new FileImageCache(cacheId));
			imageCache = new CompositeImageCache(cacheList); 
			
			caches.put(cacheId, imageCache);
			
			return imageCache;
		}
	}
	
	
	
	/**
	 * The lock is held only for the map read; the null check and the throw happen outside it.
	 */
	public ImageCache getCache(String cacheId) throws CacheNotFoundException {
		ImageCache imageCache;
		synchronized(caches) {
			imageCache = caches.get(cacheId);
		}
		
		if(imageCache == null )
			throw new CacheNotFoundException(String.format("ImageCache[%s] not founds", cacheId));
		
		return imageCache;
	}

	
}
