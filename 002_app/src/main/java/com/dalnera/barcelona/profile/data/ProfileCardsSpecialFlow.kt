package com.dalnera.barcelona.profile.data

import X.MappingCollector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every value of [upstream] before handing it to the collector.
 */
class ProfileCardsSpecialFlow(
  private val upstream: Flow<Any?>,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Each collection wraps the downstream collector anew, so every upstream value passes through
    // MappingCollector.
    upstream.collect(MappingCollector(collector, 16))
  }
}
