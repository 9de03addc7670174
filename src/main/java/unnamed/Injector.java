package unnamed;

/**
 * Fills an existing T's fields from the browser's object graph.
 */
public interface Injector<T> {
  void inject(T instance);
}
