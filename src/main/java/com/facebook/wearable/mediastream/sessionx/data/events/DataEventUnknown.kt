/*
 * Carries one mutable string payload, which must be supplied because it has no default.
 */
package com.facebook.wearable.mediastream.sessionx.data.events

data class DataEventUnknown(
    var data: String
)
