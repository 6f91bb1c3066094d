/*
 * Marks a span of text by offset and length with an optional URL. It has value equality and an
 * inline parcel form, which DirectThreadContextItemTextWithEntities uses for each of its entities.
 */
package com.dalnera.direct.model;

import X.Checks;
import X.HashCombiner;
import X.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class DirectThreadContextItemRangeEntity implements Parcelable {
   public static final Creator CREATOR = ParcelCreator.create(71);
   public int offset;
   public int length;
   public DirectThreadContextItemRangeEntityUrl url;

   public DirectThreadContextItemRangeEntity() {
      // Defaults to no URL and an empty span at offset 0.
      this((DirectThreadContextItemRangeEntityUrl)null, 0, 0);
   }

   public DirectThreadContextItemRangeEntity(DirectThreadContextItemRangeEntityUrl url, int offset, int length) {
      this.url = url;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label51: {
            if (other instanceof DirectThreadContextItemRangeEntity) {
               DirectThreadContextItemRangeEntity entity = (DirectThreadContextItemRangeEntity)other;
               if (Checks.areEqual(this.url, entity.url) && this.offset == entity.offset && this.length == entity.length) {
                  break label51;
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
      // Equivalent to (urlHash*31 + offset)*31 + length. With url hash h, offset 5 and length 3,
      // this gives h*961 + 158.
      return this.length + ((HashCombiner.hashOrZero(this.url) * 31 + this.offset) * 31);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Checks.checkNotNullAt(parcel, 0);
      DirectThreadContextItemRangeEntityUrl currentUrl = this.url;
      // Layout: a 0/1 presence int, then the URL's single string only when it is present, then
      // offset and length. The reader must follow the marker to stay aligned.
      if (currentUrl == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         currentUrl.writeToParcel(parcel, flags);
      }

      parcel.writeInt(this.offset);
      parcel.writeInt(this.length);
   }
}
