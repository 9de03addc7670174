package unnamed;

/**
 * Hands out an instance of T from the browser's object graph.
 */
public interface InstanceSource<T> {
  T get();
}
