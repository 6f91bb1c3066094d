/*
 * Deferred action that sets a pin's rank through the controller's runtime-cluster frame consumer.
 */
package com.meta.maps.fancypins

import kotlin.jvm.functions.Function0

private class SetRankAction(
  private val controller: FancyPinDataController,
  private val pinId: String,
  private val rank: Int,
) : Function0<Boolean?> {
  /**
   * Yields null when no frame consumer is attached.
   */
  override fun invoke(): Boolean? = controller.runtimeClusterFrameConsumer?.setRank(pinId, rank)
}
