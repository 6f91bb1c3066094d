/*
 * Recycles a slot while keeping its presentation history, reporting the pin id captured when this
 * action was built, wrapped by CoroutineUtils.wrap.
 */
package com.meta.maps.fancypins

import X.CoroutineUtils

internal class FancyPinOverlayViewFinishRetirementSlotAction(
    private val view: FancyPinOverlayView,
    private val slotIndex: Int,
    private val capturedPinId: String,
) : () -> Unit {
  override fun invoke() {
    view.recycleSlot(
        slotIndex = slotIndex,
        clearPresentationHistory = false,
        removedPinId = CoroutineUtils.wrap(capturedPinId),
        )
  }
}
