/*
 * Chains several ImageCache layers in list order: a store goes to every layer, and a read returns
 * the first hit. After a hit, the bitmap is copied into the layers checked before it that missed,
 * so a hit in a later layer fills the layers ahead of it for the next read.
 */
package app.image.cache;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class CompositeImageCache implements ImageCache
{

	private List<ImageCache> caches;
	
	public CompositeImageCache(List<ImageCache> caches) {
		this.caches = caches;
	}
	
	@Override
	public void store(String key, Bitmap bitmap) {
		for(ImageCache cache : caches) {
			cache.store(key, bitmap);
		}
	}

	@Override
	final public Bitmap getBitmap(String key) {
		// Only layers asked before the hit are recorded here; layers after the hit are never
		// consulted.
		List<ImageCache> missCaches = new ArrayList<>();
		Bitmap image = null;
		for(ImageCache cache : caches) {
			image = cache.getBitmap(key);
			if(image != null) {
				break;
			}else{
				missCaches.add(cache);
			}
		}
		
		if(image == null) return null;
		
		// fill the caches that missed with the found bitmap
		if(!missCaches.isEmpty()) {
			for(ImageCache cache : missCaches) {
				cache.store(key, image);
			}
		}
		
		return image;
	}
	

}
