/*
 * Forwards each frame to the view's applyResidentPositions.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewProductionResidentPositionsConsumer(
    private val view: FancyPinOverlayView,
) : FancyPinRenderFrameConsumer {
  override fun apply(frame: FancyPinRenderFrame) {
    view.applyResidentPositions(frame)
  }
}
