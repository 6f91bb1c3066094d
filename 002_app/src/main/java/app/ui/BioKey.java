/*
 * Tree model key that wraps one BioValue, which it returns for its single lookup key and lists
 * under "bio_product" in its field map; equality and hash depend only on that value.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BioKey extends BaseTreeModel implements TreeModel {
   public BioValue bio;

   public BioKey(String typeName) {
      super(typeName);
   }

   @Override
   public final Object getValueByKey(int key) {
      // Any key other than this one constant throws through HashUtils3.unknownKey.
      if (key == -176854856) {
         return this.bio;
      } else {
         throw HashUtils3.unknownKey(key);
      }
   }

   @Override
   public final Map getFieldValues() {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      return SerializationHelpers.putUnlockedEntry(this.bio, "bio_product", map);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof BioKey)) {
            return false;
         }

         if (!Preconditions.areEqual(this.bio, ((BioKey)other).bio)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      BioValue value = this.bio;
      int hash;
      // A null bio hashes to 0.
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }
}
