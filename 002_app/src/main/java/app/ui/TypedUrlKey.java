/*
 * Tree model key holding a type string and a url string. getValueByKey returns one of them for its
 * two known key constants, getFieldValues lists them under "type" and "url", and equality and hash
 * combine both fields.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TypedUrlKey extends BaseTreeModel implements TreeModel {
   public String type;
   public String url;

   public TypedUrlKey(String typeName) {
      super(typeName);
   }

   @Override
   public final Object getValueByKey(int key) {
      // Any key other than these two constants throws through HashUtils3.unknownKey.
      if (key != 116079) {
         if (key != 3575610) {
            throw HashUtils3.unknownKey(key);
         } else {
            return this.type;
         }
      } else {
         return this.url;
      }
   }

   @Override
   public final Map getFieldValues() {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      // type is put first, so it comes before url in the LinkedHashMap's insertion order.
      GraphQLModelHelpers.putIfNotNull("type", this.type, map);
      return ModelHelpers.copyUnmodifiableMap("url", this.url, map);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TypedUrlKey)) {
            return false;
         }

         if (!Preconditions.areEqual(this.type, ((TypedUrlKey)other).type)) {
            return false;
         }

         if (!Preconditions.areEqual(this.url, ((TypedUrlKey)other).url)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is the type hash times 31 plus the url hash; for example, a type hash of 2 and a
      // url hash of 5 give 67.
      return HashUtils3.hashString(this.type) * 31 + HashUtils3.hashCodeOf(this.url);
   }
}
