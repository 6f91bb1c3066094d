/*
 * A serializable marker type for the strategy tag that resolvePlans attaches to its output.
 */
package com.dalnera.mediapublisher.operations.quality;

import kotlinx.serialization.Serializable;

@Serializable
public interface VideoQualityStrategy {

    VideoQualityStrategy$Companion Companion = VideoQualityStrategy$Companion.INSTANCE;
}
