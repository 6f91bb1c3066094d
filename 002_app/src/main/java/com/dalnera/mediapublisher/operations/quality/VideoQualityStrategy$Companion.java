/*
 * Builds the polymorphic serializer for VideoQualityStrategy over the five strategies that
 * resolvePlans can report. Four are singletons written as objects under fixed names.
 * AdaptiveUnavailable has its own serializer because it carries a reason string.
 */
package com.dalnera.mediapublisher.operations.quality;

import X.AdaptiveNoUsablePlanStrategy;
import X.AdaptiveStrategy;
import X.AdaptiveUnavailableSerializer;
import X.AdaptiveUnavailableStrategy;
import X.DefaultOnlyStrategy;
import X.DefaultPlanUpscalesStrategy;
import X.KClass;
import X.KClassRef;
import X.KSerializer;
import X.ObjectSerializer;
import X.ReflectionHelper;
import X.SealedSerializer;

import java.lang.annotation.Annotation;

public final class VideoQualityStrategy$Companion {
    public static final VideoQualityStrategy$Companion INSTANCE = new VideoQualityStrategy$Companion(0);

    public VideoQualityStrategy$Companion() {}

    /**
     * A fresh SealedSerializer is created on each call rather than cached.
     */
    public final KSerializer serializer() {
        KClassRef quality = ReflectionHelper.kClassOf(VideoQualityStrategy.class);
        // Subclasses and serializers are listed in the same order, so each serializer sits at the
        // index of the strategy it writes; a new strategy needs an entry in both arrays.
        KClass[] subclasses = {
                ReflectionHelper.kClassOf(AdaptiveNoUsablePlanStrategy.class),
                ReflectionHelper.kClassOf(AdaptiveStrategy.class),
                ReflectionHelper.kClassOf(AdaptiveUnavailableStrategy.class),
                ReflectionHelper.kClassOf(DefaultOnlyStrategy.class),
                ReflectionHelper.kClassOf(DefaultPlanUpscalesStrategy.class),
        };
        KSerializer[] serializers = {
                new ObjectSerializer(AdaptiveNoUsablePlanStrategy.instance,
                        "adaptive_no_usable_plan", new Annotation[0]),
                new ObjectSerializer(AdaptiveStrategy.instance,
                        "adaptive", new Annotation[0]),
                AdaptiveUnavailableSerializer.INSTANCE,
                new ObjectSerializer(DefaultOnlyStrategy.instance,
                        "default_only", new Annotation[0]),
                new ObjectSerializer(DefaultPlanUpscalesStrategy.instance,
                        "default_plan_upscales", new Annotation[0]),
        };
        return new SealedSerializer(
                "com.dalnera.mediapublisher.operations.quality.VideoQualityStrategy",
                quality,
                new Annotation[0],
                subclasses,
                serializers);
    }

    public VideoQualityStrategy$Companion(int i) {}
}
