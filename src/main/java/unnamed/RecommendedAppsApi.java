/*
 * Sends the recommended-apps request with the app id and a caller-supplied request value, and
 * returns the raw response text, or null when anything throws.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecommendedAppsApi {

    public static String fetchRecommended(String param) {
        try {
            // LinkedHashMap keeps insertion order, so the app id is sent before the request value.
            Map<String, String> paramsMap = new LinkedHashMap<String, String>();

            // Concatenating with "" turns the id into a string whatever its type.
            paramsMap.put(ApiParams.APP_ID_KEY, "" + ApiParams.APP_ID);
            paramsMap.put(ApiParams.REQUEST_KEY, param);

            String response = HttpRequester.request("http://www.api2.appmaker.example/v1/recommended", paramsMap);

            return response;

        } catch (Exception ignore) {

        }
        // Reached only after an exception, so callers must treat null as failure.
        return null;
    }
}
