/*
 * Forwards each render frame to the view's applyFrame.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewProductionApplyFrameConsumer(
    private val view: FancyPinOverlayView,
) : FancyPinRenderFrameConsumer {
  override fun apply(frame: FancyPinRenderFrame) {
    view.applyFrame(frame)
  }
}
