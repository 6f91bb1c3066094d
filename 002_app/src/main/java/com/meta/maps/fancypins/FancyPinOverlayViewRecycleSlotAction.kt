/*
 * Recycles the hull realized for a slot, keyed by slot rather than by position: it drops the slot
 * from realizedHulls, realizedReuseKeys and pendingHullAppearances and clears presentation history
 * only when asked, then detaches the hull and returns it to the pool.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewRecycleSlotAction(
    private val view: FancyPinOverlayView,
    private val slotIndex: Int,
    private val clearPresentationHistory: Boolean,
    private val hull: FancyPinHullView,
    private val reuseKey: FancyPinHullReuseKey,
) : () -> Unit {
  override fun invoke() {
    view.realizedHulls.remove(slotIndex)
    view.realizedReuseKeys.remove(slotIndex)
    view.pendingHullAppearances.remove(slotIndex)
    if (clearPresentationHistory) {
      view.clearPresentationHistory(slotIndex)
    }
    view.detachHull(hull)
    view.pool.recycle(hull, reuseKey)
  }
}
