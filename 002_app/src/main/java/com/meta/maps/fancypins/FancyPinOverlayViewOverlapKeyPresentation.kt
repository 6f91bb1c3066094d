/*
 * Maps a slot index to the registry's typed presentation for that slot.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewOverlapKeyPresentation(
    private val registry: FancyPinViewRegistry,
) : (Int) -> FancyPinPresentation {
  override fun invoke(slotIndex: Int): FancyPinPresentation =
      registry.typedPresentationForSlot(slotIndex)
}
