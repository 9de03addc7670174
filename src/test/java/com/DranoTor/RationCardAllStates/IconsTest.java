package com.DranoTor.RationCardAllStates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;

import unnamed.BitmapCache;

public class IconsTest extends AppTest {

    private static Bitmap bitmap(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void gridIconIsTheServersFileAndComesFromTheCacheAfter() throws Exception {
        // A url of its own, so that no other test's load is in the app-wide cache.
        server.answers.put("/api/getdata", "{\"responseState\":{\"error\":\"false\"},\"responseData\":"
                + "[{\"key\":\"Andhra Pradesh\",\"value\":\"http://a.example/\",\"image\":\"andhra.png?icons\"}]}");
        GridView grid = startHome().findViewById(R.id.gridview);
        ImageView first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView2);
        waitFor(() -> bitmap(first) != null);
        assertEquals(16, bitmap(first).getWidth());
        int fetches = server.hits.get("/uploads/rationcard/andhra.png");

        ImageView again = grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView2);
        assertNotNull(bitmap(again));
        assertEquals(fetches, (int) server.hits.get("/uploads/rationcard/andhra.png"));
    }

    @Test
    public void bitmapCacheEvictsTheLeastRecentlyUsedPastItsBound() {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        BitmapCache cache = new BitmapCache(1000);
        cache.put("a", bitmap);
        cache.put("b", bitmap);
        cache.get("a");
        cache.put("c", bitmap);

        assertNotNull(cache.get("a"));
        assertNull(cache.get("b"));
        assertNotNull(cache.get("c"));
    }
}
