/*
 * A Parcelable split-tone setting with an intensity and an optional color list for shadows and
 * another for highlights, all zero or null by default. equals, hashCode and toString cover all
 * four fields. writeToParcel writes shadows before highlights, and both intensities before either
 * list.
 */
package com.dalnera.creation.capture.quickcapture.video.model;

import X.ComposeUtils2;
import X.CoroutineUtils;
import X.ErrorReporter;
import X.ModelParcelableCreator;
import X.TimeUtils;
import X._0BZ6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class IgSplitToneTint implements Parcelable {
   public static final Parcelable.Creator CREATOR = ModelParcelableCreator.create(46);
   public float highlightsIntensity;
   public List highlightsColor;
   public float shadowsIntensity;
   public List shadowsColor;

   public IgSplitToneTint() {
      this.shadowsIntensity = 0.0F;
      this.highlightsIntensity = 0.0F;
      this.shadowsColor = null;
      this.highlightsColor = null;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof IgSplitToneTint) {
            IgSplitToneTint tint = (IgSplitToneTint)other;
            // Intensities go through Float.compare, so NaN matches NaN while 0.0 and -0.0 differ;
            // the lists are compared with _0BZ6.areEqual.
            if(Float.compare(this.shadowsIntensity, tint.shadowsIntensity) == 0 && Float.compare(this.highlightsIntensity, tint.highlightsIntensity) == 0 && _0BZ6.areEqual(this.shadowsColor, tint.shadowsColor) && _0BZ6.areEqual(this.highlightsColor, tint.highlightsColor)) {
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
      // Folds shadowsIntensity, highlightsIntensity, shadowsColor and highlightsColor in that
      // order, matching the fields equals compares.
      return (CoroutineUtils.combineFloatHash(Float.floatToIntBits(this.shadowsIntensity) * 31, this.highlightsIntensity) + TimeUtils.hashOf(this.shadowsColor)) * 31 + CoroutineUtils.hashOf(this.highlightsColor);
   }

   @Override
   public final String toString() {
      float shadows = this.shadowsIntensity;
      float highlights = this.highlightsIntensity;
      List shadowColors = this.shadowsColor;
      StringBuilder builder = new StringBuilder("IgSplitToneTint(shadowsIntensity=");
      builder.append(shadows);
      builder.append(", highlightsIntensity=");
      builder.append(highlights);
      builder.append(", shadowsColor=");
      builder.append(shadowColors);
      return TimeUtils.appendLastField(this.highlightsColor, ", highlightsColor=", builder);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      _0BZ6.A0b(parcel, 0);
      // The write order is shadowsIntensity, highlightsIntensity, shadowsColor, highlightsColor,
      // which differs from the field declaration order; a reader has to follow this order.
      parcel.writeFloat(this.shadowsIntensity);
      parcel.writeFloat(this.highlightsIntensity);
      List colors = this.shadowsColor;
      // A null list is written as a single int 0. A non-null list goes to
      // ErrorReporter.writeSizeAndIterate, and each element is then written from the returned
      // iterator.
      if(colors == null) {
         parcel.writeInt(0);
      } else {
         Iterator iterator = ErrorReporter.writeSizeAndIterate(parcel, colors);

         while(iterator.hasNext()) {
            ComposeUtils2.writeNext(parcel, iterator);
         }
      }

      colors = this.highlightsColor;
      if(colors == null) {
         parcel.writeInt(0);
      } else {
         Iterator iterator = ErrorReporter.writeSizeAndIterate(parcel, colors);

         while(iterator.hasNext()) {
            ComposeUtils2.writeNext(parcel, iterator);
         }
      }

   }

   /**
    * Leaves every field at its Java default of 0.0 or null, the same values the no-argument
    * constructor sets explicitly.
    */
   public IgSplitToneTint(int marker) {
   }
}
