/*
 * Carries a reply's text fields, a numeric value and an image URL between Android components as a
 * Parcelable whose CREATOR is a ReplyInfoCreator.
 */
package com.dalnera.direct.intf;

import X.Checks;
import X.ReplyInfoCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;

public final class DirectReplyModalPrivateReplyInfo implements Parcelable {
   public static final Creator CREATOR = new ReplyInfoCreator(7);
   public long value;
   public ImageUrl imageUrl;
   public String text2;
   public String text4;
   public String text1;
   public String text3;
   public String text7;
   public String text5;
   public String text6;

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Fields go out in a fixed order that differs from declaration order: text1 to text4, then
    * value, text5, text6, imageUrl and text7. Whatever reads this parcel must consume them in
    * exactly that sequence.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Checks.checkNotNull(parcel);
      parcel.writeString(this.text1);
      parcel.writeString(this.text2);
      parcel.writeString(this.text3);
      parcel.writeString(this.text4);
      parcel.writeLong(this.value);
      parcel.writeString(this.text5);
      parcel.writeString(this.text6);
      parcel.writeParcelable(this.imageUrl, flags);
      parcel.writeString(this.text7);
   }
}
