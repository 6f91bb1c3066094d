/*
 * Returns the StickerInfoTextSerializer singleton from serializer(); the constructor taking an int
 * ignores its argument.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.StickerInfoTextSerializer;
import X._04cc;

public final class StickerInfo$Text$Companion {
   public StickerInfo$Text$Companion() {
   }

   public final _04cc serializer() {
      return StickerInfoTextSerializer.INSTANCE;
   }

   public StickerInfo$Text$Companion(int marker) {
   }
}
