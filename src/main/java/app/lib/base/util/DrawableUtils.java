/*
 * Holds two unrelated helpers: tinting a drawable resource with a lighting filter, and a
 * process-wide image cache. The cache is set up once through loadImageCache and read through
 * getImageCache, both under one lock. loadImageCache initialises CacheManager and configures the
 * disk cache before it builds the memory-and-file cache for the same id.
 */
package app.lib.base.util;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;

import app.image.cache.ImageCache;
import app.image.cache.ImageCacheManager;
import app.lib.base.cache.CacheManager;

public class DrawableUtils {

	public static Drawable tintDrawable(Context context, int drawableResId, int colorResId)
	{
		Drawable drawable = context.getResources().getDrawable(drawableResId);
		// The colour that colorResId names is the multiply colour with add 0, so each channel is
		// scaled by that value.
		drawable.setColorFilter(new LightingColorFilter(context.getResources().getColor(colorResId), 0));
		return drawable;
	}

	/**
	 * Stays null until a loadImageCache call succeeds.
	 */
	private static ImageCache imageCache;
	private static Object lock = new Object();

	public static ImageCache getImageCache()
	{
		synchronized (lock){
			return imageCache;
		}
	}


	public static ImageCache loadImageCache(Context context, String imageCacheId, int fileCacheSize, int memCacheSize)
	{
		synchronized (lock){
			try
			{
				CacheManager.init(context);
				CacheManager.getInstance().configure(imageCacheId, fileCacheSize);
				// A second call with the same id makes createCache throw. The catch prints the
				// error, and the cache from the first call is returned.
				ImageCacheManager.getInstance().createCache(imageCacheId, memCacheSize);
				imageCache = ImageCacheManager.getInstance().getCache(imageCacheId);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return imageCache;
		}
	}

}
