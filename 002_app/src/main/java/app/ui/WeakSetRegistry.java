/*
 * Holds shared static state: a flag, a plain HashSet, and a synchronized set holding elements
 * weakly, so entries disappear once garbage-collected.
 */
package app.ui;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class WeakSetRegistry {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final HashSet strongSet = new HashSet();
    public static final Set weakSet;

    static {
        Set set = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
        NullChecks.checkNotNull(set);
        weakSet = set;
    }
}
