/*
 * Serializable HatchPresentationData holding a media list and a layout. Two instances are equal
 * when their lists match through Preconditions.areEqual and their layouts are the same reference.
 */
package com.meta.hatch.model;

import X.ComposeUtils2;
import X.LazyValue;
import X.Preconditions;
import X.SerializerArrayFactory;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class VideoPresentationData implements HatchPresentationData {
    public static final VideoPresentationData$Companion Companion = new VideoPresentationData$Companion(0);
    /**
     * Two child serializers. The first is a lazily created serializer passed to
     * SerializerArrayFactory.twoChildSerializers.
     */
    public static final LazyValue[] childSerializers = SerializerArrayFactory.twoChildSerializers(ComposeUtils2.lazySerializer(185), 186);
    public HatchMediaLayout layout;
    public List media;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoPresentationData) {
                VideoPresentationData videoPresentationData = (VideoPresentationData) obj;
                return Preconditions.areEqual(this.media, videoPresentationData.media) && this.layout == videoPresentationData.layout;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.layout.hashCode() + (this.media.hashCode() * 31);
    }
}
