/*
 * Holds a follow-edit selection: two id lists and a map from string keys to SelectionValue
 * entries, all final and set once in the constructor. equals compares the three collections, and
 * hashCode combines them in a fixed order. writeToParcel writes primaryIds, then secondaryIds,
 * then the map as a count followed by key/value pairs. A reader must follow that order, not the
 * constructor's, which takes the map between the two lists.
 */
package com.dalnera.barcelona.communitypicker.data;

import X.CollectionHelpers;
import X.EntryHelpers;
import X.ParcelCreators;
import X.ParcelHelpers;
import X.Preconditions;
import X.SelectionValue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NuxCommunityPickerV2FollowEditSelection implements Parcelable {
   public final List secondaryIds;
   public final List primaryIds;
   public final Map selections;
   public static final Creator CREATOR = ParcelCreators.create(40);

   public NuxCommunityPickerV2FollowEditSelection(List primaryIds, Map selections, List secondaryIds) {
      // All three collections go through CollectionHelpers.checkAll before any field is assigned.
      CollectionHelpers.checkAll(primaryIds, secondaryIds, selections);
      this.primaryIds = primaryIds;
      this.secondaryIds = secondaryIds;
      this.selections = selections;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof NuxCommunityPickerV2FollowEditSelection)) {
            return false;
         }

         NuxCommunityPickerV2FollowEditSelection selection = (NuxCommunityPickerV2FollowEditSelection)other;
         if(!this.primaryIds.equals(selection.primaryIds) || !this.secondaryIds.equals(selection.secondaryIds) || !this.selections.equals(selection.selections)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The hash starts from primaryIds, then mixes in secondaryIds and finally the map, so the
      // two lists are not interchangeable for hashing.
      return CollectionHelpers.hashMap(this.selections, CollectionHelpers.hashList(this.secondaryIds, CollectionHelpers.hashInitialList(this.primaryIds)));
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkNotNull(parcel);
      parcel.writeStringList(this.primaryIds);
      parcel.writeStringList(this.secondaryIds);
      Map map = this.selections;
      // Map entries are written as a count followed by key/value pairs.
      parcel.writeInt(map.size());
      Iterator iterator = CollectionHelpers.entryIterator(map);

      while(iterator.hasNext()) {
         Map.Entry entry = CollectionHelpers.nextEntry(iterator);
         parcel.writeString(EntryHelpers.entryKey(entry));
         ParcelHelpers.writeSelectionValue(parcel, (SelectionValue)entry.getValue());
      }

   }
}
