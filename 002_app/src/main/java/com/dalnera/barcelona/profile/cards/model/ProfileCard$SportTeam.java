/*
 * Profile card that pairs a card id with a sport team share-card model; equality, hashing and
 * parceling each use exactly these two fields.
 */
package com.dalnera.barcelona.profile.cards.model;

import X.CoroutineUtils;
import X.Preconditions;
import X.ParcelCreator;

import android.os.Parcel;

import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;

public final class ProfileCard$SportTeam implements ProfileCard {
   /**
    * ParcelCreator gets 22 here; each card class shown passes a different number.
    */
   public static final android.os.Parcelable.Creator CREATOR = new ParcelCreator(22);
   public SportTeamShareCardModel shareCardModel;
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
      } else if (!(other instanceof ProfileCard$SportTeam)) {
         return false;
      } else {
         ProfileCard$SportTeam team = (ProfileCard$SportTeam) other;
         if (!Preconditions.areEqual(this.cardId, team.cardId)) {
            return false;
         } else {
            return Preconditions.areEqual(this.shareCardModel, team.shareCardModel);
         }
      }
   }

   /**
    * Starts from the card id and folds in the share-card model, the same two fields equals
    * compares, so equal cards hash alike.
    */
   @Override
   public final int hashCode() {
      int hash = CoroutineUtils.startHash(this.cardId);
      return CoroutineUtils.combineHash(this.shareCardModel, hash);
   }

   /**
    * The id is written before the model, and reading must follow that order; the model is nested
    * through writeParcelable.
    */
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Preconditions.checkParcel(dest);
      dest.writeString(this.cardId);
      dest.writeParcelable(this.shareCardModel, flags);
   }
}
