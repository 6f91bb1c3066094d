/*
 * One process-wide map with weakly held keys, where each single call is synchronized.
 */
package app.ui;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakMapCache {
   public static final java.util.Map cache;

   static {
      java.util.Map map = Collections.synchronizedMap(new WeakHashMap());
      Preconditions.checkNotNull(map);
      cache = map;
   }
}
