/*
 * Builds HTTP requests fluently and runs them asynchronously. A builder collects method, url,
 * headers and parameters, and build wraps it in a Request. getAsJsonObject then sends it through
 * HttpRequester.send on a shared thread pool, parses the body as JSON and reports back on the main
 * thread. The Request reads the builder only when it runs, so changing the builder after build
 * changes what is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilders {
    /**
     * A cached pool creates threads on demand and reuses idle ones, so concurrent requests never
     * queue behind each other.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Builds a GET request: its parameters go in the query string.
     */
    public static class TextRequestBuilder<T> {
        final String method;
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        /**
         * LinkedHashMap keeps insertion order for the encoded form, and a repeated key overwrites
         * the earlier value.
         */
        final Map<String, String> params = new LinkedHashMap<>();

        public TextRequestBuilder(String url) {
            this("GET", url);
        }

        TextRequestBuilder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public TextRequestBuilder addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public TextRequestBuilder addQueryParameter(String key, String value) {
            params.put(key, value);
            return this;
        }

        /**
         * Shares its map with addQueryParameter; only the method decides whether parameters end up
         * in the URL or in the body.
         */
        public TextRequestBuilder addBodyParameter(String key, String value) {
            params.put(key, value);
            return this;
        }

        public TextRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }

    /**
     * Builds a POST request: its parameters go in a form body.
     */
    public static class JsonRequestBuilder<T> extends TextRequestBuilder<T> {

        public JsonRequestBuilder(String url) {
            super("POST", url);
        }
    }

    public static class Request {
        private final TextRequestBuilder builder;

        Request(TextRequestBuilder builder) {
            this.builder = builder;
        }

        /**
         * Sends the request off the main thread and answers the listener on the main thread.
         */
        public void getAsJsonObject(final ResponseListener listener) {
            // Bound to the main looper, so callbacks land on the UI thread whichever thread calls
            // this.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final JSONObject response = new JSONObject(HttpRequester.send(
                                builder.method, builder.url, builder.headers, builder.params));
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResponse(response);
                            }
                        });
                    } catch (final Exception e) {
                        // Catching Exception sends network failures and a JSONException from a
                        // body that is not an object alike to onError, wrapped in ApiError.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(new ApiError(e));
                            }
                        });
                    }
                }
            });
        }
    }
}
