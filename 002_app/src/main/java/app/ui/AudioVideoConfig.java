/*
 * Holds two recording settings, whether to restart the camera preview and an optional orientation
 * flag, and renders a long key=value summary of a wider audio-video settings record. Only
 * enableOrientation and restartCameraPreview come from the instance. Every other entry in the
 * summary is fixed at null, except enableNativeVideoRecording, which is fixed at false.
 */
package app.ui;

public final class AudioVideoConfig {
    public boolean restartCameraPreview;
    /**
     * Boxed, so null is a third state besides true and false, and toString prints it as null.
     */
    public Boolean enableOrientation;

    @Override
    public final String toString() {
        // Labels are appended in a fixed order, so any code that reads this text back depends on
        // that order.
        StringBuilder builder = ImageUrlFactory.newBuilder("AudioVideoConfig{audioSampleRateHz=");
        builder.append((Object) null);
        builder.append(", recordWithoutEffects=");
        builder.append((Object) null);
        builder.append(", motionFactor=");
        builder.append((Object) null);
        builder.append(", maximumDurationUs=");
        builder.append((Object) null);
        builder.append(", bitrate=");
        builder.append((Object) null);
        builder.append(", deviceOutputType=");
        builder.append((Object) null);
        builder.append(", customVideoFrameRate=");
        builder.append((Object) null);
        builder.append(", enableOrientation=");
        builder.append(this.enableOrientation);
        builder.append(", enableNativeVideoRecording=");
        builder.append(false);
        builder.append(", muxingFormat=");
        builder.append((Object) null);
        builder.append(", aacProfile=");
        builder.append((Object) null);
        builder.append(", useSupernovaCustomAudio=");
        builder.append((Object) null);
        builder.append(", useRealTimeBasedPresentationTimeCounting=");
        builder.append((Object) null);
        builder.append(", audioCaptureEnabled=");
        builder.append((Object) null);
        builder.append(", videoEncoderVendorParameters=");
        builder.append((Object) null);
        builder.append(", useTimestampAVSynchronizer=");
        builder.append((Object) null);
        builder.append(", customIFrameIntervalS=");
        builder.append((Object) null);
        builder.append(", usePreviewVideoCaptureDelegate=");
        builder.append((Object) null);
        builder.append(", restartCameraPreview=");
        // Appended as a primitive boolean, so this entry always prints true or false.
        builder.append(this.restartCameraPreview);
        builder.append(", enableConcurrentFrontAndBackCamera=");
        builder.append((Object) null);
        builder.append(", concurrentFrontAndBackCameraFile=");
        builder.append((Object) null);
        builder.append(", delayedStartTimestampNs=");
        builder.append((Object) null);
        builder.append(", isMediaOrientationLocked=");
        builder.append((Object) null);
        return StringHelpers.build(builder);
    }
}
