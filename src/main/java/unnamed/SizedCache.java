package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used cache bounded by the summed {@link #sizeOf} of its entries.
 */
public abstract class SizedCache<K, V> {
    private final LinkedHashMap<K, V> entries = new LinkedHashMap<>(16, 0.75f, true);
    private final int maxSize;
    private int size;

    public SizedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    protected abstract int sizeOf(K key, V value);

    public synchronized V getEntry(K key) {
        return entries.get(key);
    }

    public synchronized void putEntry(K key, V value) {
        V previous = entries.put(key, value);
        size += sizeOf(key, value);
        if (previous != null) {
            size -= sizeOf(key, previous);
        }
        Iterator<Map.Entry<K, V>> eldest = entries.entrySet().iterator();
        while (size > maxSize && eldest.hasNext()) {
            Map.Entry<K, V> entry = eldest.next();
            size -= sizeOf(entry.getKey(), entry.getValue());
            eldest.remove();
        }
    }
}
