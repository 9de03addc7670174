/*
 * One-value enum passed to the request builders' setPriority.
 */
package unnamed;

public enum Priority {
    MEDIUM
}
