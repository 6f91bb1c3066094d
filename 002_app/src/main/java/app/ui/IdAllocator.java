/*
 * Holds only static shared state: two int counters, a weakly referenced cached object and an
 * AtomicLong id source created by AppHelpers.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

public abstract class IdAllocator {
    public static int createdCount;
    public static int activeCount;
    public static WeakReference cachedRef;
    public static final AtomicLong idSource = AppHelpers.createAtomicCounter();
}
