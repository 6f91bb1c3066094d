/*
 * Group of atomic counters plus one atomic reference, printed by toString as a single
 * space-separated line. Each counter is read separately while the line is built. If other threads
 * update the counters in the meantime, the printed values are not one consistent snapshot.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LoaderStats {
    public final AtomicInteger allocCount = ValueHelpers.newAtomicInteger();
    /**
     * Starts as null, and toString casts its content to String, so anything stored here must be a
     * String or null or the cast throws a ClassCastException.
     */
    public final AtomicReference fallbackValue = AtomicFactory.newReference(null);
    public final AtomicInteger generationCount = ValueHelpers.newAtomicInteger();
    public final AtomicInteger hbCount = ValueHelpers.newAtomicInteger();
    public final AtomicInteger importCount = ValueHelpers.newAtomicInteger();
    public final AtomicInteger importFailureCount = ValueHelpers.newAtomicInteger();
    public final AtomicInteger missCount = ValueHelpers.newAtomicInteger();
    public final AtomicInteger peakAllocsPerGeneration = ValueHelpers.newAtomicInteger();
    public final AtomicInteger retiredCount = ValueHelpers.newAtomicInteger();
    public final AtomicInteger swCount = ValueHelpers.newAtomicInteger();
    public final AtomicInteger swapCount = ValueHelpers.newAtomicInteger();

    @Override
    public final String toString() {
        // Output order is hb, sw, misses, allocs, generations, peakAllocsPerGeneration, imports,
        // importFailures, retired and swaps, then fallback last. Each counter is printed through
        // AtomicInteger.toString as its current value.
        return CommonUtils.appendTwo(" fallback=", (String) this.fallbackValue.get(),
                CommonHelpers.labelledBuilder(this.hbCount, "hb=").append(" sw=").append(this.swCount)
                        .append(" misses=").append(this.missCount).append(" allocs=").append(this.allocCount)
                        .append(" generations=").append(this.generationCount).append(" peakAllocsPerGeneration=")
                        .append(this.peakAllocsPerGeneration).append(" imports=").append(this.importCount)
                        .append(" importFailures=").append(this.importFailureCount).append(" retired=")
                        .append(this.retiredCount).append(" swaps=").append(this.swapCount));
    }
}
