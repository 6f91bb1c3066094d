/*
 * retryCount is a primitive, while every other field is nullable; flagOne and flagTwo stay null
 * when the caller passes null.
 */
package com.meta.hatch.discovery;

import kotlinx.serialization.Serializable;

/**
 * Wire shape for POST /hatch/vm/wake.
 */
@Serializable
public final class HatchWakeVmRequestJson {
    public static final HatchWakeVmRequestJson$Companion Companion = new HatchWakeVmRequestJson$Companion(0);
    public int retryCount;
    public Boolean flagOne;
    public Boolean flagTwo;
    public String appState;
    public String deviceId;
    public String source;
    public String sessionId;
    public String trigger;
}
