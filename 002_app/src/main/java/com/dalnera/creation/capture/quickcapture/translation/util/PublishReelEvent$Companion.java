/*
 * Returns the PublishReelEventSerializer singleton from serializer(); the constructor taking an
 * int ignores its argument.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.PublishReelEventSerializer;
import X._04cc;

public final class PublishReelEvent$Companion {
   public PublishReelEvent$Companion() {
   }

   public final _04cc serializer() {
      return PublishReelEventSerializer.INSTANCE;
   }

   public PublishReelEvent$Companion(int marker) {
   }
}
