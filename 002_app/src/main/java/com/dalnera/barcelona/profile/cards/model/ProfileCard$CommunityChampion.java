/*
 * Value type for one kind of profile card holding seven strings: a card id, user id, username,
 * picture and badge URLs, subtitle and name. Equality, hashing and parceling all cover the same
 * seven fields, so cards that compare equal also hash alike and write identical parcels.
 */
package com.dalnera.barcelona.profile.cards.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.Preconditions;
import X.ParcelCreator;

import android.os.Parcel;

public final class ProfileCard$CommunityChampion implements ProfileCard {
   /**
    * Android rebuilds this card from a parcel through CREATOR; each card class shown passes its
    * own number to ParcelCreator, 18 here.
    */
   public static final android.os.Parcelable.Creator CREATOR = new ParcelCreator(18);
   public String cardId;
   public String userId;
   public String username;
   public String profilePicUrl;
   public String badgeUrl;
   public String subtitle;
   public String name;

   @Override
   public final String getCardId() {
      return this.cardId;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Compares all seven fields with areEqual and stops at the first mismatch; instanceof rejects
    * null and other card types, and the class is final, so no subclass can make equality
    * one-sided.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileCard$CommunityChampion)) {
         return false;
      } else {
         ProfileCard$CommunityChampion champion = (ProfileCard$CommunityChampion) other;
         if (!Preconditions.areEqual(this.cardId, champion.cardId)) {
            return false;
         } else if (!Preconditions.areEqual(this.userId, champion.userId)) {
            return false;
         } else if (!Preconditions.areEqual(this.username, champion.username)) {
            return false;
         } else if (!Preconditions.areEqual(this.profilePicUrl, champion.profilePicUrl)) {
            return false;
         } else if (!Preconditions.areEqual(this.badgeUrl, champion.badgeUrl)) {
            return false;
         } else if (!Preconditions.areEqual(this.subtitle, champion.subtitle)) {
            return false;
         } else {
            return Preconditions.areEqual(this.name, champion.name);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the seven fields in the order equals compares them; a field added to equals must be
      // folded in here as well, or equal cards could hash differently.
      int hash = CoroutineUtils.startHash(this.cardId);
      int hash1 = TimeUtils.addHash(this.userId, hash);
      int hash2 = ((TimeUtils.addHash(this.username, hash1) + TimeUtils.hashOf(this.profilePicUrl)) * 31
            + TimeUtils.hashOf(this.badgeUrl)) * 31;
      return TimeUtils.addHash(this.subtitle, hash2) + TimeUtils.hashOfValue(this.name);
   }

   /**
    * Parcel data is positional, so whatever reads this card back must take the seven strings in
    * exactly this order.
    */
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Preconditions.checkParcel(dest);
      dest.writeString(this.cardId);
      dest.writeString(this.userId);
      dest.writeString(this.username);
      dest.writeString(this.profilePicUrl);
      dest.writeString(this.badgeUrl);
      dest.writeString(this.subtitle);
      dest.writeString(this.name);
   }
}
