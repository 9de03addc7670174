/*
 * Empty type; AppModule makes a new one on every provideAppEvents call.
 */
package unnamed;

public class AppEvents {
}
