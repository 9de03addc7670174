package unnamed;

import android.graphics.Bitmap;

public class BitmapCache extends SizedCache<String, Bitmap> implements ImageFetcher.ImageCache {
    public BitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String str, Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public Bitmap get(String url) {
        return getEntry(url);
    }

    @Override
    public void put(String url,Bitmap bitmap) {
        putEntry(url,bitmap);
    }
}
