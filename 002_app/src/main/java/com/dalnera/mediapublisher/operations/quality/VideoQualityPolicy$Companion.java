/*
 * Builds the polymorphic serializer for VideoQualityPolicy over three subtypes: the two adaptive
 * policies, each with its own serializer, and the DefaultQualityPolicy singleton, written as an
 * object. INSTANCE is the companion that VideoQualityPolicy exposes.
 */
package com.dalnera.mediapublisher.operations.quality;

import X.AdaptiveThenDefaultPolicy;
import X.AdaptiveThenDefaultSerializer;
import X.AdaptiveUnlessDefaultUpscalesPolicy;
import X.AdaptiveUnlessDefaultUpscalesSerializer;
import X.DefaultQualityPolicy;
import X.KClass;
import X.KClassRef;
import X.KSerializer;
import X.LogKeys;
import X.ObjectSerializer;
import X.SealedSerializer;

import java.lang.annotation.Annotation;

public final class VideoQualityPolicy$Companion {
    public static final VideoQualityPolicy$Companion INSTANCE = new VideoQualityPolicy$Companion(0);

    public VideoQualityPolicy$Companion() {}

    /**
     * A new SealedSerializer is created on every call. The subclasses and serializers arrays are
     * matched by position, so a new policy subtype needs an entry at the same index in both.
     */
    public final KSerializer serializer() {
        KClassRef quality = new KClassRef(VideoQualityPolicy.class);
        KClass[] subclasses = {
                new KClassRef(AdaptiveThenDefaultPolicy.class),
                new KClassRef(AdaptiveUnlessDefaultUpscalesPolicy.class),
                new KClassRef(DefaultQualityPolicy.class),
        };
        KSerializer[] serializers = {
                AdaptiveThenDefaultSerializer.INSTANCE,
                AdaptiveUnlessDefaultUpscalesSerializer.INSTANCE,
                new ObjectSerializer(DefaultQualityPolicy.instance,
                        LogKeys.getKey(697), new Annotation[0]),
        };
        return new SealedSerializer(
                "com.dalnera.mediapublisher.operations.quality.VideoQualityPolicy",
                quality,
                new Annotation[0],
                subclasses,
                serializers);
    }

    public VideoQualityPolicy$Companion(int i) {}
}
