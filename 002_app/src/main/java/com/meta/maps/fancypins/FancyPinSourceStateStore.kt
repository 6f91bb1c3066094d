/*
 * Holds the current source state. replacement, adding, removing and updating compute a next state
 * from it without changing it, and commit installs that state. Callers therefore build a state
 * first and then commit it.
 */
package com.meta.maps.fancypins

internal class FancyPinSourceStateStore {
    var current: FancyPinSourceState = FancyPinSourceState.EMPTY
        private set

    fun replacement(
        pins: List<Any>,
        variants: List<FancyPinVariantDefinition>,
        ranks: List<IntArray> = emptyList(),
        zOrders: List<FloatArray?> = emptyList(),
        pinIndicesById: Map<Any, Int> = emptyMap(),
        variantIndicesById: Map<String, Int> = emptyMap(),
        rankIndices: Map<Any, Int> = emptyMap(),
        zOrderIndices: Map<Any, Int> = emptyMap(),
    ): FancyPinSourceState {
        // Each replacement advances the generation by one, for example from 4 to 5. The check
        // stops it from wrapping past Long.MAX_VALUE.
        val generation = current.catalogGeneration
        check(generation != Long.MAX_VALUE) { "FancyPin catalog generation overflow" }
        return FancyPinSourceState.create(
            generation + 1,
            pins,
            variants,
            ranks,
            zOrders,
            pinIndicesById,
            variantIndicesById,
            rankIndices,
            zOrderIndices,
        )
    }

    fun adding(pins: List<Any>): FancyPinSourceState = current.adding(pins)

    fun removing(pins: List<Any>): FancyPinSourceState = current.removing(pins)

    fun updating(pins: List<Any>): FancyPinSourceState = current.updating(pins)

    /**
     * Accepts any state without validation, so the caller must pass a state derived from current.
     */
    fun commit(next: FancyPinSourceState) {
        current = next
    }
}
