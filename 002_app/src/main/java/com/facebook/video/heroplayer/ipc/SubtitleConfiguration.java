/*
 * Parcelable holder for one subtitle track: its Uri, display label, selected flag and language.
 */
package com.facebook.video.heroplayer.ipc;

import X.ParcelableCreators;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

public final class SubtitleConfiguration implements Parcelable {
   public static final Parcelable.Creator CREATOR = ParcelableCreators.create(40);
   public String language;
   public String label;
   public boolean selected;
   public Uri uri;

   public SubtitleConfiguration() {
      // language starts as null in both constructors and changes only by direct field assignment.
      this.language = null;
   }

   public SubtitleConfiguration(Uri uri, String label, boolean selected) {
      this.language = null;
      this.uri = uri;
      this.label = label;
      this.selected = selected;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Fields are written in the order uri, label, selected, language, with selected as a 1 or 0
      // byte. Whatever reads the parcel must take them back in that same order.
      parcel.writeParcelable(this.uri, flags);
      parcel.writeString(this.label);
      parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
      parcel.writeString(this.language);
   }
}
