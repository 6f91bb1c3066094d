package com.dalnera.barcelona.topics.navigation.key;

import X.CommunityDiscoveryKeySerializer;
import X.KSerializer;

public final class CommunityDiscoveryKey$Companion {
   public CommunityDiscoveryKey$Companion() {
   }

   public CommunityDiscoveryKey$Companion(int $constructor_marker) {
      this();
   }

   /**
    * Returns the shared serializer used to save and restore this key.
    */
   public final KSerializer serializer() {
      return CommunityDiscoveryKeySerializer.INSTANCE;
   }
}
