/*
 * Deferred action that sets a pin's active variant through the controller's runtime-cluster frame
 * consumer.
 */
package com.meta.maps.fancypins

import kotlin.jvm.functions.Function0

private class SetActiveVariantAction(
  private val controller: FancyPinDataController,
  private val pinId: String,
  private val variantId: String,
) : Function0<Boolean?> {
  /**
   * Yields null when no frame consumer is attached, distinct from a false result.
   */
  override fun invoke(): Boolean? =
      controller.runtimeClusterFrameConsumer?.setActiveVariant(pinId, variantId)
}
