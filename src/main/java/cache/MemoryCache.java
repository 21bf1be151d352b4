package cache;

import android.util.LruCache;

/**
 * Keeps the most recently used values up to maxSize, in the units sizeOf gives (one per entry
 * unless overridden); the least recently used entries are evicted first.
 */
public class MemoryCache<K, V> extends LruCache<K, V> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
