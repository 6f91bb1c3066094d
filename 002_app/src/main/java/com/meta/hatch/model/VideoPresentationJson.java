/*
 * Serializable JSON shape for video content. media defaults to the shared empty list and url
 * defaults to null.
 */
package com.meta.hatch.model;

import X.ComposeUtils2;
import X.LazyValue;
import X.EmptyList2;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class VideoPresentationJson {
    public static final VideoPresentationJson$Companion Companion = new VideoPresentationJson$Companion(0);
    /**
     * Two slots. Only the first, which lines up with media, has a lazily created serializer.
     */
    public static final LazyValue[] childSerializers = {ComposeUtils2.lazySerializer(187), null};
    public List media;
    public String url;

    public VideoPresentationJson() {
        List list = EmptyList2.INSTANCE;
        this.media = list;
        this.url = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public VideoPresentationJson(int i) {
    }
}
