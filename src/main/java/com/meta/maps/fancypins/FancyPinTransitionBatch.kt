/*
 * An immutable record that ties a generation number to one transition's pin ids and tokens.
 */
package com.meta.maps.fancypins

internal data class FancyPinTransitionBatch(
    val generation: Long,
    val pinIds: Set<Any?>,
    val tokens: Set<Any?>,
)
