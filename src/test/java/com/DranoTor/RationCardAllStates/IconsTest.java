/*
 * Checks that a grid icon is fetched from the server once and then comes from memory. It also
 * checks that BitmapCache drops the least recently used bitmap once its bound is exceeded.
 */
package com.DranoTor.RationCardAllStates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;

import java.time.Duration;

import unnamed.BitmapCache;

public class IconsTest extends AppTest {

    private static Bitmap bitmap(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void gridIconIsTheServersFileAndComesFromTheCacheAfter() throws Exception {
        GridView grid = startHome().findViewById(R.id.gridview);
        ImageView first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView2);
        // Volley hands loaded images to their views in batches, 100 ms of clock apart.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return bitmap(first) != null;
        });
        // A width of 16 pixels matches the image the server sends for this entry.
        assertEquals(16, bitmap(first).getWidth());
        // The hits so far, compared again after a second view to show that no new fetch happened.
        int fetches = server.hits.get("/uploads/rationcard/andhra.png");

        ImageView again = grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView2);
        // A fresh view for the same entry has its bitmap at once, with no waiting, so it came from
        // the cache.
        assertNotNull(bitmap(again));
        assertEquals(fetches, (int) server.hits.get("/uploads/rationcard/andhra.png"));
    }

    @Test
    public void bitmapCacheEvictsTheLeastRecentlyUsedPastItsBound() {
        // ARGB_8888 uses 4 bytes a pixel, which makes each bitmap 400 bytes, so the bound of 1000
        // holds two of them but not three.
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        BitmapCache cache = new BitmapCache(1000);
        cache.putBitmap("a", bitmap);
        cache.putBitmap("b", bitmap);
        // Reading a makes b the least recently used entry, so adding c evicts b.
        cache.getBitmap("a");
        cache.putBitmap("c", bitmap);

        assertNotNull(cache.getBitmap("a"));
        assertNull(cache.getBitmap("b"));
        assertNotNull(cache.getBitmap("c"));
    }
}
