/*
 * A dictionary-backed model holding one products list. The list can be read by key through
 * getFieldByKey and is serialized under end_scene_products into an unmodifiable map.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EndSceneProductsState extends DictBase implements ListHolder24 {
   public List products;

   public EndSceneProductsState(String typeName) {
      super(typeName);
   }

   @Override
   public List getProducts() {
      return this.products;
   }

   @Override
   public Object getFieldByKey(int key) {
      // Only one key is recognised; any other key throws the unknown-field exception from
      // HashUtils3 instead of returning null.
      if(key != -1926923365) {
         throw HashUtils3.newUnknownFieldException(key);
      } else {
         return this.getProducts();
      }
   }

   @Override
   public Map serializeFields(TraversalOptions options) {
      LinkedHashMap map = ComposeUtils.newFieldMap(options);
      // The list and the traversal options go to the graph model helper, which decides how the
      // list is written into the insertion-ordered map.
      GraphQLModelHelpers.putResolvedListIfPresent(options, "end_scene_products", this.products, map);
      return MapFactory.toUnmodifiableMap(map);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof EndSceneProductsState) {
            EndSceneProductsState state = (EndSceneProductsState)other;
            if(!Checks.areEqual(this.products, state.products)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      List list = this.products;
      int hash;
      // A null list hashes to 0; otherwise the list's own hashCode is used.
      if(list == null) {
         hash = 0;
      } else {
         hash = list.hashCode();
      }

      return hash;
   }
}
