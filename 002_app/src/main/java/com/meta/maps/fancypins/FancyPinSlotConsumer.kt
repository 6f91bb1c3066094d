/*
 * Receives pin presentation changes through a FancyPinSlotResolver. replacePresentation swaps the
 * whole set, with optional hashes, retirements and animation hints, and returns a set. The update
 * methods change one pin's variant, rank or z-order.
 */
package com.meta.maps.fancypins

internal interface FancyPinSlotConsumer {
    fun invalidatePresentation()

    fun replacePresentation(
        resolver: FancyPinSlotResolver,
        pins: List<Any>,
        variants: List<FancyPinVariantDefinition>,
        ranks: List<IntArray>,
        zOrders: List<FloatArray?>,
        pinHashes: Map<Any, Any>? = null,
        retirements: List<Any> = emptyList(),
        animatedAppearances: Set<Any> = emptySet(),
        retiredPins: Set<Any> = emptySet(),
        previousRanks: Map<Any, Any> = emptyMap(),
        zOrdersChanged: Boolean = false,
    ): Set<Any>
    fun updateActiveVariant(resolver: FancyPinSlotResolver, pinId: String, variantId: String)
    fun updateRank(resolver: FancyPinSlotResolver, pinId: String, rank: Int)
    fun updateZOrder(resolver: FancyPinSlotResolver, pinId: String, zOrder: Float?)
    fun clearRetirements()

    /**
     * This default is a no-op, so implementers without appearance animations need not override it.
     */
    fun clearAnimatedAppearances() = Unit
}
