/*
 * Contract shared by the memory, file and composite caches: store a bitmap under a key and fetch
 * it back by that key.
 */
package app.image.cache;

import android.graphics.Bitmap;

public interface ImageCache {

	void store(String key, Bitmap bitmap);
	Bitmap getBitmap(String key);
}
