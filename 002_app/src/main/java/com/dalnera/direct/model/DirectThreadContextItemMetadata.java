/*
 * Wraps an optional DirectThreadContextItemGenAI, compares and hashes by it, and writes it into a
 * parcel inline rather than through writeParcelable.
 */
package com.dalnera.direct.model;

import X.Checks;
import X.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class DirectThreadContextItemMetadata implements Parcelable {
   public static final Creator CREATOR = ParcelCreator.create(70);
   public DirectThreadContextItemGenAI genAi;

   public DirectThreadContextItemMetadata() {
      this.genAi = null;
   }

   public DirectThreadContextItemMetadata(int i) {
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
            if (other instanceof DirectThreadContextItemMetadata) {
               DirectThreadContextItemMetadata metadata = (DirectThreadContextItemMetadata)other;
               if (Checks.areEqual(this.genAi, metadata.genAi)) {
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
      DirectThreadContextItemGenAI currentGenAi = this.genAi;
      // A null genAi hashes to 0. Otherwise this delegates to
      // DirectThreadContextItemGenAI.hashCode, which in turn hashes its nux.
      return currentGenAi == null ? 0 : currentGenAi.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Checks.checkNotNullAt(parcel, 0);
      DirectThreadContextItemGenAI currentGenAi = this.genAi;
      // An int presence marker comes first. 0 means genAi was null and nothing follows; 1 means
      // the GenAI's own content follows, written by its writeToParcel. The reader must read the
      // marker before deciding whether to read the nested content.
      if (currentGenAi == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         currentGenAi.writeToParcel(parcel, flags);
      }

   }
}
