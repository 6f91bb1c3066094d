/*
 * Builds a fresh hull view on the overlay view's context, passing null as the second argument.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewPrewarmHullFactory(
    private val view: FancyPinOverlayView,
) : () -> FancyPinHullView {
  override fun invoke(): FancyPinHullView =
      FancyPinHullView(view.context, null)
}
