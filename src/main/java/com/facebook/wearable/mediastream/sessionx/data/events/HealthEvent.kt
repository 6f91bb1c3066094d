/*
 * Groups mutable integer status and type with a Long level, all defaulting to zero.
 */
package com.facebook.wearable.mediastream.sessionx.data.events

data class HealthEvent(
    var status: Int = 0,
    var type: Int = 0,
    var level: Long = 0
)
