/*
 * Extends LinkedHashMap so that it evicts its eldest entry once size passes a limit. Behaviour is
 * chosen by type, which each constructor fixes together with source and the starting capacity. For
 * types 2, 4 and 5, lookups and removals give the not-found answer for wrong-class arguments
 * without querying the map; other types pass straight through. Types 0, 1, 3 and 5 use access
 * order, so reads refresh an entry and eviction drops the least recently used. Types 2 and 4 keep
 * insertion order and drop the oldest insertion.
 */
package app.ui;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LruCacheMap extends LinkedHashMap {
  public final Object source;
  /**
   * Fixed by the constructor: 0 SizeSource, 1 SourceUrlUtils, 2 Tracker, 3 LimitSource, 4
   * CountedEntry, 5 CapacitySource; removeEldestEntry casts source to match it.
   */
  public final int type;
  @Override
  public final boolean containsKey(Object key) {
    switch (type) {
      case 0:
      case 1:
      case 3:
      default:
        return super.containsKey(key);
      case 2:
        // Any key that is not a Pair2, null included, answers false without a lookup.
        return key instanceof Pair2 && super.containsKey(key);
      case 4:
      case 5:
        return key instanceof String && super.containsKey(key);
    }
  }

  @Override
  public final boolean containsValue(Object value) {
    switch (type) {
      case 0:
      case 1:
      case 3:
      default:
        return super.containsValue(value);
      case 2:
        // Type 2 expects Payload2 values; types 4 and 5 expect String values.
        return value instanceof Payload2 && super.containsValue(value);
      case 4:
      case 5:
        return value instanceof String && super.containsValue(value);
    }
  }

  @Override
  public final Set entrySet() {
    return super.entrySet();
  }

  @Override
  public final Object get(Object key) {
    switch (type) {
      case 0:
      case 1:
      case 3:
      default:
        return super.get(key);
      case 2:
        // A non-Pair2 or null key yields null, the same answer as a missing key.
        return key instanceof Pair2 ? super.get(key) : null;
      case 4:
        return key instanceof String ? super.get(key) : null;
      case 5:
        return key instanceof String ? super.get(key) : null;
    }
  }

  @Override
  public final Object getOrDefault(Object key, Object defaultValue) {
    switch (type) {
      case 0:
      case 1:
      case 3:
      default:
        return super.getOrDefault(key, defaultValue);
      case 2: {
        if (key instanceof Pair2) {
          return super.getOrDefault(key, defaultValue);
        }
        return defaultValue;
      }
      case 4: {
        if (key instanceof String) {
          return super.getOrDefault(key, defaultValue);
        }
        return defaultValue;
      }
      case 5: {
        // A wrong-class key gets defaultValue without touching the map, so it never refreshes
        // access order in this access-ordered type.
        if (key instanceof String) {
          return super.getOrDefault(key, defaultValue);
        }
        return defaultValue;
      }
    }
  }

  @Override
  public final Set keySet() {
    return super.keySet();
  }

  @Override
  public final int size() {
    switch (type) {
      case 0:
      case 1:
      case 3:
      default:
        return super.size();
      case 2:
        return super.size();
      case 4:
        return super.size();
      case 5:
        return super.size();
    }
  }

  @Override
  public final Collection values() {
    return super.values();
  }

  @Override
  public final boolean remove(Object key, Object value) {
    switch (type) {
      case 0:
      case 1:
      case 3:
      default:
        return super.remove(key, value);
      case 2:
        // Both key and value must have the expected classes; otherwise nothing is removed and
        // false is returned.
        return key instanceof Pair2 && value instanceof Payload2 && super.remove(key, value);
      case 4:
        return key instanceof String && value instanceof String && super.remove(key, value);
      case 5:
        return key instanceof String && value instanceof String && super.remove(key, value);
    }
  }

  @Override
  public final Object remove(Object key) {
    switch (type) {
      case 0:
      case 1:
      case 3:
      default:
        return super.remove(key);
      case 2:
        return key instanceof Pair2 ? super.remove(key) : null;
      case 4:
        return key instanceof String ? super.remove(key) : null;
      case 5:
        return key instanceof String ? super.remove(key) : null;
    }
  }

  @Override
  public final boolean removeEldestEntry(Map.Entry eldest) {
    int maxParticipants;
    // LinkedHashMap calls this after each insertion, and size already counts the new entry, so
    // returning true drops exactly one eldest entry. Example for type 1: the 33rd distinct key
    // makes size 33 > 32, so the least recently accessed entry goes and the map stays at 32.
    int size = this.size();
    switch (type) {
      case 0:
        // For types 0, 3, 4 and 5 the limit is read from source on every insertion rather than
        // copied at construction.
        maxParticipants = ((SizeSource) source).maxSize;
        break;
      case 1:
        maxParticipants = 32;
        break;
      case 3:
        maxParticipants = ((LimitSource) source).maxSize;
        break;
      case 4:
        maxParticipants = ((CountedEntry) source).maxSize;
        break;
      case 2:
        maxParticipants = 256;
        break;
      case 5:
      default:
        maxParticipants = ((CapacitySource) source).maxSize;
        break;
    }
    return size > maxParticipants;
  }

  public LruCacheMap(CountedEntry source) {
    // Type 4 starts with room for 2048 entries and keeps insertion order, so reads never change
    // which entry is evicted.
    super(2048, 0.75f);
    this.source = source;
    type = 4;
  }

  public LruCacheMap(CapacitySource source) {
    super(16, 0.75f, true);
    this.source = source;
    type = 5;
  }

  public LruCacheMap(SizeSource source, int capacity) {
    // capacity only sizes the table; the limit still comes from the source's maxSize.
    super(capacity, 0.75f, true);
    this.source = source;
    type = 0;
  }

  public LruCacheMap(LimitSource source) {
    super(134, 0.75f, true);
    this.source = source;
    type = 3;
  }

  public LruCacheMap(SourceUrlUtils source) {
    super(32, 0.75f, true);
    this.source = source;
    type = 1;
  }

  public LruCacheMap(Tracker source) {
    // The no-argument super keeps insertion order at default capacity; type 2 evicts the oldest
    // insertion once past 256 entries.
    super();
    this.source = source;
    type = 2;
  }
}
