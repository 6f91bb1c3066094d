/*
 * Maps a slot index to its variant index in the current frame, or null.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewOverlapKeyVariantIndex(
    private val view: FancyPinOverlayView,
) : (Int) -> Int? {
  override fun invoke(slotIndex: Int): Int? =
      view.currentFrameVariantIndexForSlot(slotIndex)
}
