/*
 * Serializable navigation key that carries a title, a subtitle and two flags, and compares by
 * value. equals checks all four fields, and hashCode folds the same four in the order title,
 * isPinned, isEnabled, subtitle. Its serializer comes from the Companion object, which returns the
 * shared OverflowSheetKeySerializer.serializer.
 */
package com.dalnera.barcelona.settings.navigation.key;

import X.BooleanHashing;
import X.HashCodes;
import X.NavigationKey;
import X.NullSafeEquality;
import X.OverflowSheetKeySerializer;
import X.TypeSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class YourAlgoOverflowSheetKey implements NavigationKey {
   public static final YourAlgoOverflowSheetKey.Companion Companion = new YourAlgoOverflowSheetKey.Companion(0);
   public boolean isEnabled;
   public boolean isPinned;
   public String subtitle;
   public String title;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof YourAlgoOverflowSheetKey) {
            YourAlgoOverflowSheetKey key = (YourAlgoOverflowSheetKey) other;
            // The strings go through NullSafeEquality.areEqual and the flags use ==, so a single
            // differing field makes the keys unequal.
            if (NullSafeEquality.areEqual(title, key.title) && isPinned == key.isPinned && isEnabled == key.isEnabled && NullSafeEquality.areEqual(subtitle, key.subtitle)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is built from the same fields that equals compares, so keys that equals accepts
      // feed matching inputs into every step.
      int result = HashCodes.seed(title);
      int withPinned = BooleanHashing.combine(isPinned, result);
      int withEnabled = BooleanHashing.combine(isEnabled, withPinned);
      return HashCodes.combine(subtitle, withEnabled);
   }

   public static final class Companion {
      public Companion() {
      }

      // Used to create the Companion instance.
      public Companion(int marker) {
      }

      /**
       * This returns the shared serializer field rather than building a new one on each call.
       */
      public final TypeSerializer serializer() {
         return OverflowSheetKeySerializer.serializer;
      }
   }
}
