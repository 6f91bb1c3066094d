package com.dalnera.barcelona.topics.navigation.key;

import X.KSerializer;
import X.NuxCommunityPickerV2KeySerializer;

public final class NuxCommunityPickerV2Key$Companion {
   public NuxCommunityPickerV2Key$Companion() {
   }

   public NuxCommunityPickerV2Key$Companion(int $constructor_marker) {
      this();
   }

   /**
    * Returns the shared serializer used to save and restore this key.
    */
   public final KSerializer serializer() {
      return NuxCommunityPickerV2KeySerializer.INSTANCE;
   }
}
