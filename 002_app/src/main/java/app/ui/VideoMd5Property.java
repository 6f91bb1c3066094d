/*
 * Kotlin property reference for Stabilization.videoMd5, a String property. get returns the field
 * exactly as stored.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class VideoMd5Property extends PropertyReference1Impl {
    public static final VideoMd5Property INSTANCE = new VideoMd5Property();

    public VideoMd5Property() {
        super(Stabilization.class, "videoMd5", "getVideoMd5()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((Stabilization) obj).videoMd5;
    }
}
