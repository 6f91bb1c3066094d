/*
 * Holds forwarding parameters as nine strings and four nullable Integers, with value equality and
 * a parcel form. equals, hashCode and writeToParcel each cover the same thirteen fields, so two
 * equal instances hash alike and write the same data. The no-arg constructor seeds text1 and text2
 * with empty strings, while the int constructor leaves every field null.
 */
package com.dalnera.direct.model;

import X.Checks;
import X.ErrorReporter;
import X.HashCombiner;
import X.Hashing;
import X.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class DirectForwardingParams implements Parcelable {
   public static final Creator CREATOR = ParcelCreator.create(68);
   public String text1;
   public String text2;
   public Integer number1;
   public Integer number2;
   public String text3;
   public String text4;
   public String text5;
   public Integer number3;
   public Integer number4;
   public String text6;
   public String text7;
   public String text8;
   public String text9;

   public DirectForwardingParams() {
      this.text1 = "";
      this.text2 = "";
   }

   /**
    * The int argument is ignored. All fields stay null, unlike the no-arg form, where text1 and
    * text2 start as empty strings.
    */
   public DirectForwardingParams(int i) {
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label81: {
            if (other instanceof DirectForwardingParams) {
               DirectForwardingParams params = (DirectForwardingParams)other;
               // All thirteen fields must match. The first mismatch short-circuits the chain and
               // falls through to false.
               if (Checks.areEqual(this.text1, params.text1) && Checks.areEqual(this.text2, params.text2) && Checks.areEqual(this.number1, params.number1) && Checks.areEqual(this.number2, params.number2) && Checks.areEqual(this.text3, params.text3) && Checks.areEqual(this.text4, params.text4) && Checks.areEqual(this.text5, params.text5) && Checks.areEqual(this.number3, params.number3) && Checks.areEqual(this.number4, params.number4) && Checks.areEqual(this.text6, params.text6) && Checks.areEqual(this.text7, params.text7) && Checks.areEqual(this.text8, params.text8) && Checks.areEqual(this.text9, params.text9)) {
                  break label81;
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
      // Starts from text1 and text2 via HashCombiner.combine, then folds number1 through text9 in
      // declaration order, multiplying the running value by 31 before adding each field's helper
      // hash. Overflow wraps, as int arithmetic does in Java.
      return ((((((((((HashCombiner.combine(this.text2, Hashing.hashOf(this.text1)) + HashCombiner.hashOrZero(this.number1)) * 31 + HashCombiner.hashOrZero(this.number2)) * 31 + HashCombiner.stringHashOrZero(this.text3)) * 31 + HashCombiner.stringHashOrZero(this.text4)) * 31 + HashCombiner.stringHashOrZero(this.text5)) * 31 + HashCombiner.hashOrZero(this.number3)) * 31 + HashCombiner.hashOrZero(this.number4)) * 31 + HashCombiner.stringHashOrZero(this.text6)) * 31 + HashCombiner.stringHashOrZero(this.text7)) * 31 + HashCombiner.stringHashOrZero(this.text8)) * 31 + HashCombiner.finalStringHash(this.text9);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Strings go straight to the parcel, while the four Integers go through
      // ErrorReporter.writeNullableInt. A reader must take them back in exactly this interleaved
      // order.
      Checks.checkNotNullAt(parcel, 0);
      parcel.writeString(this.text1);
      parcel.writeString(this.text2);
      ErrorReporter.writeNullableInt(parcel, this.number1);
      ErrorReporter.writeNullableInt(parcel, this.number2);
      parcel.writeString(this.text3);
      parcel.writeString(this.text4);
      parcel.writeString(this.text5);
      ErrorReporter.writeNullableInt(parcel, this.number3);
      ErrorReporter.writeNullableInt(parcel, this.number4);
      parcel.writeString(this.text6);
      parcel.writeString(this.text7);
      parcel.writeString(this.text8);
      parcel.writeString(this.text9);
   }
}
