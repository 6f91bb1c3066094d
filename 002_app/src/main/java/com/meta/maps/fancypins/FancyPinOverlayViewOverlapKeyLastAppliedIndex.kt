/*
 * Maps a slot index to the view's last applied variant index for it, or null.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewOverlapKeyLastAppliedIndex(
    private val view: FancyPinOverlayView,
) : (Int) -> Int? {
  override fun invoke(slotIndex: Int): Int? =
      view.lastAppliedVariantIndexForSlot(slotIndex)
}
