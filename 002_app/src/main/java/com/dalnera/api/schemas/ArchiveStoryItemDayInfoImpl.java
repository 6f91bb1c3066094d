/*
 * Mutable holder for a day label and an item count, filled in after construction through its
 * public fields. It answers field-id lookups itself, hands map conversion to ArchiveMapper, and
 * parcels the label and then the count.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLObjectBase;
import X.Preconditions;
import X.ArchiveMapper;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class ArchiveStoryItemDayInfoImpl extends GraphQLObjectBase implements Parcelable, ArchiveStoryItemDayInfo {
   public static final Parcelable.Creator CREATOR = new CreatorFactory(82);
   public String dayLabel;
   public int itemCount;

   public ArchiveStoryItemDayInfoImpl(String typeName) {
      super(typeName);
   }

   @Override
   public String getDayLabel() {
      return this.dayLabel;
   }

   @Override
   public int getItemCount() {
      return this.itemCount;
   }

   // Field ids are the hash codes of the field names.
   @Override
   public Object getFieldValue(int fieldId) {
      // The count is returned as an int and boxed to Integer, because the return type is Object.
      if (fieldId != -1699514435) {
         if (fieldId != -1159650576) {
            throw TimeUtils.unknownField(fieldId);
         } else {
            return this.getItemCount();
         }
      } else {
         return this.getDayLabel();
      }
   }

   @Override
   public Map toMap() {
      return ArchiveMapper.toMap(this);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ArchiveStoryItemDayInfoImpl) {
            ArchiveStoryItemDayInfoImpl that = (ArchiveStoryItemDayInfoImpl)other;
            if (Preconditions.areEqual(this.dayLabel, that.dayLabel) && this.itemCount == that.itemCount) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The label hash and the count are added, so a label hash h with a count of 3 gives h+3.
      // Equal objects share both values and therefore get equal hashes.
      return CoroutineUtils.hashOf(this.dayLabel) + this.itemCount;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkNotNull(parcel);
      // The label is written first and the count second, and readers must use this order.
      parcel.writeString(this.dayLabel);
      parcel.writeInt(this.itemCount);
   }
}
