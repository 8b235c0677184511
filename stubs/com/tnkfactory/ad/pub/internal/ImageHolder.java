/*
 * Stand-in for the tnk ad SDK's ImageHolder: loads an image from its URL at once (bitmap stays
 * null when that fails), or holds a given bitmap.
 */
package com.tnkfactory.ad.pub.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageHolder {
    public Bitmap bitmap;

    public ImageHolder(Context context, String url) {
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            bitmap = null;
        }
    }

    public ImageHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
