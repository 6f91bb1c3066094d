/*
 * Profile card that pairs a card id with a community template attachment; equality, hashing and
 * parceling each use exactly these two fields.
 */
package com.dalnera.barcelona.profile.cards.model;

import X.CoroutineUtils;
import X.Preconditions;
import X.ParcelCreator;

import android.os.Parcel;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;

public final class ProfileCard$CommunityPrompt implements ProfileCard {
   /**
    * The number handed to ParcelCreator, 20 here, is distinct for each card class shown.
    */
   public static final android.os.Parcelable.Creator CREATOR = new ParcelCreator(20);
   public CommunityTemplateCardAttachment attachment;
   public String cardId;

   @Override
   public final String getCardId() {
      return this.cardId;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileCard$CommunityPrompt)) {
         return false;
      } else {
         ProfileCard$CommunityPrompt prompt = (ProfileCard$CommunityPrompt) other;
         if (!Preconditions.areEqual(this.cardId, prompt.cardId)) {
            return false;
         } else {
            return Preconditions.areEqual(this.attachment, prompt.attachment);
         }
      }
   }

   /**
    * Starts from the card id and folds in the attachment, matching the two fields equals compares.
    */
   @Override
   public final int hashCode() {
      int hash = CoroutineUtils.startHash(this.cardId);
      return CoroutineUtils.combineHash(this.attachment, hash);
   }

   /**
    * The id goes first and the attachment after it, and the reading side must follow that order;
    * writeParcelable requires the attachment to be Parcelable.
    */
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Preconditions.checkParcel(dest);
      dest.writeString(this.cardId);
      dest.writeParcelable(this.attachment, flags);
   }
}
