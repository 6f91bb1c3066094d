/*
 * Keeps per-slot rows in three sparse maps keyed by integer slot: the presentation, the effective
 * rank and an optional z-order override.
 */
package com.meta.maps.fancypins

import android.util.SparseArray
import android.util.SparseIntArray

internal class FancyPinSlotRows(initialCapacity: Int = 0) {
    val presentations = SparseArray<FancyPinPresentation>(initialCapacity)
    val effectiveRanks = SparseIntArray(initialCapacity)
    val zOrderOverrides = SparseArray<Float>()

    /**
     * Membership is judged by presentations alone.
     */
    operator fun contains(slot: Int): Boolean = presentations.indexOfKey(slot) >= 0

    /**
     * SparseArray keeps its keys in ascending order, so the last key is the highest; an empty set
     * gives -1.
     */
    fun highestSlot(): Int = if (presentations.size() == 0) -1 else presentations.keyAt(presentations.size() - 1)

    /**
     * If two slots hold the same pin id, the id appears once.
     */
    fun pinIds(): HashSet<String> = HashSet<String>(presentations.size()).also { ids ->
        repeat(presentations.size()) { ids.add(presentations.valueAt(it).pin.id) }
    }

    fun put(
        slot: Int,
        presentation: FancyPinPresentation,
        effectiveRank: Int,
        zOrderOverride: Float?,
    ) {
        presentations.put(slot, presentation)
        effectiveRanks.put(slot, effectiveRank)
        // A null override leaves any earlier override for that slot in place, because put never
        // removes entries.
        if (zOrderOverride != null) zOrderOverrides.put(slot, zOrderOverride)
    }
}
