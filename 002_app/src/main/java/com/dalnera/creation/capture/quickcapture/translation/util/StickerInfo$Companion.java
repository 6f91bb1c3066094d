/*
 * Gets the serializer through ActorFactory.serializerFrom from StickerInfo.descriptor$delegate;
 * the int constructor ignores its argument.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.ActorFactory;
import X._04cc;

public final class StickerInfo$Companion {
   public StickerInfo$Companion() {
   }

   public final _04cc serializer() {
      return ActorFactory.serializerFrom(StickerInfo.descriptor$delegate);
   }

   public StickerInfo$Companion(int marker) {
   }
}
