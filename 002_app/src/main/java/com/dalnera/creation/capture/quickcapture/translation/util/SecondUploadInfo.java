/*
 * A serializable record of a second upload, holding its stickers, a BurnedInStickersInfo, a
 * result, a completion flag and timing. PublishReelEvent.computeStatus reads stickers,
 * burnedInStickers and result to judge the upload. Equality and hashing use only timestamp,
 * isBasel and stickers, so two records that differ only in result, durationMs or burnedInStickers
 * count as equal.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.ComposeUtils2;
import X.ComposerStateAccess;
import X.CollectionAdder;
import X.CoroutineUtils;
import X.LazyFactory;
import X.LazyValue;
import X.TimeUtils;
import X._0BZ6;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class SecondUploadInfo {
   public static final SecondUploadInfo$Companion Companion = new SecondUploadInfo$Companion(0);
   public BurnedInStickersInfo burnedInStickers;
   public Long durationMs;
   public boolean isBasel;
   public Boolean completed;
   public SecondUploadResult result;
   public List stickers;
   public long timestamp;
   public static final LazyValue[] childSerializers;

   static {
      // Seven entries, one for each instance field; only the third and the last hold serializers,
      // and the rest are null.
      childSerializers = new LazyValue[]{(LazyValue)null, (LazyValue)null, ComposeUtils2.lazySerializer(76), (LazyValue)null, (LazyValue)null, (LazyValue)null, LazyFactory.lazyOf(ComposerStateAccess.factoryFor(264))};
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SecondUploadInfo) {
            SecondUploadInfo info = (SecondUploadInfo)other;
            if(this.timestamp == info.timestamp && this.isBasel == info.isBasel && _0BZ6.areEqual(this.stickers, info.stickers)) {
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
      // Folds timestamp, then isBasel, then stickers, the same three fields that equals compares.
      return CoroutineUtils.combineHash(this.stickers, TimeUtils.combineBooleanHash(this.isBasel, CollectionAdder.longHash(this.timestamp)));
   }
}
