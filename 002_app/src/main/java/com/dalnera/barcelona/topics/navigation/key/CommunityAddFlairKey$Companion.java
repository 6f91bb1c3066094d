package com.dalnera.barcelona.topics.navigation.key;

import X.CommunityAddFlairKeySerializer;
import X.KSerializer;

public final class CommunityAddFlairKey$Companion {
   public CommunityAddFlairKey$Companion() {
   }

   public CommunityAddFlairKey$Companion(int $constructor_marker) {
      this();
   }

   /**
    * Returns the shared serializer kotlinx.serialization uses for this key.
    */
   public final KSerializer serializer() {
      return CommunityAddFlairKeySerializer.INSTANCE;
   }
}
