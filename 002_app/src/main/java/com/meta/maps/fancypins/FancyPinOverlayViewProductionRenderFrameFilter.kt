package com.meta.maps.fancypins

internal class FancyPinOverlayViewProductionRenderFrameFilter(
    private val dataController: FancyPinDataController?,
) : (FancyPinRenderFrame) -> Boolean {
  /**
   * With no data controller nothing applies; otherwise a frame applies only when onRenderFrame
   * returns false.
   */
  override fun invoke(frame: FancyPinRenderFrame): Boolean =
      dataController != null && !dataController.onRenderFrame(frame)
}
