/*
 * Returns the StickerInfoOtherSerializer singleton from serializer(); the constructor taking an
 * int ignores its argument.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.StickerInfoOtherSerializer;
import X._04cc;

public final class StickerInfo$Other$Companion {
   public StickerInfo$Other$Companion() {
   }

   public final _04cc serializer() {
      return StickerInfoOtherSerializer.INSTANCE;
   }

   public StickerInfo$Other$Companion(int marker) {
   }
}
