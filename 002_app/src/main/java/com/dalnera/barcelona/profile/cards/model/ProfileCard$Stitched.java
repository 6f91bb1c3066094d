/*
 * Profile card that pairs a card id with a stitched result; equality, hashing and parceling each
 * use exactly these two fields.
 */
package com.dalnera.barcelona.profile.cards.model;

import X.Preconditions;
import X.ParcelCreator;

import android.os.Parcel;

import com.dalnera.barcelona.stitched.model.StitchedResult;

public final class ProfileCard$Stitched implements ProfileCard {
   /**
    * ParcelCreator gets 23 here; each card class shown passes a different number.
    */
   public static final android.os.Parcelable.Creator CREATOR = new ParcelCreator(23);
   public StitchedResult stitchedResult;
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
      } else if (!(other instanceof ProfileCard$Stitched)) {
         return false;
      } else {
         ProfileCard$Stitched stitched = (ProfileCard$Stitched) other;
         if (!Preconditions.areEqual(this.cardId, stitched.cardId)) {
            return false;
         } else {
            return Preconditions.areEqual(this.stitchedResult, stitched.stitchedResult);
         }
      }
   }

   /**
    * Calls hashCode on both fields directly, so both must be non-null or this throws
    * NullPointerException; with an id of "a" (97) and a result hashing to 5, the value is 97 * 31
    * + 5 = 3012.
    */
   @Override
   public final int hashCode() {
      return this.cardId.hashCode() * 31 + this.stitchedResult.hashCode();
   }

   /**
    * The id comes before the nested result, and reading must follow that order.
    */
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Preconditions.checkParcel(dest);
      dest.writeString(this.cardId);
      dest.writeParcelable(this.stitchedResult, flags);
   }
}
