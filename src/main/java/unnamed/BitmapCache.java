/*
 * A size-bounded, in-memory bitmap cache keyed by URL, plugged into Volley's ImageLoader through
 * its ImageCache interface. The least recently used bitmaps are evicted first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
    /**
     * maxSize is counted in bytes, because sizeOf measures entries in bytes.
     */
    public BitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String str, Bitmap bitmap) {
        // Bytes per row times the number of rows: a 100×100 ARGB_8888 bitmap has 400-byte rows, so
        // it counts 40,000 toward maxSize.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url,Bitmap bitmap) {
        put(url,bitmap);
    }
}
