/*
 * Returns the BurnedInStickersInfoSerializer singleton from serializer(); the constructor taking
 * an int ignores its argument and does nothing else.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.BurnedInStickersInfoSerializer;
import X._04cc;

public final class BurnedInStickersInfo$Companion {
   public BurnedInStickersInfo$Companion() {
   }

   public final _04cc serializer() {
      return BurnedInStickersInfoSerializer.INSTANCE;
   }

   public BurnedInStickersInfo$Companion(int marker) {
   }
}
