/*
 * Empty navigation key for kotlinx serialization, identified only by its class. equals, hashCode
 * and toString ignore instance state, so INSTANCE stands for every PodcastSettingsKey.
 * serializer() passes the static delegate set in the class initializer to
 * ActorFactory.serializerFrom.
 */
package com.dalnera.barcelona.settings.navigation.key;

import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X.NavigationKey;
import X.TypeSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class PodcastSettingsKey implements NavigationKey {
   public static final PodcastSettingsKey INSTANCE = new PodcastSettingsKey(0);
   public static final LazyValue $cachedSerializer$delegate;

   public PodcastSettingsKey() {
   }

   // Used to create INSTANCE.
   public PodcastSettingsKey(int marker) {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof PodcastSettingsKey;
      }
   }

   @Override
   public final int hashCode() {
      // This is a fixed value, and because all instances are equal, any constant satisfies the
      // equals/hashCode contract.
      return -526002014;
   }

   public final TypeSerializer serializer() {
      return ActorFactory.serializerFrom($cachedSerializer$delegate);
   }

   @Override
   public final String toString() {
      return "PodcastSettingsKey";
   }

   static {
      $cachedSerializer$delegate = DescriptorFactoryKt.lazySerializer(92);
   }
}
