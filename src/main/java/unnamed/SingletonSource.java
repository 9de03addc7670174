package unnamed;

/**
 * Makes its instance once, on the first get, then hands out the same one.
 */
public final class SingletonSource<T> implements InstanceSource<T> {
  private InstanceSource<T> source;
  private T instance;

  private SingletonSource(InstanceSource<T> source) {
    this.source = source;
  }

  public static <T> InstanceSource<T> wrap(InstanceSource<T> source) {
    return new SingletonSource<>(Checks.checkNotNull(source));
  }

  @Override
  public synchronized T get() {
    if (source != null) {
      instance = source.get();
      source = null;
    }
    return instance;
  }
}
