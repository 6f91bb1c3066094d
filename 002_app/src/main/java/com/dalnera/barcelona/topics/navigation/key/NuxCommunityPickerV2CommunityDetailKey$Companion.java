package com.dalnera.barcelona.topics.navigation.key;

import X.KSerializer;
import X.NuxCommunityPickerV2CommunityDetailKeySerializer;

public final class NuxCommunityPickerV2CommunityDetailKey$Companion {
   public NuxCommunityPickerV2CommunityDetailKey$Companion() {
   }

   public NuxCommunityPickerV2CommunityDetailKey$Companion(int $constructor_marker) {
      this();
   }

   /**
    * Returns the shared serializer kotlinx.serialization uses for this key type.
    */
   public final KSerializer serializer() {
      return NuxCommunityPickerV2CommunityDetailKeySerializer.INSTANCE;
   }
}
