/*
 * Wraps any failure as a checked exception; Request passes it to onError for network and parse
 * failures alike.
 */
package unnamed;

public class ApiError extends Exception {

    public ApiError(Throwable cause) {
        super(cause);
    }
}
