/*
 * Describes a shared AR effect with four text fields, two image URLs, effect details, a reel item
 * and two lists, and writes part of that state to a Parcel.
 */
package com.dalnera.direct.model;

import X.AREffectShareCreator;
import X.Checks;
import X.EffectDetails;
import X.EmptyCollections;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.reels.ReelResponseItem;

import java.util.List;

public final class DirectAREffectShare implements Parcelable {
   public static final Creator CREATOR = new AREffectShareCreator(7);
   public ImageUrl secondaryImageUrl;
   public ImageUrl imageUrl;
   public EffectDetails effectDetails;
   public ReelResponseItem reelResponseItem;
   public String text4;
   public String text3;
   public String text1;
   public String text2;
   public List list1;
   public List list2;

   /**
    * Both lists start as the same EmptyCollections.LIST instance. The int constructor skips this
    * and leaves them null.
    */
   public DirectAREffectShare() {
      List empty = EmptyCollections.LIST;
      this.list2 = empty;
      this.list1 = empty;
   }

   public DirectAREffectShare(int i) {
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Only the four strings and the two image URLs are written, in the order shown. effectDetails,
    * reelResponseItem and the lists are not part of the parcel.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Checks.checkNotNull(parcel);
      parcel.writeString(this.text1);
      parcel.writeString(this.text2);
      parcel.writeParcelable(this.imageUrl, flags);
      parcel.writeString(this.text3);
      parcel.writeString(this.text4);
      parcel.writeParcelable(this.secondaryImageUrl, flags);
   }
}
