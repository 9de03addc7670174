/*
 * Collects request keys and ids as constants. The int values must be turned into strings before
 * they go into the String maps the request builders take.
 */
package unnamed;

public class ApiParams {
    public static final String REGISTRATION_ID_PREF = "registration_id";
    public static final String REGISTRATION_ID_PARAM = "registration_id";

    /**
     * Equals APP_ID_KEY, just as REGISTRATION_ID_PREF equals REGISTRATION_ID_PARAM, so each pair
     * names the same key.
     */
    public static final String HEADER_KEY = "app_id";
    public static final int HEADER_VALUE = 42;
    public static final String EXTRA_HEADER_KEY = "app_version";
    public static final String EXTRA_HEADER_VALUE = "1.2";

    public static final String APP_ID_KEY = "app_id";
    public static final int APP_ID = 42;
    public static final String REQUEST_KEY = "request";

    public static final String clientIdKey = "client_id";
    public static final int clientId = 42;
    public static final String designIdKey = "design_id";
}
