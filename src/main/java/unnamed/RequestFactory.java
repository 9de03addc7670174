/*
 * Creates text or JSON request builders for a given URL through two static calls.
 */
package unnamed;

public class RequestFactory {

    public static RequestBuilders.TextRequestBuilder createTextRequest(String url) {
        return new RequestBuilders.TextRequestBuilder<>(url);
    }

    public static RequestBuilders.JsonRequestBuilder createJsonRequest(String url) {
        return new RequestBuilders.JsonRequestBuilder<>(url);
    }
}
