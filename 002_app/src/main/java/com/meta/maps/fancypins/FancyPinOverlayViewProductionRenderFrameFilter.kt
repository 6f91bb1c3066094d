package com.meta.maps.fancypins

internal class FancyPinOverlayViewProductionRenderFrameFilter(
    private val dataController: FancyPinDataController?,
) : (FancyPinRenderFrame) -> Boolean {
  /**
   * With no data controller every frame applies; otherwise a frame applies only when onRenderFrame
   * returns false.
   */
  override fun invoke(frame: FancyPinRenderFrame): Boolean =
      dataController?.onRenderFrame(frame) != true
}
