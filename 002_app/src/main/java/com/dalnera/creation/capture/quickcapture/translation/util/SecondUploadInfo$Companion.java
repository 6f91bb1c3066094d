/*
 * Returns the SecondUploadInfoSerializer singleton from serializer(); the constructor taking an
 * int ignores its argument.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.SecondUploadInfoSerializer;
import X._04cc;

public final class SecondUploadInfo$Companion {
   public SecondUploadInfo$Companion() {
   }

   public final _04cc serializer() {
      return SecondUploadInfoSerializer.INSTANCE;
   }

   public SecondUploadInfo$Companion(int marker) {
   }
}
