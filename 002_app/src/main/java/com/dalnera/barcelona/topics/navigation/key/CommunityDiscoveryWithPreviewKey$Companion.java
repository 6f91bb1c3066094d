package com.dalnera.barcelona.topics.navigation.key;

import X.CommunityDiscoveryWithPreviewKeySerializer;
import X.KSerializer;

public final class CommunityDiscoveryWithPreviewKey$Companion {
   public CommunityDiscoveryWithPreviewKey$Companion() {
   }

   public CommunityDiscoveryWithPreviewKey$Companion(int $constructor_marker) {
      this();
   }

   /**
    * Returns the shared serializer kotlinx.serialization uses for this key type.
    */
   public final KSerializer serializer() {
      return CommunityDiscoveryWithPreviewKeySerializer.INSTANCE;
   }
}
