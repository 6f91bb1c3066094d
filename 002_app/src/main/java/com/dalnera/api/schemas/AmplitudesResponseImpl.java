/*
 * Holds one list of amplitude values and exposes it through the getter, through getFieldValue by
 * integer field id, as a one-entry ordered map, and as a Parcel stream of doubles. Equality and
 * hashing depend only on that list, so two instances with equal lists behave as the same key in
 * hashed collections.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.BaseModel;
import X.ErrorReporter;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AmplitudesResponseImpl extends BaseModel implements Parcelable, AmplitudesResponse {
   public static final Parcelable.Creator CREATOR = new CreatorFactory(78);
   public List amplitudes;

   @Override
   public List getAmplitudes() {
      return this.amplitudes;
   }

   // Field ids are the hash codes of the field names.
   @Override
   public Object getFieldValue(int fieldId) {
      // Any id other than the single known one throws the exception that TimeUtils.unknownField
      // builds, so there is no null fallback.
      if (fieldId != 778171472) {
         throw TimeUtils.unknownField(fieldId);
      } else {
         return this.getAmplitudes();
      }
   }

   @Override
   public Map toMap() {
      LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
      return GraphQLBooleanReader.putEntry("amplitudes", this.amplitudes, map);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AmplitudesResponseImpl) {
            AmplitudesResponseImpl that = (AmplitudesResponseImpl)other;
            if (Preconditions.areEqual(this.amplitudes, that.amplitudes)) {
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
      List list = this.amplitudes;
      // A null list hashes to 0, which agrees with equals because equals also compares only the
      // list.
      return list == null ? 0 : list.hashCode();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkParcel(parcel, 0);
      List list = this.amplitudes;
      // A null list is written as a lone int 0, and no elements follow it.
      if (list == null) {
         parcel.writeInt(0);
      } else {
         Iterator iterator = ErrorReporter.listIterator(parcel, list);

         while(iterator.hasNext()) {
            // Each element is read through ErrorReporter.nextDouble and written as a double, so
            // the list is treated as holding numbers.
            parcel.writeDouble(ErrorReporter.nextDouble(iterator));
         }
      }

   }

   public AmplitudesResponseImpl(String typeName) {
      super(typeName, 0);
   }

   public AmplitudesResponseImpl(String typeName, int unused) {
      super(typeName);
   }
}
