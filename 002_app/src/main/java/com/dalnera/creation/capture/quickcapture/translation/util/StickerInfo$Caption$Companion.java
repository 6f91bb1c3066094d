/*
 * Returns the StickerInfoCaptionSerializer singleton from serializer(); the constructor taking an
 * int ignores its argument.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.StickerInfoCaptionSerializer;
import X._04cc;

public final class StickerInfo$Caption$Companion {
   public StickerInfo$Caption$Companion() {
   }

   public final _04cc serializer() {
      return StickerInfoCaptionSerializer.INSTANCE;
   }

   public StickerInfo$Caption$Companion(int marker) {
   }
}
