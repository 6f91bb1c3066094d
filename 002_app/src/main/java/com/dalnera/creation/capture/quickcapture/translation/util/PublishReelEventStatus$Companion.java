/*
 * serializer() holds no singleton; it gets the serializer from
 * PublishReelEventStatus.serializer$delegate through ActorFactory.serializerFrom.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.ActorFactory;
import X._04cc;

public final class PublishReelEventStatus$Companion {
   public PublishReelEventStatus$Companion() {
   }

   public final _04cc serializer() {
      return ActorFactory.serializerFrom(PublishReelEventStatus.serializer$delegate);
   }

   public PublishReelEventStatus$Companion(int marker) {
   }
}
