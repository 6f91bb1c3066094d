/*
 * Holds one community-edit selection, made of a label, an enabled flag, a list of ids and a map
 * from string keys to SelectionValue entries, and writes it to a Parcel. equals and hashCode both
 * cover all four fields. writeToParcel writes them in a fixed order that any reader must follow:
 * label, the enabled flag, ids, then the map.
 */
package com.dalnera.barcelona.communitypicker.data;

import X.CollectionHelpers;
import X.EntryHelpers;
import X.ParcelCreators;
import X.ParcelHelpers;
import X.Preconditions;
import X.SelectionValue;
import X.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NuxCommunityPickerV2CommunityEditSelection implements Parcelable {
   public static final Creator CREATOR = ParcelCreators.create(39);
   public String label;
   public List ids;
   public Map selections;
   public boolean enabled;

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof NuxCommunityPickerV2CommunityEditSelection)) {
            return false;
         }

         NuxCommunityPickerV2CommunityEditSelection selection = (NuxCommunityPickerV2CommunityEditSelection)other;
         // Each field's own equals is called directly, so a null label, ids or selections on this
         // side throws instead of comparing unequal.
         if(!this.label.equals(selection.label) || this.enabled != selection.enabled || !this.ids.equals(selection.ids) || !this.selections.equals(selection.selections)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return CollectionHelpers.hashMap(this.selections, CollectionHelpers.hashList(this.ids, ValueHelpers.hashBoolean(this.enabled, CollectionHelpers.hashString(this.label))));
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkNotNull(parcel);
      parcel.writeString(this.label);
      // The flag is stored as an int, 1 for true and 0 for false.
      parcel.writeInt(this.enabled ? 1 : 0);
      parcel.writeStringList(this.ids);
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
