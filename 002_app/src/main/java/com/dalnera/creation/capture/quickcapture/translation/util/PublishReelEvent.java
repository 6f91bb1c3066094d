/*
 * Records one reel publish with its flags, stickers and optional second upload, and reduces it to
 * a PublishReelEventStatus. countBurnedInStickers counts the stickers whose burnedIn flag is set,
 * reading the flag through whichever of three sticker types each entry is. computeStatus calls it
 * several times and counts secondUpload's stickers the same way inline. Its checks run in a fixed
 * order, so the first one that matches decides the status. Equality and hashing use only reelId,
 * timestamp and stickers.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.ComposeUtils2;
import X.CoroutineUtils;
import X.DefaultStickerInfo;
import X.IndexUtils;
import X.LazyValue;
import X.PrimaryStickerInfo;
import X.SecondaryStickerInfo;
import X.ThrowHelper;
import X.TimeUtils;
import X._0BZ6;

import java.util.Collection;
import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class PublishReelEvent {
   public static final PublishReelEvent$Companion Companion = new PublishReelEvent$Companion(0);
   public Long expirationTime;
   public Boolean isBasel;
   public Boolean enabled;
   public String mediaId;
   public String reelId;
   public long timestamp;
   public String sourceId;
   public SecondUploadInfo secondUpload;
   public Boolean stickerTranslationEnabled;
   public List stickers;
   public Boolean translationEnabled;
   public static final LazyValue[] childSerializers;

   static {
      // Eleven entries, one for each instance field; only the third holds a serializer, from
      // ComposeUtils2.lazySerializer, and the rest are null.
      childSerializers = new LazyValue[]{(LazyValue)null, (LazyValue)null, ComposeUtils2.lazySerializer(75), (LazyValue)null, (LazyValue)null, (LazyValue)null, (LazyValue)null, (LazyValue)null, (LazyValue)null, (LazyValue)null, (LazyValue)null};
   }

   /**
    * Counts stickers whose burnedIn is true, so flags true, false, true give 2. Entries that are
    * neither PrimaryStickerInfo nor SecondaryStickerInfo are cast to DefaultStickerInfo. An empty
    * list returns 0 without looping. stickers must not be null, since null fails the instanceof
    * test and is then iterated.
    */
   public final int countBurnedInStickers() {
      List list = this.stickers;
      boolean isCollection = list instanceof Collection;
      int count = 0;
      if(!isCollection || !list.isEmpty()) {
         for(StickerInfo sticker : (List<StickerInfo>)list) {
            // count grows only for burned-in entries; if it wraps below zero, the overflow handler
            // runs and an exception is thrown instead of a negative count being returned.
            if((sticker instanceof PrimaryStickerInfo ? ((PrimaryStickerInfo)sticker).burnedIn
                  : sticker instanceof SecondaryStickerInfo ? ((SecondaryStickerInfo)sticker).burnedIn : ((DefaultStickerInfo)sticker).burnedIn) && ++count < 0) {
               IndexUtils.onCountOverflow();
               throw ThrowHelper.createAndThrow();
            }
         }
      }

      return count;
   }

   /**
    * Returns at the first match: missing expirationTime, then zero burned-in stickers. The
    * remaining checks (sticker translation, isBasel, second upload, counts, result) run only when
    * enabled and translationEnabled are both TRUE; otherwise the result is
    * SKIP_NO_STICKER_TRANSLATION_EXP. Null Boolean flags act as false, because TRUE.equals(null)
    * is false.
    */
   public final PublishReelEventStatus computeStatus() {
      if(this.expirationTime == null) {
         return PublishReelEventStatus.INCOMPLETE;
      }

      if(this.countBurnedInStickers() == 0) {
         return PublishReelEventStatus.SKIP_NO_STICKERS;
      }

      Boolean enabledFlag = this.enabled;
      Boolean trueValue = true;
      if(trueValue.equals(enabledFlag) && trueValue.equals(this.translationEnabled)) {
         if(!trueValue.equals(this.stickerTranslationEnabled)) {
            return PublishReelEventStatus.SKIP_STICKER_TRANSLATION_DISABLED;
         }

         if(trueValue.equals(this.isBasel)) {
            return PublishReelEventStatus.SKIP_IS_BASEL;
         }

         SecondUploadInfo upload = this.secondUpload;
         if(upload == null) {
            return PublishReelEventStatus.FAILURE_MISSING_SECOND_UPLOAD;
         }

         // The event's burned-in count must equal the burned-in count among secondUpload.stickers,
         // found with the same three-way flag lookup; for example, 3 here against 2 there ends in
         // FAILURE_IN_BURNED_IN_STICKERS_COUNT.
         int count = this.countBurnedInStickers();
         List uploadStickers = upload.stickers;
         boolean isCollection = uploadStickers instanceof Collection;
         int uploadCount = 0;
         if(!isCollection || !uploadStickers.isEmpty()) {
            for(StickerInfo sticker : (List<StickerInfo>)uploadStickers) {
               if((sticker instanceof PrimaryStickerInfo ? ((PrimaryStickerInfo)sticker).burnedIn
                     : sticker instanceof SecondaryStickerInfo ? ((SecondaryStickerInfo)sticker).burnedIn : ((DefaultStickerInfo)sticker).burnedIn) && ++uploadCount < 0) {
                  IndexUtils.onCountOverflow();
                  throw ThrowHelper.createAndThrow();
               }
            }
         }

         if(count == uploadCount) {
            SecondUploadInfo currentUpload = this.secondUpload;
            if(currentUpload != null) {
               BurnedInStickersInfo burnedInStickers = currentUpload.burnedInStickers;
               if(burnedInStickers != null) {
                  List burnedInList = burnedInStickers.stickers;
                  // This second check uses the plain size of burnedInStickers.stickers, not a flag
                  // count; a null BurnedInStickersInfo or list also falls through to
                  // FAILURE_IN_BURNED_IN_STICKERS_COUNT.
                  if(burnedInList != null && this.countBurnedInStickers() == burnedInList.size()) {
                     SecondUploadInfo latestUpload = this.secondUpload;
                     if(latestUpload != null) {
                        // Once both counts match, result decides the outcome: succeeded gives
                        // SUCCESS, false gives FAILURE_IN_SECOND_UPLOAD, and a null result gives
                        // FAILURE_MISSING_SECOND_UPLOAD_RESULT.
                        SecondUploadResult result = latestUpload.result;
                        if(result != null) {
                           if(result.succeeded) {
                              return PublishReelEventStatus.SUCCESS;
                           }
                           return PublishReelEventStatus.FAILURE_IN_SECOND_UPLOAD;
                        }
                     }

                     return PublishReelEventStatus.FAILURE_MISSING_SECOND_UPLOAD_RESULT;
                  }
               }
            }
         }

         return PublishReelEventStatus.FAILURE_IN_BURNED_IN_STICKERS_COUNT;
      }

      return PublishReelEventStatus.SKIP_NO_STICKER_TRANSLATION_EXP;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PublishReelEvent) {
            PublishReelEvent event = (PublishReelEvent)other;
            if(_0BZ6.areEqual(this.reelId, event.reelId) && this.timestamp == event.timestamp && _0BZ6.areEqual(this.stickers, event.stickers)) {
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
      int hash = CoroutineUtils.shiftedHashOf(this.reelId);
      int combined = TimeUtils.combineLongHash(this.timestamp, hash);
      return CoroutineUtils.combineHash(this.stickers, combined);
   }
}
