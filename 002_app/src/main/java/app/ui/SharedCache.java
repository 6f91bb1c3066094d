/*
 * One static ConcurrentHashMap shared across the process, created at class load.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {
   public static final ConcurrentHashMap cache = IteratorUtils.newConcurrentMap();
}
