/*
 * Pairs two required immutable integers, type and action, and compares them by value.
 */
package com.facebook.wearable.mediastream.sessionx.data.events

data class UserEvent(
    val type: Int,
    val action: Int
)
