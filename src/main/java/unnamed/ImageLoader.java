package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * ImageLoader.with(context).load(url).into(view): one fetcher and bitmap cache for the app.
 */
public class ImageLoader {
    private static ImageFetcher fetcher;
    private String url;

    public static synchronized ImageLoader with(Context context) {
        if (fetcher == null) {
            fetcher = new ImageFetcher(new BitmapCache((int) (Runtime.getRuntime().maxMemory() / 8)));
        }
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        fetcher.fetch(url, view);
    }
}
