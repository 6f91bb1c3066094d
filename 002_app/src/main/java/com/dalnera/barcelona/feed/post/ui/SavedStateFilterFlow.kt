package com.dalnera.barcelona.feed.post.ui

import X.Flow
import X.FlowCollector

/**
 * Flow filter that only emits SaveEvent values whose media id matches [postId].
 */
public class SavedStateFilterFlow(
  private val postId: String,
  private val upstream: Flow<Any>,
) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    // Each collection wraps the caller's collector, so the filter holds no state of its own
    // between collections.
    upstream.collect(SavedStateFilterCollector(postId, collector))
  }
}
