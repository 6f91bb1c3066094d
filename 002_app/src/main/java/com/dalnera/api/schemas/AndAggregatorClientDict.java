/*
 * Wraps a single list field, exp, and offers it by getter, by integer field id, as a one-key map
 * and through Parcel. equals and hashCode look only at exp. writeToParcel streams the elements one
 * at a time through ConfigUtils.writeNext and passes the caller's flags on.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.MapWriter;
import X.ListHelper2;
import X.GraphQLObjectBase;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AndAggregatorClientDict extends GraphQLObjectBase implements Parcelable, AndAggregatorClientDictIntf {
   public static final Parcelable.Creator CREATOR = new CreatorFactory(79);
   public List exp;

   @Override
   public List getExp() {
      return this.exp;
   }

   // Field ids are the hash codes of the field names.
   @Override
   public Object getFieldValue(int fieldId) {
      // Only one id is recognised, and every other id throws.
      if (fieldId != 100893) {
         throw TimeUtils.unknownField(fieldId);
      } else {
         return this.getExp();
      }
   }

   @Override
   public Map toMap() {
      LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
      // MapWriter.put writes the entry into a LinkedHashMap. The method returns whatever
      // ListHelper2.copyMap produces from that map, not the working map itself.
      MapWriter.put("exp", this.exp, map);
      return ListHelper2.copyMap(map);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AndAggregatorClientDict) {
            AndAggregatorClientDict that = (AndAggregatorClientDict)other;
            if (Preconditions.areEqual(this.exp, that.exp)) {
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
      List list = this.exp;
      return list == null ? 0 : list.hashCode();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkParcel(parcel, 0);
      List list = this.exp;
      // A null list writes only an int 0. A non-null list gets its iterator from
      // ErrorReporter.listIterator, which also receives the parcel.
      if (list == null) {
         parcel.writeInt(0);
      } else {
         Iterator iterator = ErrorReporter.listIterator(parcel, list);

         while(iterator.hasNext()) {
            ConfigUtils.writeNext(parcel, iterator, flags);
         }
      }

   }

   public AndAggregatorClientDict(String typeName) {
      super(typeName);
   }
}
