/*
 * Models one reaction with a count and a selected flag, compared by value and written into a
 * parcel in the same field order that equals and hashCode use.
 */
package com.dalnera.direct.messagethread.reactions.datamodel;

import X.Checks;
import X.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class DirectCountBasedReaction implements Parcelable {
   public static final Creator CREATOR = new ParcelCreator(67);
   public int count;
   public String reaction;
   public boolean selected;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label37: {
            if (other instanceof DirectCountBasedReaction) {
               DirectCountBasedReaction otherReaction = (DirectCountBasedReaction)other;
               if (Checks.areEqual(this.reaction, otherReaction.reaction) && this.count == otherReaction.count && this.selected == otherReaction.selected) {
                  break label37;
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
      // Uses a 31-multiplier fold over reaction, count and selected. reaction.hashCode() is called
      // directly, so reaction must be non-null here. With reaction hash h, count 2 and selected
      // true, the result is (h*31+2)*31+1231, since Boolean.hashCode(true) is 1231 and false gives
      // 1237.
      return (this.reaction.hashCode() * 31 + this.count) * 31 + Boolean.hashCode(this.selected);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Checks.checkNotNull(parcel);
      parcel.writeString(this.reaction);
      parcel.writeInt(this.count);
      // The boolean travels as an int: 1 for true, 0 for false.
      parcel.writeInt(this.selected ? 1 : 0);
   }
}
