/*
 * Value type for another profile card kind with the same seven string fields: a card id, user id,
 * username, picture and badge URLs, subtitle and name. Equality, hashing and parceling each cover
 * all seven fields, so cards that compare equal hash alike and write identical parcels.
 */
package com.dalnera.barcelona.profile.cards.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.Preconditions;
import X.ParcelCreator;

import android.os.Parcel;

public final class ProfileCard$CommunityFoundingMember implements ProfileCard {
   /**
    * Android rebuilds the card from a parcel through CREATOR; the number given to ParcelCreator,
    * 19 here, differs for each card class shown.
    */
   public static final android.os.Parcelable.Creator CREATOR = new ParcelCreator(19);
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
    * Checks all seven fields with areEqual in declaration order and returns false at the first
    * mismatch; instanceof also rejects null, and the final class rules out subclasses.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileCard$CommunityFoundingMember)) {
         return false;
      } else {
         ProfileCard$CommunityFoundingMember member = (ProfileCard$CommunityFoundingMember) other;
         if (!Preconditions.areEqual(this.cardId, member.cardId)) {
            return false;
         } else if (!Preconditions.areEqual(this.userId, member.userId)) {
            return false;
         } else if (!Preconditions.areEqual(this.username, member.username)) {
            return false;
         } else if (!Preconditions.areEqual(this.profilePicUrl, member.profilePicUrl)) {
            return false;
         } else if (!Preconditions.areEqual(this.badgeUrl, member.badgeUrl)) {
            return false;
         } else if (!Preconditions.areEqual(this.subtitle, member.subtitle)) {
            return false;
         } else {
            return Preconditions.areEqual(this.name, member.name);
         }
      }
   }

   /**
    * Chains every field that equals compares, so equal cards always hash the same; any field added
    * to equals has to be chained in here too.
    */
   @Override
   public final int hashCode() {
      int hash = CoroutineUtils.startHash(this.cardId);
      int hash1 = TimeUtils.addHash(this.userId, hash);
      int hash2 = (TimeUtils.addHash(this.username, hash1) + TimeUtils.hashOf(this.profilePicUrl)) * 31;
      int hash3 = TimeUtils.addHash(this.badgeUrl, hash2);
      return TimeUtils.addHash(this.subtitle, hash3) + TimeUtils.hashOfValue(this.name);
   }

   /**
    * Writes the strings positionally, so reading them back must follow this exact order.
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
