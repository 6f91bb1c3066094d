/*
 * Serializable navigation key with no state: every SavedKey equals every other, all share one
 * constant hash, and toString returns "SavedKey". serializer() passes the static delegate,
 * assigned in the static initializer, to ActorFactory.serializerFrom.
 */
package com.dalnera.barcelona.settings.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X.TypeSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class SavedKey implements NavigationKey {
   public static final SavedKey INSTANCE = new SavedKey(0);
   public static final LazyValue $cachedSerializer$delegate;

   public SavedKey() {
   }

   // Used to create INSTANCE.
   public SavedKey(int marker) {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof SavedKey;
      }
   }

   /**
    * The constant hash agrees with equals, which treats all SavedKey objects as equal.
    */
   @Override
   public final int hashCode() {
      return -73407006;
   }

   public final TypeSerializer serializer() {
      return ActorFactory.serializerFrom($cachedSerializer$delegate);
   }

   @Override
   public final String toString() {
      return "SavedKey";
   }

   static {
      $cachedSerializer$delegate = DescriptorFactoryKt.lazySerializer(97);
   }
}
