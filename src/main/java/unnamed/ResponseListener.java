/*
 * Callback pair for a request: it receives either the parsed JSON answer or an ApiError.
 */
package unnamed;

import org.json.JSONObject;

public interface ResponseListener {

    void onResponse(JSONObject response);

    void onError(ApiError error);
}
