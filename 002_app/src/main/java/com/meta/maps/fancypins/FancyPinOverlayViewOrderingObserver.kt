/*
 * Refreshes the view's active drawing keys each time the pin ordering changes.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewOrderingObserver(
    private val view: FancyPinOverlayView,
) : FancyPinOrderingObserver {
  override fun onOrderingChanged() {
    view.refreshActiveDrawingKeys()
  }
}
