/*
 * Mutable user attribution record whose four public fields are set after construction. Field-id
 * lookup and map conversion both go to ProfileFieldReader. equals, hashCode and writeToParcel run
 * over the fields in one order: username, verified, profile picture, full name.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.ErrorReporter;
import X.GraphQLObjectBase;
import X.Preconditions;
import X.ProfileFieldReader;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class AttributionUserImpl extends GraphQLObjectBase implements AttributionUser, Parcelable {
   public static final Parcelable.Creator CREATOR = new CreatorFactory(83);
   public ProfilePicture profilePicture;
   public Boolean verified;
   public String username;
   public String fullName;

   public AttributionUserImpl(String typeName) {
      super(typeName);
   }

   @Override
   public Object getFieldValue(int fieldId) {
      return ProfileFieldReader.getFieldValue(this, fieldId);
   }

   @Override
   public String getUsername() {
      return this.username;
   }

   @Override
   public ProfilePicture getProfilePicture() {
      return this.profilePicture;
   }

   @Override
   public String getFullName() {
      return this.fullName;
   }

   @Override
   public Boolean getVerified() {
      return this.verified;
   }

   @Override
   public Map toMap() {
      return ProfileFieldReader.toMap(this);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AttributionUserImpl) {
            AttributionUserImpl that = (AttributionUserImpl)other;
            // All four fields are compared. The identity check above skips this field walk when an
            // object is compared with itself.
            if (Preconditions.areEqual(this.username, that.username) && Preconditions.areEqual(this.verified, that.verified) && Preconditions.areEqual(this.profilePicture, that.profilePicture) && Preconditions.areEqual(this.fullName, that.fullName)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds the four hashes with 31 in the equals order. The full name uses a different
      // TimeUtils helper from the username.
      return ((TimeUtils.hashString(this.username) * 31 + TimeUtils.hashObject(this.verified)) * 31 + TimeUtils.hashObject(this.profilePicture)) * 31 + TimeUtils.hashNullableString(this.fullName);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkNotNull(parcel);
      parcel.writeString(this.username);
      // The Boolean is reduced to an int 1 or 0, based on what ErrorReporter.toBooleanFlag
      // returns; that helper also receives the parcel.
      parcel.writeInt(ErrorReporter.toBooleanFlag(parcel, this.verified) ? 1 : 0);
      // The picture is written as a nested Parcelable, with the caller's flags.
      parcel.writeParcelable(this.profilePicture, flags);
      parcel.writeString(this.fullName);
   }
}
