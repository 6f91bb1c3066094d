/*
 * Holds a collection entry with a type, an image, a title, a subtitle and a sub-item list. It
 * exposes these through integer-key lookup, a serialized field map, and value equality with
 * hashing. getFieldByKey, serializeFields, equals and hashCode all read the same five fields, so a
 * new field must be added to every one of them.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CollectionItemModel extends DictBase implements ChatInteractive {
   public CollectionType collectionType;
   public String imageUrl;
   public String subtitle;
   public String title;
   public List subItems;

   public CollectionItemModel(String id) {
      super(id);
   }

   @Override
   public final Object getFieldByKey(int fieldOffset) {
      switch (fieldOffset) {
         case -2060497896:
            return this.subtitle;
         case -877823861:
            return this.imageUrl;
         case -52143871:
            return this.subItems;
         case 110371416:
            return this.title;
         case 1060506683:
            return this.collectionType;
         default:
            // Any key outside the five cases throws the exception built by invalidFieldKey.
            throw HashUtils3.invalidFieldKey(fieldOffset);
      }
   }

   @Override
   public final Map serializeFields(TraversalOptions options) {
      LinkedHashMap fieldMap = ComposeUtils.newFieldMap(options);
      CollectionType collectionTypeValue = this.collectionType;
      // Writes collection_type only when it is set. The map comes from newFieldMap, and entries
      // follow the order of these calls.
      if (collectionTypeValue != null) {
         MapUtils.putEntry(collectionTypeValue, "collection_type", fieldMap);
      }

      GraphQLModelHelpers.putIfNotNull("image_url", this.imageUrl, fieldMap);
      GraphQLModelHelpers.putResolvedListIfPresent(options, "sub_items", this.subItems, fieldMap);
      GraphQLModelHelpers.putIfNotNull("subtitle", this.subtitle, fieldMap);
      // title is added last, and this helper's return value is the map handed back to the caller.
      return ModelHelpers.copyUnmodifiableMap("title", this.title, fieldMap);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CollectionItemModel)) {
         return false;
      } else {
         CollectionItemModel otherModel = (CollectionItemModel)other;
         // collectionType is compared by identity, and the other four fields through
         // Checks.areEqual.
         if (this.collectionType == otherModel.collectionType && Checks.areEqual(this.imageUrl, otherModel.imageUrl) && Checks.areEqual(this.subItems, otherModel.subItems) && Checks.areEqual(this.subtitle, otherModel.subtitle) && Checks.areEqual(this.title, otherModel.title)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the five fields with a multiplier of 31, in the same order that equals checks them.
      int collectionTypeHash = HashUtils3.hashObject(this.collectionType);
      return (((HashUtils3.hashString(this.imageUrl) + collectionTypeHash * 31) * 31 + HashUtils3.hashObject(this.subItems)) * 31 + HashUtils3.hashString(this.subtitle)) * 31 + HashUtils3.hashStringLast(this.title);
   }
}
