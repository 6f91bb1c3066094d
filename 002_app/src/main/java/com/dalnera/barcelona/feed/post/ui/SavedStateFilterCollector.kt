/*
 * Relays to downstream only SaveEvent values whose post media id equals postId, dropping the rest.
 */
package com.dalnera.barcelona.feed.post.ui

import X.FlowCollector
import X.SaveEvent

/**
 * FlowCollector for SavedStateFilterFlow.
 */
public class SavedStateFilterCollector(
  private val postId: String,
  private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    // Non-SaveEvent values throw ClassCastException here.
    val event = value as SaveEvent
    if (event.post.media.id == postId) {
      downstream.emit(value)
    }
  }
}
