/*
 * An abstract serializable base with no state of its own, used as the element type when
 * PublishReelEvent counts burned-in stickers; its serializer comes from descriptor$delegate.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.DescriptorFactoryKt;
import X.LazyValue;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class StickerInfo {
   public static final StickerInfo$Companion Companion = new StickerInfo$Companion(0);
   public static final LazyValue descriptor$delegate = DescriptorFactoryKt.lazySealedSerializer(115);

   public StickerInfo() {
   }

   public StickerInfo(int marker) {
   }
}
