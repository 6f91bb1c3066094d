package com.dalnera.barcelona.topics.navigation.key;

import X.CommunityChampionCardSheetKeySerializer;
import X.KSerializer;

public final class CommunityChampionCardSheetKey$Companion {
   public CommunityChampionCardSheetKey$Companion() {
   }

   public CommunityChampionCardSheetKey$Companion(int $constructor_marker) {
      this();
   }

   /**
    * Returns the shared serializer kotlinx.serialization uses for this key.
    */
   public final KSerializer serializer() {
      return CommunityChampionCardSheetKeySerializer.INSTANCE;
   }
}
