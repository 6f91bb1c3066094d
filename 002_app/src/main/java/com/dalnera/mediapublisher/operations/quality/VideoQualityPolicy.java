/*
 * A serializable policy whose isAdaptive result sets the encode flags in resolvePlans and the
 * plans returned by getSupportedPlans.
 */
package com.dalnera.mediapublisher.operations.quality;

import kotlinx.serialization.Serializable;

@Serializable
public interface VideoQualityPolicy {

    public boolean isAdaptive();

    VideoQualityPolicy$Companion Companion = VideoQualityPolicy$Companion.INSTANCE;
}
