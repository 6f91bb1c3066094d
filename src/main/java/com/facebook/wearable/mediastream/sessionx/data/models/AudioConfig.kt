/*
 * Bundles immutable audio settings whose defaults are 48000 Hz, 96000 bps and two channels; copy()
 * changes single fields.
 */
package com.facebook.wearable.mediastream.sessionx.data.models

data class AudioConfig(
    val codec: Int = 1,
    val sampleRateHz: Long = 48000,
    val bitrateBps: Long = 96000,
    val numChannels: Int = 2,
    val audioCaptureProfile: Int = 0,
)
