/*
 * serializer() gets its serializer through ActorFactory.serializerFrom from the
 * serializerDescriptor$delegate field of SecondUploadResult; the int constructor ignores its
 * argument.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.ActorFactory;
import X._04cc;

public final class SecondUploadResult$Companion {
   public SecondUploadResult$Companion() {
   }

   public final _04cc serializer() {
      return ActorFactory.serializerFrom(SecondUploadResult.serializerDescriptor$delegate);
   }

   public SecondUploadResult$Companion(int marker) {
   }
}
