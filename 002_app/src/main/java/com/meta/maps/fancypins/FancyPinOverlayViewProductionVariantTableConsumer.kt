/*
 * Hands each updated variant table to the registry's onVariantTableUpdated.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewProductionVariantTableConsumer(
    private val registry: FancyPinViewRegistry,
) : FancyPinVariantTableConsumer {
  override fun apply(variants: List<FancyPinPresentation>) {
    registry.onVariantTableUpdated(variants)
  }
}
