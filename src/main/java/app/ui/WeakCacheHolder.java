/*
 * Two shared WeakHashMaps; an entry disappears once its key is only weakly reachable.
 */
package app.ui;

import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final WeakHashMap cacheA = new WeakHashMap();
    public static final WeakHashMap cacheB = new WeakHashMap();
}
