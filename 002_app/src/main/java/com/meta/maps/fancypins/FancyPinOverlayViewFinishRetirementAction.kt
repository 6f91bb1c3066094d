/*
 * Finishes a hull's retirement: the hull is detached only while this view is still its parent,
 * then readied for reuse.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewFinishRetirementAction(
    private val hull: FancyPinOverlayView.RetiringHull,
    private val view: FancyPinOverlayView,
) : () -> Unit {
  override fun invoke() {
    if (hull.hull.parent === view) {
      view.detachHull(hull.hull)
    }
    hull.hull.prepareForReuse()
  }
}
