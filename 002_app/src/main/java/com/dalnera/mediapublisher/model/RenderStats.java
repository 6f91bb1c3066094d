/*
 * Serializable record of one render run: renderer, codec, format, frame count, size, bitrate,
 * frame rate, elapsed time, an error flag with its message, and a free-form extras map.
 * renderTimeMs is a primitive long that starts at 0. Every other field is nullable and starts as
 * null. equals and hashCode walk all twelve fields in one order, renderer first and frameRate
 * last, and CHILD_SERIALIZERS has one slot per field.
 */
package com.dalnera.mediapublisher.model;

import X.CoroutineUtils;
import X.DescriptorFactoryKt;
import X.Intrinsics;
import X.TimeUtils;
import X._0549;

import java.util.Map;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class RenderStats {
    public static final RenderStats$Companion Companion = new RenderStats$Companion(0);
    /**
     * Twelve slots, one for each field. Only the fifth is filled, and it matches extras, the Map
     * field, which is fifth in the order used by the constructor, equals and hashCode.
     */
    public static final _0549[] CHILD_SERIALIZERS = {null, null, null, null, DescriptorFactoryKt.lazySerializer(123), null, null, null, null, null, null, null};
    public String codec;
    public String errorMessage;
    public String format;
    public String renderer;
    public Map extras;
    public Float frameRate;
    public Boolean hasError;
    public Integer bitrate;
    public Integer frameCount;
    public Integer height;
    public Integer width;
    public long renderTimeMs;

    /**
     * Sets the defaults explicitly, in the same order equals uses. The int constructor leaves the
     * same values.
     */
    public RenderStats() {
        this.renderer = null;
        this.frameCount = null;
        this.codec = null;
        this.format = null;
        this.extras = null;
        this.renderTimeMs = 0L;
        this.hasError = null;
        this.errorMessage = null;
        this.width = null;
        this.height = null;
        this.bitrate = null;
        this.frameRate = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves every field at its default value.
    public RenderStats(int ignored) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RenderStats) {
                RenderStats renderStats = (RenderStats) obj;
                if (Intrinsics.areEqual(this.renderer, renderStats.renderer) && Intrinsics.areEqual(this.frameCount, renderStats.frameCount) && Intrinsics.areEqual(this.codec, renderStats.codec) && Intrinsics.areEqual(this.format, renderStats.format) && Intrinsics.areEqual(this.extras, renderStats.extras) && this.renderTimeMs == renderStats.renderTimeMs && Intrinsics.areEqual(this.hasError, renderStats.hasError) && Intrinsics.areEqual(this.errorMessage, renderStats.errorMessage) && Intrinsics.areEqual(this.width, renderStats.width) && Intrinsics.areEqual(this.height, renderStats.height) && Intrinsics.areEqual(this.bitrate, renderStats.bitrate) && Intrinsics.areEqual(this.frameRate, renderStats.frameRate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the first five fields with the usual multiply-by-31 step. The running result is
        // then handed to hashNextLong together with renderTimeMs.
        int result = ((((TimeUtils.hashString(this.renderer) * 31 + TimeUtils.hashOrZero(this.frameCount)) * 31 + TimeUtils.hashString(this.codec)) * 31 + TimeUtils.hashString(this.format)) * 31
                + TimeUtils.hashOrZero(this.extras)) * 31;
        // frameRate goes through hashNullableFloat, the other boxed values through hashOrZero, and
        // the strings through hashString.
        return (((((TimeUtils.hashNextLong(this.renderTimeMs, result) + TimeUtils.hashOrZero(this.hasError)) * 31 + TimeUtils.hashString(this.errorMessage)) * 31 + TimeUtils.hashOrZero(this.width)) * 31
                + TimeUtils.hashOrZero(this.height)) * 31 + TimeUtils.hashOrZero(this.bitrate)) * 31 + CoroutineUtils.hashNullableFloat(this.frameRate);
    }
}
