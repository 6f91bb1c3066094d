/*
 * Returns the SecondUploadResultFailureSerializer singleton from serializer(); the constructor
 * taking an int ignores its argument and does nothing else.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.SecondUploadResultFailureSerializer;
import X._04cc;

public final class SecondUploadResult$Failure$Companion {
   public SecondUploadResult$Failure$Companion() {
   }

   public final _04cc serializer() {
      return SecondUploadResultFailureSerializer.INSTANCE;
   }

   public SecondUploadResult$Failure$Companion(int marker) {
   }
}
