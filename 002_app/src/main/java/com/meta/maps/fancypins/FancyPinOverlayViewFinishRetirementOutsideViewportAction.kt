/*
 * Finishes a retirement for a hull outside the viewport by recycling its slot, keeping
 * presentation history and passing the retirement's removed pin id through CoroutineUtils.wrap.
 */
package com.meta.maps.fancypins

import X.CoroutineUtils

internal class FancyPinOverlayViewFinishRetirementOutsideViewportAction(
    private val view: FancyPinOverlayView,
    private val slotIndex: Int,
    private val retirement: FancyPinOverlayView.RetiringHull,
) : () -> Unit {
  override fun invoke() {
    view.recycleSlot(
        slotIndex = slotIndex,
        clearPresentationHistory = false,
        removedPinId = CoroutineUtils.wrap(retirement.removedPinId),
        )
  }
}
