/*
 * Holds a rectangle's position and size as an immutable value with field-based equality.
 */
package com.meta.maps.fancypins

/** Rectangle data with value semantics. */
data class OwnedRect(
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double
) {
    companion object {
        /**
         * Builds an instance by reading x, y, width and height straight from the given LayoutRect.
         */
        fun from(rect: LayoutRect): OwnedRect =
            OwnedRect(rect.x, rect.y, rect.width, rect.height)
    }
}
