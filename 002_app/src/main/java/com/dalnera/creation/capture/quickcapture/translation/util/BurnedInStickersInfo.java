/*
 * A serializable holder for a sticker list plus an index and a version. SecondUploadInfo keeps
 * one, and PublishReelEvent.computeStatus compares the size of its list with the event's burned-in
 * count.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.CoroutineUtils;
import X.DescriptorFactoryKt;
import X.LazyValue;
import X._0BZ6;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class BurnedInStickersInfo {
   public static final BurnedInStickersInfo$Companion Companion = new BurnedInStickersInfo$Companion(0);
   public int index;
   public int version;
   public List stickers;
   public static final LazyValue[] childSerializers;

   static {
      // Three entries, one for each instance field; only the middle one gets a value, from
      // DescriptorFactoryKt.lazyListSerializer, and the other two stay null.
      childSerializers = new LazyValue[]{(LazyValue)null, DescriptorFactoryKt.lazyListSerializer(103), (LazyValue)null};
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof BurnedInStickersInfo) {
            BurnedInStickersInfo info = (BurnedInStickersInfo)other;
            if(this.version == info.version && _0BZ6.areEqual(this.stickers, info.stickers) && this.index == info.index) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the same three fields that equals compares, so equal objects hash alike; any field
      // added to one must be added to the other.
      return CoroutineUtils.combineHashShifted(this.stickers, this.version * 31) + this.index;
   }
}
