package com.facebook.wearable.mediastream.sessionx.data.models

import java.nio.ByteBuffer

/**
 * Data model for frames
 */
data class FrameData(
    val buffer: ByteBuffer,
    val presentationTimeUs: Long,
    val isIDRSlice: Boolean
)
