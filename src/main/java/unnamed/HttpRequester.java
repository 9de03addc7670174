/*
 * Performs blocking HTTP calls through HttpURLConnection. send encodes the parameters once, places
 * them in the query string or a form body by method, adds the headers, and reads the whole
 * response as UTF-8 text. On Android it must run off the main thread; RequestBuilders calls it
 * from its executor.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

public class HttpRequester {

    /**
     * Posts the parameters as a form and returns the response body.
     */
    public static String request(String url, Map<String, String> params) throws IOException {
        return send("POST", url, Collections.<String, String>emptyMap(), params);
    }

    /**
     * Sends a GET (parameters in the query string) or POST (parameters as a form); an error status
     * throws an IOException.
     */
    static String send(String method, String url, Map<String, String> headers, Map<String, String> params)
            throws IOException {
        // Example: {q="a b", n="1"} in insertion order becomes q=a+b&n=1, since URLEncoder turns
        // spaces into plus signs.
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        boolean post = method.equals("POST");
        // With no parameters the URL gets no trailing question mark.
        if (!post && form.length() > 0) {
            url += "?" + form;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
            }
            // The body is read in full before the finally block disconnects, and readAll closes
            // the stream first.
            return new String(readAll(connection.getInputStream()), "UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads the stream to its end in 8192-byte chunks and always closes it, even when a read
     * fails. Since read may return fewer bytes than the buffer holds, only the first n are copied
     * each time.
     */
    static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
