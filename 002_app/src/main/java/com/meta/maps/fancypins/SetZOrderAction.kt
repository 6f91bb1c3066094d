/*
 * Deferred action that sets a pin's z-order through the controller's runtime-cluster frame
 * consumer.
 */
package com.meta.maps.fancypins

import kotlin.jvm.functions.Function0

private class SetZOrderAction(
  private val controller: FancyPinDataController,
  private val pinId: String,
  private val zOrder: Float,
) : Function0<Boolean?> {
  /**
   * Yields null when no frame consumer is attached.
   */
  override fun invoke(): Boolean? = controller.runtimeClusterFrameConsumer?.setZOrder(pinId, zOrder)
}
