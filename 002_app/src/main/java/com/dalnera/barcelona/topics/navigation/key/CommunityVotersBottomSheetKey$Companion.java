package com.dalnera.barcelona.topics.navigation.key;

import X.CommunityVotersBottomSheetKeySerializer;
import X.KSerializer;

public final class CommunityVotersBottomSheetKey$Companion {
   public CommunityVotersBottomSheetKey$Companion() {
   }

   public CommunityVotersBottomSheetKey$Companion(int $constructor_marker) {
      this();
   }

   /**
    * Returns the shared serializer used to save and restore this key.
    */
   public final KSerializer serializer() {
      return CommunityVotersBottomSheetKeySerializer.INSTANCE;
   }
}
