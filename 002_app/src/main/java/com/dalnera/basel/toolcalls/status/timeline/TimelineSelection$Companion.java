/*
 * Builds the polymorphic _0NlV description of the TimelineSelection interface from its four
 * selection classes and their serializers, and keeps one shared companion instance that the
 * interface exposes as Companion.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.ElementSelection;
import X.ElementSelectionSerializer;
import X.NoneSelection;
import X.StickerSelection;
import X.StickerSelectionSerializer;
import X.UnavailableSelection;
import X.UnavailableSelectionSerializer;
import X._01uq;
import X._01ur;
import X._04cc;
import X._08vr;
import X._0NlV;

import java.lang.annotation.Annotation;

public final class TimelineSelection$Companion {
    /**
     * TimelineSelection's Companion field points at this instance, so every caller shares it.
     */
    public static final TimelineSelection$Companion INSTANCE = new TimelineSelection$Companion(0);

    public TimelineSelection$Companion() {
    }

    public TimelineSelection$Companion(int i) {
    }

    public final _04cc serializer() {
        // Builds a new _0NlV on each call. The class array and the serializer array line up by
        // index: Element, None, Sticker, Unavailable. NoneSelection has no serializer class of its
        // own, so its slot is a _08vr built from the NoneSelection.INSTANCE object with the name
        // "none" and no annotations.
        return new _0NlV("com.dalnera.basel.toolcalls.status.timeline.TimelineSelection", new _01uq(TimelineSelection.class), new Annotation[0], new _01ur[]{new _01uq(ElementSelection.class), new _01uq(NoneSelection.class), new _01uq(StickerSelection.class), new _01uq(UnavailableSelection.class)}, new _04cc[]{ElementSelectionSerializer.INSTANCE, new _08vr(NoneSelection.INSTANCE, "none", new Annotation[0]), StickerSelectionSerializer.INSTANCE, UnavailableSelectionSerializer.INSTANCE});
    }
}
