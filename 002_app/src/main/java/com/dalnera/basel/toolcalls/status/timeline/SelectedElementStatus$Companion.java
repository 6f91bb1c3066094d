/*
 * Builds the polymorphic _0NlV description of the SelectedElementStatus interface from its seven
 * element classes, AudioElement through VoiceoverElement, and their serializers, and keeps one
 * shared companion instance that the interface exposes as Companion.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import X.AudioElement;
import X.AudioElementSerializer;
import X.CaptionElement;
import X.CaptionElementSerializer;
import X.ClipElement;
import X.ClipElementSerializer;
import X.OverlayElement;
import X.OverlayElementSerializer;
import X.StickerElement;
import X.StickerElementSerializer;
import X.TextElement;
import X.TextElementSerializer;
import X.VoiceoverElement;
import X.VoiceoverElementSerializer;
import X._01uq;
import X._01ur;
import X._04cc;
import X._0NlV;

import java.lang.annotation.Annotation;

public final class SelectedElementStatus$Companion {
    /**
     * The interface's Companion field points at this single instance, so every caller shares it.
     */
    public static final SelectedElementStatus$Companion INSTANCE = new SelectedElementStatus$Companion(0);

    public SelectedElementStatus$Companion() {
    }

    public SelectedElementStatus$Companion(int i) {
    }

    public final _04cc serializer() {
        // Builds a new _0NlV on each call, with nothing cached. The class array and the serializer
        // array are kept in the same order, AudioElement at index 0 through VoiceoverElement at
        // index 6, so each class sits at the same index as its serializer; a new element type must
        // go into both arrays at the same index.
        return new _0NlV("com.dalnera.basel.toolcalls.status.timeline.SelectedElementStatus", new _01uq(SelectedElementStatus.class), new Annotation[0], new _01ur[]{new _01uq(AudioElement.class), new _01uq(CaptionElement.class), new _01uq(ClipElement.class), new _01uq(OverlayElement.class), new _01uq(StickerElement.class), new _01uq(TextElement.class), new _01uq(VoiceoverElement.class)}, new _04cc[]{AudioElementSerializer.INSTANCE, CaptionElementSerializer.INSTANCE, ClipElementSerializer.INSTANCE, OverlayElementSerializer.INSTANCE, StickerElementSerializer.INSTANCE, TextElementSerializer.INSTANCE, VoiceoverElementSerializer.INSTANCE});
    }
}
