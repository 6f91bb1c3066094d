package com.dalnera.barcelona.topics.navigation.key;

import X.KSerializer;
import X.SuggestCommunityNameBottomSheetKeySerializer;

public final class SuggestCommunityNameBottomSheetKey$Companion {
   public SuggestCommunityNameBottomSheetKey$Companion() {
   }

   public SuggestCommunityNameBottomSheetKey$Companion(int $constructor_marker) {
      this();
   }

   /**
    * Returns the shared serializer kotlinx.serialization uses for this key type.
    */
   public final KSerializer serializer() {
      return SuggestCommunityNameBottomSheetKeySerializer.INSTANCE;
   }
}
