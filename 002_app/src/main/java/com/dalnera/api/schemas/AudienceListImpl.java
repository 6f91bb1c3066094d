/*
 * Mutable audience list record holding an id, a name and three booleans, all set after
 * construction. The same five fields drive the field-id switch, a snake_case map, equals, a
 * chained hash and the parcel layout. In the parcel the booleans come first as ints and the two
 * strings follow.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.IteratorHelpers;
import X.ListHelper2;
import X.GraphQLMediaFetcher;
import X.GraphQLObjectBase;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.Map;

public final class AudienceListImpl extends GraphQLObjectBase implements GraphQLMediaFetcher, Parcelable {
   public static final Parcelable.Creator CREATOR = CreatorFactory.create(84);
   public String listId;
   public String name;
   public boolean isDefault;
   public boolean isListNamePublic;
   public boolean isListNamed;

   public AudienceListImpl(String typeName) {
      super(typeName);
   }

   // Field ids are the hash codes of the field names.
   @Override
   public Object getFieldValue(int fieldId) {
      boolean value;
      // String cases return at once. Boolean cases store into value and break, so the single
      // return below boxes them. An id that matches no case, such as 0, throws.
      switch(fieldId) {
      case -1287076211:
         value = this.isListNamed;
         break;
      case -1249853396:
         value = this.isDefault;
         break;
      case 3373707:
         return this.name;
      case 181965916:
         return this.listId;
      case 254374641:
         value = this.isListNamePublic;
         break;
      default:
         throw TimeUtils.unknownField(fieldId);
      }

      return value;
   }

   @Override
   public Map toMap() {
      AbstractMap map = CoroutineUtils.newLinkedHashMap();
      // Booleans are autoboxed on put. The LinkedHashMap keeps insertion order, which here is also
      // alphabetical by key.
      map.put("is_default", this.isDefault);
      map.put("is_list_name_public", this.isListNamePublic);
      map.put("is_list_named", this.isListNamed);
      map.put("list_id", this.listId);
      map.put("name", this.name);
      return ListHelper2.copyMap(map);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AudienceListImpl) {
            AudienceListImpl that = (AudienceListImpl)other;
            // The boolean comparisons run before the string comparisons.
            if (this.isDefault == that.isDefault && this.isListNamePublic == that.isListNamePublic && this.isListNamed == that.isListNamed && Preconditions.areEqual(this.listId, that.listId) && Preconditions.areEqual(this.name, that.name)) {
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
      // The hash is built from the inside out: isDefault seeds it, then isListNamePublic,
      // isListNamed, listId and name are folded in, in that order.
      return CoroutineUtils.hashOfWith(this.name, TimeUtils.hashStringWith(this.listId, TimeUtils.hashBooleanWith(this.isListNamed, TimeUtils.hashBooleanWith(this.isListNamePublic, IteratorHelpers.hashBoolean(this.isDefault)))));
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkNotNull(parcel);
      // Each boolean becomes an int 1 or 0. Readers must follow this layout of three ints followed
      // by two strings.
      parcel.writeInt(this.isDefault ? 1 : 0);
      parcel.writeInt(this.isListNamePublic ? 1 : 0);
      parcel.writeInt(this.isListNamed ? 1 : 0);
      parcel.writeString(this.listId);
      parcel.writeString(this.name);
   }
}
