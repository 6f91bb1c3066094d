/*
 * Serializable description of a media item's width, height, rotation, duration, bitrate, frame
 * rate, codec and audio presence. The dimensions and rotation are plain ints, while duration,
 * bitrate, frame rate and codec are boxed or reference values that may be null. equals and
 * hashCode cover all eight fields.
 */
package com.dalnera.mediapublisher.model;

import X.Intrinsics;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MediaMetadata {
    public Float frameRate;
    public Integer bitrate;
    public int width;
    public int height;
    public Long durationMs;
    public int rotation;
    public String codec;
    public boolean hasAudio;
    public static final MediaMetadata$Companion Companion = new MediaMetadata$Companion(0);

    // Leaves every field at its default value.
    public MediaMetadata() {
    }

    /**
     * The parameter order differs from the field order. The four nullable values come first, then
     * width, height, rotation and hasAudio, so callers must pass arguments in exactly this order.
     */
    public MediaMetadata(Float frameRate, Integer bitrate, Long durationMs, String codec, int width, int height, int rotation, boolean hasAudio) {
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.codec = codec;
        this.hasAudio = hasAudio;
        this.rotation = rotation;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaMetadata) {
                MediaMetadata mediaMetadata = (MediaMetadata) obj;
                if (this.width == mediaMetadata.width && this.height == mediaMetadata.height && Intrinsics.areEqual(this.durationMs, mediaMetadata.durationMs) && Intrinsics.areEqual(this.bitrate, mediaMetadata.bitrate) && Intrinsics.areEqual(this.frameRate, mediaMetadata.frameRate) && Intrinsics.areEqual(this.codec, mediaMetadata.codec) && this.hasAudio == mediaMetadata.hasAudio && this.rotation == mediaMetadata.rotation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from width and height. For example, 1920 by 1080 gives 1920 * 31 + 1080 = 60600
        // before duration, bitrate and frame rate are folded in.
        int result = ((((this.width * 31 + this.height) * 31 + TimeUtils.hashOrZero(this.durationMs)) * 31 + TimeUtils.hashOrZero(this.bitrate)) * 31 + TimeUtils.hashOrZero(this.frameRate)) * 31;
        String codec = this.codec;
        // A null codec adds 0 before the multiply.
        result = (result + (codec != null ? codec.hashCode() : 0)) * 31;
        return TimeUtils.hashNextBoolean(this.hasAudio, result) + this.rotation;
    }
}
