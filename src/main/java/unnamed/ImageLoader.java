/*
 * Wraps Volley so a caller only names a URL and an ImageView. The queue and loader are static and
 * rebuilt only when a different application context arrives, so all wrappers share one memory
 * cache.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

/**
 * ImageLoader.with(context).load(url).into(view): one Volley image loader and bitmap cache for
 * the running application.
 */
public class ImageLoader {
    private static Context application;
    private static com.android.volley.toolbox.ImageLoader loader;
    private String url;

    public static synchronized ImageLoader with(Context context) {
        if (application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            // NoCache keeps nothing on disk, so only the in-memory BitmapCache avoids refetching.
            // For example, a 268435456-byte heap limit passes 33554432 to that cache.
            RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
            loader = new com.android.volley.toolbox.ImageLoader(queue,
                    new BitmapCache((int) (Runtime.getRuntime().maxMemory() / 8)));
        }
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        // Zero resource ids leave the view unchanged while loading and on error; Volley requires
        // this call on the main thread.
        loader.get(url, com.android.volley.toolbox.ImageLoader.getImageListener(view, 0, 0));
    }
}
