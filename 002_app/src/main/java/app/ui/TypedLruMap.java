/*
 * Extends LinkedHashMap; a type fixed at construction sets the expected key and value classes, the
 * access order, the starting capacity and the size limit. Reads, contains checks and removals test
 * the argument's class for that type first. When it does not match, they give the not-found answer
 * (false, null or defaultValue), so a mistyped call never reaches the map. Keys are Integer for
 * type 7, LookupKey for 8, 13 and unlisted types, and String for all others. After each insertion,
 * removeEldestEntry trims back to the type's limit. It drops the least recently used entry, or the
 * oldest inserted for types 1, 10 and 11.
 */
package app.ui;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class TypedLruMap extends LinkedHashMap {
  /**
   * The switches name 0 to 13; 8, 13 and any other number take the default branches, which expect
   * LookupKey keys and Boolean values.
   */
  public final int type;

@Override
public final boolean containsKey(Object key) {
  switch (type) {
    case 0:
      if (key instanceof String) {
        return super.containsKey(key);
      }
      break;

    case 1:
      if (key instanceof String) {
        return super.containsKey(key);
      }
      break;

    case 2:
      if (key instanceof String) {
        return super.containsKey(key);
      }
      break;

    case 3:
      if (key instanceof String) {
        return super.containsKey(key);
      }
      break;

    case 4:
      if (key instanceof String) {
        return super.containsKey(key);
      }
      break;

    case 5:
      if (key instanceof String) {
        return super.containsKey(key);
      }
      break;

    case 6:
      if (key instanceof String) {
        return super.containsKey(key);
      }
      break;

    case 7:
      // Type 7 is the only type keyed by Integer.
      if (key instanceof Integer) {
        return super.containsKey(key);
      }
      break;

    case 9:
      if (key instanceof String) {
        return super.containsKey(key);
      }
      break;

    case 10:
      if (key instanceof String) {
        return super.containsKey(key);
      }
      break;

    case 11:
      if (key instanceof String) {
        return super.containsKey(key);
      }
      break;

    case 12:
      if (key instanceof String) {
        return super.containsKey(key);
      }
      break;

    default:
      // Types 8 and 13 and any unlisted number land here.
      if (key instanceof LookupKey) {
        return super.containsKey(key);
      }
      break;

  }
  // Reached only for a wrong-class key; a null key lands here too, since instanceof is false for
  // null.
  return false;
}

@Override
public final boolean containsValue(Object value) {
  switch (type) {
    case 0:
      // Type 0 stores kotlin Unit values, so its entries only record which String keys are
      // present.
      if (value instanceof Unit) {
        return super.containsValue(value);
      }
      break;

    case 1:
      if (value instanceof Integer) {
        return super.containsValue(value);
      }
      break;

    case 2:
      if (value instanceof CacheEntry) {
        return super.containsValue(value);
      }
      break;

    case 3:
      if (value instanceof Long) {
        return super.containsValue(value);
      }
      break;

    case 4:
      // Types 4 and 5 leave the value test to TypeChecks instead of an instanceof check.
      if (TypeChecks.isExpectedValue(value)) {
        return super.containsValue(value);
      }
      break;

    case 5:
      if (TypeChecks.isOfKind(0, value)) {
        return super.containsValue(value);
      }
      break;

    case 6:
      if (value instanceof CachedModel) {
        return super.containsValue(value);
      }
      break;

    case 7:
      if (value instanceof CachedRecord) {
        return super.containsValue(value);
      }
      break;

    case 9:
      if (value instanceof Boolean) {
        return super.containsValue(value);
      }
      break;

    case 10:
      if (value instanceof CachedResult) {
        return super.containsValue(value);
      }
      break;

    case 11:
      if (value instanceof SendError) {
        return super.containsValue(value);
      }
      break;

    case 12:
      if (value instanceof String) {
        return super.containsValue(value);
      }
      break;

    // The default branch expects Boolean, the same value class as type 9.
    default:
      if (value instanceof Boolean) {
        return super.containsValue(value);
      }
      break;

  }
  return false;
}

@Override
public final Set entrySet() {
  // Every type returns the unfiltered LinkedHashMap view; types 1 and 10, though not listed, reach
  // the same return through default.
  switch (type) {
    case 0:
    case 2:
    case 3:
    case 4:
    case 5:
    case 6:
    case 7:
    case 9:
    case 11:
    case 12:
    default:
      return super.entrySet();
  }
}

@Override
public final Object get(Object key) {
  // Same key-class rule as containsKey; on access-ordered types, a hit moves the entry to the
  // newest position.
  switch (type) {
    case 0:
      if (key instanceof String) {
        return super.get(key);
      }
      break;

    case 1:
      if (key instanceof String) {
        return super.get(key);
      }
      break;

    case 2:
      if (key instanceof String) {
        return super.get(key);
      }
      break;

    case 3:
      if (key instanceof String) {
        return super.get(key);
      }
      break;

    case 4:
      if (key instanceof String) {
        return super.get(key);
      }
      break;

    case 5:
      if (key instanceof String) {
        return super.get(key);
      }
      break;

    case 6:
      if (key instanceof String) {
        return super.get(key);
      }
      break;

    case 7:
      if (key instanceof Integer) {
        return super.get(key);
      }
      break;

    case 9:
      if (key instanceof String) {
        return super.get(key);
      }
      break;

    case 10:
      if (key instanceof String) {
        return super.get(key);
      }
      break;

    case 11:
      if (key instanceof String) {
        return super.get(key);
      }
      break;

    case 12:
      if (key instanceof String) {
        return super.get(key);
      }
      break;

    default:
      if (key instanceof LookupKey) {
        return super.get(key);
      }
      break;

  }
  // Null here means a wrong-class key and cannot be told apart from a missing key.
  return null;
}

@Override
public final Object getOrDefault(Object key, Object defaultValue) {
  switch (type) {
    case 0:
      if (key instanceof String) {
        // Type 0 still performs the lookup, which refreshes access order. It then answers
        // Unit.INSTANCE for any String key, so defaultValue is never returned for String keys.
        // Example: getOrDefault("x", null) on an empty type-0 map returns Unit.INSTANCE.
        super.getOrDefault(key, defaultValue);
        return Unit.INSTANCE;
      }
      break;

    case 1:
      if (key instanceof String) {
        return super.getOrDefault(key, defaultValue);
      }
      break;

    case 2:
      if (key instanceof String) {
        return super.getOrDefault(key, defaultValue);
      }
      break;

    case 3:
      if (key instanceof String) {
        return super.getOrDefault(key, defaultValue);
      }
      break;

    case 4:
      if (key instanceof String) {
        return super.getOrDefault(key, defaultValue);
      }
      break;

    case 5:
      if (key instanceof String) {
        return super.getOrDefault(key, defaultValue);
      }
      break;

    case 6:
      if (key instanceof String) {
        return super.getOrDefault(key, defaultValue);
      }
      break;

    case 7:
      if (key instanceof Integer) {
        return super.getOrDefault(key, defaultValue);
      }
      break;

    case 9:
      if (key instanceof String) {
        return super.getOrDefault(key, defaultValue);
      }
      break;

    case 10:
      if (key instanceof String) {
        return super.getOrDefault(key, defaultValue);
      }
      break;

    case 11:
      if (key instanceof String) {
        return super.getOrDefault(key, defaultValue);
      }
      break;

    case 12:
      if (key instanceof String) {
        return super.getOrDefault(key, defaultValue);
      }
      break;

    default:
      if (key instanceof LookupKey) {
        return super.getOrDefault(key, defaultValue);
      }
      break;

  }
  // Wrong-class keys get defaultValue back as passed.
  return defaultValue;
}

  @Override
  public final Set keySet() {
    // Iteration follows insertion or access order as the constructor chose, oldest first.
    return super.keySet();
  }
@Override
public final int size() {
  // Every type reports the plain entry count.
  switch (type) {
    case 0:
    case 1:
    case 2:
    case 3:
    case 4:
    case 5:
    case 6:
    case 7:
    case 9:
    case 10:
    case 11:
    case 12:
    default:
      return super.size();
  }
}

@Override
public final Collection values() {
  // Like entrySet, types 1 and 10 reach this return through default.
  switch (type) {
    case 0:
    case 2:
    case 3:
    case 4:
    case 5:
    case 6:
    case 7:
    case 9:
    case 11:
    case 12:
    default:
      return super.values();
  }
}

@Override
public final boolean remove(Object key, Object value) {
  switch (type) {
    case 0:
      if (key instanceof String) {
        // Both classes must match before LinkedHashMap compares the stored value; a String key
        // with a wrong-class value returns false at once.
        return (value instanceof Unit) && super.remove(key, value);
      }
      break;

    case 1:
      if (key instanceof String) {
        return (value instanceof Integer) && super.remove(key, value);
      }
      break;

    case 2:
      if (key instanceof String) {
        return (value instanceof CacheEntry) && super.remove(key, value);
      }
      break;

    case 3:
      if (key instanceof String) {
        return (value instanceof Long) && super.remove(key, value);
      }
      break;

    case 4:
      if (key instanceof String) {
        return (TypeChecks.isExpectedValue(value)) && super.remove(key, value);
      }
      break;

    case 5:
      if (key instanceof String) {
        return (TypeChecks.isOfKind(0, value)) && super.remove(key, value);
      }
      break;

    case 6:
      if (key instanceof String) {
        return (value instanceof CachedModel) && super.remove(key, value);
      }
      break;

    case 7:
      if (key instanceof Integer) {
        return (value instanceof CachedRecord) && super.remove(key, value);
      }
      break;

    case 9:
      if (key instanceof String) {
        return (value instanceof Boolean) && super.remove(key, value);
      }
      break;

    case 10:
      if (key instanceof String) {
        return (value instanceof CachedResult) && super.remove(key, value);
      }
      break;

    case 11:
      if (key instanceof String) {
        return (value instanceof SendError) && super.remove(key, value);
      }
      break;

    case 12:
      if (key instanceof String) {
        return (value instanceof String) && super.remove(key, value);
      }
      break;

    default:
      if (key instanceof LookupKey) {
        // Default types pair LookupKey keys with Boolean values, matching containsValue's default.
        return (value instanceof Boolean) && super.remove(key, value);
      }
      break;

  }
  // Also reached for a wrong-class key, so nothing is removed.
  return false;
}

@Override
public final Object remove(Object key) {
  switch (type) {
    case 0:
      if (key instanceof String) {
        return super.remove(key);
      }
      break;

    case 1:
      if (key instanceof String) {
        return super.remove(key);
      }
      break;

    case 2:
      if (key instanceof String) {
        return super.remove(key);
      }
      break;

    case 3:
      if (key instanceof String) {
        return super.remove(key);
      }
      break;

    case 4:
      if (key instanceof String) {
        return super.remove(key);
      }
      break;

    case 5:
      if (key instanceof String) {
        return super.remove(key);
      }
      break;

    case 6:
      if (key instanceof String) {
        return super.remove(key);
      }
      break;

    case 7:
      if (key instanceof Integer) {
        return super.remove(key);
      }
      break;

    case 9:
      if (key instanceof String) {
        return super.remove(key);
      }
      break;

    case 10:
      if (key instanceof String) {
        return super.remove(key);
      }
      break;

    case 11:
      if (key instanceof String) {
        return super.remove(key);
      }
      break;

    case 12:
      if (key instanceof String) {
        return super.remove(key);
      }
      break;

    default:
      if (key instanceof LookupKey) {
        return super.remove(key);
      }
      break;

  }
  // Wrong-class keys remove nothing and answer null, as a missing key would.
  return null;
}

/**
 * Example: new TypedLruMap(10) starts with capacity 16, keeps insertion order and evicts the
 * oldest insertion past 200 entries. new TypedLruMap(7) starts at 64, uses access order and trims
 * past 64.
 */
public TypedLruMap(int type) {
   // Types 1, 10 and 11 keep insertion order; all others use access order.
   super(initialCapacity(type), 0.75f, type != 1 && type != 10 && type != 11);
   this.type = type;
}

/**
 * Only sizes the hash table; a map that outgrows it resizes as usual, and the real bound comes
 * from removeEldestEntry.
 */
private static int initialCapacity(int type) {
    switch (type) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 10:
        case 11:
        case 12:
        case 13:
            return 16;
        default:
            // Types 7, 8, 9 and unlisted numbers start at 64.
            return 64;
    }
}

/**
 * LinkedHashMap calls this after each put, and size already counts the new entry, so returning
 * true removes exactly the eldest one and holds the map at the limit. Example: a type-1 map with
 * 16 entries gets a 17th; 17 > 16, so the first inserted key is dropped.
 */
@Override
public final boolean removeEldestEntry(Map.Entry eldest) {
    final int type = this.type;
    int limit;
    // On access-ordered types a read of an existing key, including type 0's getOrDefault, makes it
    // newest and spares it from the next eviction.
    final int size = this.size();
    switch (type) {
        case 0:
            limit = 128;
            break;
        case 1:
            limit = 16;
            break;
        case 3:
        case 4:
        case 5:
            limit = 50;
            break;
        case 9:
        case 13:
            limit = 256;
            break;
        case 10:
        case 11:
            limit = 200;
            break;
        case 2:
        case 6:
        case 7:
        case 8:
        case 12:
        default:
            limit = 64;
            break;
    }
    return size > limit;
}
}
