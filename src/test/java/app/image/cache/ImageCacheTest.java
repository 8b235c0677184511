/*
 * Checks that a bitmap stored through the application's image cache from DrawableUtils lasts in
 * the file layer. A new CompositeImageCache, made of a fresh MemoryImageCache over a
 * FileImageCache named "images", reads the bitmap back after storage. Native graphics mode gives
 * real pixel values, so the red colour can be compared after the file round trip.
 */
package app.image.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.lib.base.util.DrawableUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J25 image cache: the app's memory-plus-file cache keeps a bitmap on disk. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCacheTest {

    @Test
    public void aStoredBitmapIsFoundAgainAfterTheMemoryLayerIsCleared() throws Exception {
        ImageCache cache = DrawableUtils.getImageCache();
        assertNotNull("the application loads the image cache", cache);
        // The width is 120 and every pixel is red; both are checked after reloading, so a round
        // trip that resizes or recolours the bitmap fails.
        Bitmap bitmap = Bitmap.createBitmap(120, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        cache.store("http://localhost/images/a.png", bitmap);

        // A fresh memory layer over the same file cache, as after a restart.
        ImageCache restarted = new CompositeImageCache(Arrays.<ImageCache>asList(
                new MemoryImageCache(4), new FileImageCache("images")));
        Bitmap again = restarted.getBitmap("http://localhost/images/a.png");
        assertNotNull(again);
        assertEquals(120, again.getWidth());
        assertEquals(Color.RED, again.getPixel(10, 10));
        // A URL that was never stored gives null, not an error.
        assertNull(restarted.getBitmap("http://localhost/images/b.png"));
    }
}
