/*
 * An immutable key-value entry whose factory also takes a cause, insists it is non-null, and never
 * stores it.
 */
package app.ui;

import java.util.AbstractMap;

public final class CausedEntry extends AbstractMap.SimpleImmutableEntry {

   public CausedEntry(Object k, Object v) {
      super(k, v);
   }

   public static CausedEntry of(Key2 cause, Object key, Object value) {
      CausedEntry entry = new CausedEntry(key, value);
      // Rejects a null cause.
      cause.getClass();
      return entry;
   }
}
