/*
 * Holds one optional URL string for a range entity, compared and hashed by that string alone.
 */
package com.dalnera.direct.model;

import X.Checks;
import X.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class DirectThreadContextItemRangeEntityUrl implements Parcelable {
   public static final Creator CREATOR = ParcelCreator.create(72);
   public String url;

   public DirectThreadContextItemRangeEntityUrl() {
      this.url = null;
   }

   /**
    * The int argument is ignored; url stays null, as with the no-arg constructor.
    */
   public DirectThreadContextItemRangeEntityUrl(int i) {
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
            if (other instanceof DirectThreadContextItemRangeEntityUrl) {
               DirectThreadContextItemRangeEntityUrl entityUrl = (DirectThreadContextItemRangeEntityUrl)other;
               if (Checks.areEqual(this.url, entityUrl.url)) {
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
      String currentUrl = this.url;
      // A null url hashes to 0. Otherwise String.hashCode of the URL is used, so equal URLs give
      // equal hashes.
      return currentUrl == null ? 0 : currentUrl.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Writes just the string. DirectThreadContextItemRangeEntity calls this directly after its
      // own presence marker, so no class information precedes it.
      Checks.checkNotNull(parcel);
      parcel.writeString(this.url);
   }
}
