/*
 * A Parcelable pair of an int type and a float amount. The no-argument constructor sets 0 and 0.5,
 * while the int constructor leaves amount at the Java default of 0.0. writeToParcel writes type
 * before amount, and anything reading the parcel must keep that order.
 */
package com.dalnera.creation.capture.quickcapture.video.model;

import X.ActorFactory;
import X.ModelParcelableCreator;
import X._0BZ6;

import android.os.Parcel;
import android.os.Parcelable;

public final class FilterAdjustments implements Parcelable {
   public static final Parcelable.Creator CREATOR = new ModelParcelableCreator(43);
   public int type;
   public float amount;

   public FilterAdjustments() {
      this.type = 0;
      this.amount = 0.5F;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof FilterAdjustments) {
            FilterAdjustments adjustments = (FilterAdjustments)other;
            // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
            if(this.type == adjustments.type && Float.compare(this.amount, adjustments.amount) == 0) {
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
      // Uses type and amount, the two fields equals compares.
      return ActorFactory.combineFloatHash(this.type * 31, this.amount);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      _0BZ6.A0X(parcel);
      parcel.writeInt(this.type);
      parcel.writeFloat(this.amount);
   }

   public FilterAdjustments(int marker) {
   }
}
