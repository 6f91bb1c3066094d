package app.ui;

import java.util.LinkedHashMap;

/**
 * Access-ordered map backing an LRU cache.
 */
public final class LruCache3 {
  public final LinkedHashMap entries;

  public LruCache3() {
    this(16);
  }

  public LruCache3(int initialCapacity) {
    // The true flag orders entries by access, so iteration starts with the least recently used
    // entry.
    this.entries = new LinkedHashMap<>(initialCapacity, 0.75F, true);
  }
}
