package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches images off the main thread into an {@link ImageCache} and shows them on the main thread.
 */
public class ImageFetcher {
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageCache cache;

    public ImageFetcher(ImageCache cache) {
        this.cache = cache;
    }

    public void fetch(final String url, final ImageView view) {
        Bitmap cached = cache.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = BitmapFactory.decodeStream(new URL(url).openStream());
                    if (bitmap == null) {
                        return;
                    }
                    cache.put(url, bitmap);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public interface ImageCache {
        Bitmap get(String url);

        void put(String url, Bitmap bitmap);
    }
}
