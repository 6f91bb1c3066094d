/*
 * Wraps one required, immutable integer reason; instances with equal reasons compare equal.
 */
package com.facebook.wearable.mediastream.sessionx.data.events

data class StreamStoppedEvent(
    val reason: Int,
)
