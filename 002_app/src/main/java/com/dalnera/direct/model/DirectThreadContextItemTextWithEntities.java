/*
 * Pairs a text with a list of DirectThreadContextItemRangeEntity spans, compares both by value,
 * and writes them into a parcel with each entity inlined.
 */
package com.dalnera.direct.model;

import X.Checks;
import X.ErrorReporter;
import X.HashCombiner;
import X.Hashing;
import X.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class DirectThreadContextItemTextWithEntities implements Parcelable {
   public static final Creator CREATOR = ParcelCreator.create(73);
   public String text;
   public List entities;

   public DirectThreadContextItemTextWithEntities() {
      this.text = null;
      this.entities = null;
   }

   public DirectThreadContextItemTextWithEntities(int i) {
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label41: {
            if (other instanceof DirectThreadContextItemTextWithEntities) {
               DirectThreadContextItemTextWithEntities textWithEntities = (DirectThreadContextItemTextWithEntities)other;
               if (Checks.areEqual(this.text, textWithEntities.text) && Checks.areEqual(this.entities, textWithEntities.entities)) {
                  break label41;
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
      // Adds the list hash to the text hash multiplied by 31, using the Hashing and HashCombiner
      // helpers.
      return Hashing.hashOfList(this.entities) + (HashCombiner.stringHashOrZero(this.text) * 31);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Checks.checkNotNullAt(parcel, 0);
      parcel.writeString(this.text);
      List list = this.entities;
      // A null list writes a single 0. Otherwise ErrorReporter.writeListSize receives the list and
      // returns an iterator, and each element is cast to DirectThreadContextItemRangeEntity, so
      // the list must hold only that type or the cast throws ClassCastException. Each entity then
      // writes its URL marker, URL, offset and length.
      if (list == null) {
         parcel.writeInt(0);
      } else {
         Iterator iterator = ErrorReporter.writeListSize(parcel, list);

         while(iterator.hasNext()) {
            ((DirectThreadContextItemRangeEntity)iterator.next()).writeToParcel(parcel, flags);
         }
      }

   }
}
