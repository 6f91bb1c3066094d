/*
 * Recycles the hull at a position in realizedHulls: it drops the hull and its reuse key, forgets
 * the slot's applied pin id and presentation history, detaches the hull and returns it to the
 * pool.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewRecycleAtAction(
    private val view: FancyPinOverlayView,
    private val index: Int,
    private val slotIndex: Int,
    private val hull: FancyPinHullView,
    private val reuseKey: FancyPinHullReuseKey,
) : () -> Unit {
  override fun invoke() {
    // index is a position, not slotIndex, and both lists are removed at it so they stay aligned.
    view.realizedHulls.removeAt(index)
    view.realizedReuseKeys.removeAt(index)
    view.lastAppliedPinIds.remove(slotIndex)
    view.clearPresentationHistory(slotIndex)
    view.detachHull(hull)
    view.pool.recycle(hull, reuseKey)
  }
}
