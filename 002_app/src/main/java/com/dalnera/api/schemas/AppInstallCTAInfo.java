/*
 * Immutable pair of app identifiers, one an Android package and one an iOS content id, both fixed
 * at construction. The base class always receives the same constant type name. Lookup by field id,
 * the snake_case map, equality, hashing and parceling all cover exactly these two fields.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ListHelper2;
import X.GraphQLMediaFetcher;
import X.GraphQLObjectBase;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.Map;

public final class AppInstallCTAInfo extends GraphQLObjectBase implements GraphQLMediaFetcher, Parcelable {
   public static final Parcelable.Creator CREATOR = new CreatorFactory(80);
   public final String androidPackage;
   public final String iosContentId;

   /**
    * Both arguments pass through Preconditions checks before the fields are set, and the type name
    * is fixed here rather than taken from the caller.
    */
   public AppInstallCTAInfo(String androidPackage, String iosContentId) {
      Preconditions.checkNotNull(androidPackage);
      Preconditions.checkNotEmpty(iosContentId);
      super("XDTAppInstallCTAInfo");
      this.androidPackage = androidPackage;
      this.iosContentId = iosContentId;
   }

   // Field ids are the hash codes of the field names.
   @Override
   public Object getFieldValue(int fieldId) {
      if (fieldId != -1171049866) {
         if (fieldId != -734535149) {
            throw TimeUtils.unknownField(fieldId);
         } else {
            return this.iosContentId;
         }
      } else {
         return this.androidPackage;
      }
   }

   @Override
   public Map toMap() {
      AbstractMap map = CoroutineUtils.newLinkedHashMap();
      // Keys go in as android_package, then ios_content_id, and the LinkedHashMap keeps that
      // order.
      map.put("android_package", this.androidPackage);
      map.put("ios_content_id", this.iosContentId);
      return ListHelper2.copyMap(map);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppInstallCTAInfo) {
            AppInstallCTAInfo that = (AppInstallCTAInfo)other;
            // Both fields are compared with String.equals, so equality goes by content.
            if (this.androidPackage.equals(that.androidPackage) && this.iosContentId.equals(that.iosContentId)) {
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
      // The android package hash seeds the combine and the iOS id is folded in second. Swapping
      // the two arguments would change the hash values but not equality.
      return CoroutineUtils.hashOfWith(this.iosContentId, CoroutineUtils.hashOf(this.androidPackage));
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkNotNull(parcel);
      // The two strings are written in this order, and any reader must take them back in the same
      // order.
      parcel.writeString(this.androidPackage);
      parcel.writeString(this.iosContentId);
   }
}
