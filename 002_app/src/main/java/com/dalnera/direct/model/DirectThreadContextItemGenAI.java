/*
 * Wraps an optional DirectThreadGenAiNux so it can be compared and parcelled. Both constructors
 * leave nux null; the int one does so by ignoring its argument.
 */
package com.dalnera.direct.model;

import X.Checks;
import X.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.direct.model.json.DirectThreadGenAiNux;

public final class DirectThreadContextItemGenAI implements Parcelable {
   public static final Creator CREATOR = ParcelCreator.create(69);
   public DirectThreadGenAiNux nux;

   public DirectThreadContextItemGenAI() {
      this.nux = null;
   }

   public DirectThreadContextItemGenAI(int i) {
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label31: {
            if (other instanceof DirectThreadContextItemGenAI) {
               DirectThreadContextItemGenAI genAi = (DirectThreadContextItemGenAI)other;
               if (Checks.areEqual(this.nux, genAi.nux)) {
                  break label31;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      DirectThreadGenAiNux currentNux = this.nux;
      // A null nux hashes to 0; otherwise the nux's own hash is used.
      return currentNux == null ? 0 : currentNux.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Checks.checkNotNull(parcel);
      // nux is written with writeParcelable. In contrast, DirectThreadContextItemMetadata and
      // DirectThreadContextItemRangeEntity write their nested objects as an int presence flag
      // followed by inline fields.
      parcel.writeParcelable(this.nux, flags);
   }
}
