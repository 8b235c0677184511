/*
 * Loads an image off the main thread for one ImageView, trying the given URLs in order and keeping
 * the first bitmap wider or taller than 96 pixels. For each URL it checks the shared image cache
 * before downloading, and writes back only downloads that pass the size check. The result, or null
 * if no URL qualifies, is set on the view on the main thread.
 */
package com.zensatia.picwordlib.async;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import app.image.cache.ImageCache;
import app.lib.base.util.DrawableUtils;
import app.lib.base.util.PrefUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {

    private ImageView imageView;
    private ImageCache bitmapCache;


    public BitmapLoadTask(ImageView imageView) {
        this.imageView = imageView;
        // When this is null, loadBitmap skips the cache lookup and goes straight to the network.
        bitmapCache = DrawableUtils.getImageCache();
    }
    private Bitmap loadBitmap( String url) {
        Bitmap bitmap = null;
        InputStream inputStream = null;

        if (this.bitmapCache != null) {
            bitmap = this.bitmapCache.getBitmap(url);

            // A cached bitmap too small to pass isLargeEnough is ignored, and the URL is
            // downloaded again.
            if (isLargeEnough(bitmap)) {
                String errMessage = "Cache hit url=" + url;
                return bitmap;
            }
        }
        try {
            inputStream = new URL(url).openStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            // The bitmap is cached only when the byte read after decoding is -1 (end of stream) or
            // 0.
            int next = inputStream.read();
            if (next <= 0) {
                if (isLargeEnough(bitmap)) {
                    this.bitmapCache.store(url, bitmap);
                }
            }
        } catch (Throwable ex) {
            // Any failure, including out of memory, is logged, and the bitmap decoded before the
            // failure, possibly null, is returned.
            String errMessage = ex.getMessage();
            Log.e("Error", errMessage);
            ex.printStackTrace();

        }  finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    private boolean isLargeEnough(Bitmap bitmap) {
        // Only one side needs to exceed 96: 100x40 passes, while 96x96 fails.
        if (bitmap != null && (bitmap.getWidth()  > 96 || bitmap.getHeight() > 96)) {
            return true;
        }
        return false;
    }

    protected void onPostExecute(Bitmap result) {
        try {
            this.imageView.setImageBitmap(result);
        } catch (Exception e) {
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {

        Bitmap bitmap = null;
        int numUrls = params.length;
        // Empty URLs are skipped, and a failure or a too-small image moves on to the next URL, so
        // null means none qualified.
        for (int i = 0; i < numUrls; i++) {
            String url = params[i];
            if (PrefUtil.isEmpty(url)) {
                continue;
            }
            try {
                bitmap = loadBitmap(url);
                if (isLargeEnough(bitmap)) {
                    return bitmap;
                }
            } catch (Exception ignore) {
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
