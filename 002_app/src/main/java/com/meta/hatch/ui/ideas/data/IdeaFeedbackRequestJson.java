/*
 * Serializable feedback submission carrying the idea id, a feedback type, a surface, a comment and
 * a metadata map, all null until set.
 */
package com.meta.hatch.ui.ideas.data;

import common.DescriptorFactoryKt;
import common.LazyValue;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaFeedbackRequestJson {
    public static final IdeaFeedbackRequestJson$Companion Companion = new IdeaFeedbackRequestJson$Companion(0);
    /**
     * Only the fifth of the five slots holds a lazily built child serializer; the first four are
     * null.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, DescriptorFactoryKt.lazyFor(284)};
    public String comment;
    public Map metadata;
    public String feedbackType;
    public String ideaId;
    public String surface;
}
