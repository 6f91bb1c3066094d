package com.dalnera.barcelona.topics.navigation.key;

import X.KSerializer;
import X.MakeItACommunityBottomSheetKeySerializer;

public final class MakeItACommunityBottomSheetKey$Companion {
   public MakeItACommunityBottomSheetKey$Companion() {
   }

   public MakeItACommunityBottomSheetKey$Companion(int $constructor_marker) {
      this();
   }

   /**
    * Returns the shared serializer kotlinx.serialization uses for this key type.
    */
   public final KSerializer serializer() {
      return MakeItACommunityBottomSheetKeySerializer.INSTANCE;
   }
}
