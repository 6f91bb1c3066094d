/*
 * Holds one immutable integer error value, which is 0 when omitted.
 */
package com.facebook.wearable.mediastream.sessionx.data.events

data class ErrorEvent(
    val error: Int = 0,
)
