package unnamed;

/**
 * An injector for a type with no fields to fill.
 */
public final class NoOpInjector {

  public static <T> Injector<T> create() {
    return new Injector<T>() {
      @Override
      public void inject(T instance) {
      }
    };
  }
}
