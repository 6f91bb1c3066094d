/*
 * A Parcelable pair of an int type and a float amount, with the same equals, hashCode and parcel
 * layout as FilterAdjustments. Here the no-argument constructor sets amount to 1.0, while the int
 * constructor leaves it at 0.0.
 */
package com.dalnera.creation.capture.quickcapture.video.model;

import X.ActorFactory;
import X.ModelParcelableCreator;
import X._0BZ6;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoEffectAdjustments implements Parcelable {
   public static final Parcelable.Creator CREATOR = new ModelParcelableCreator(47);
   public float amount;
   public int type;

   public VideoEffectAdjustments() {
      this.type = 0;
      this.amount = 1.0F;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof VideoEffectAdjustments) {
            VideoEffectAdjustments adjustments = (VideoEffectAdjustments)other;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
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
      return ActorFactory.combineFloatHash(this.type * 31, this.amount);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      _0BZ6.A0X(parcel);
      // type is written before amount, and readers must match this order.
      parcel.writeInt(this.type);
      parcel.writeFloat(this.amount);
   }

   public VideoEffectAdjustments(int marker) {
   }
}
