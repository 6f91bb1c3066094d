/*
 * Native-backed model with a single optional boolean field, is_igwww_prod, read by a fixed hash.
 * getFieldValue accepts only that hash and throws for any other. getFieldValues returns an
 * unmodifiable one-entry map, and that map also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WwwMigrationDataTree extends HybridMapModelBase implements WwwMigrationDataDict {
   public WwwMigrationDataTree(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public Object getFieldValue(int hash) {
      // Any other hash is rejected with the exception built by invalidFieldHash.
      if (hash != 339922514) {
         throw HashUtils3.invalidFieldHash(hash);
      } else {
         return this.isIgwwwProd();
      }
   }

   @Override
   public Boolean isIgwwwProd() {
      return this.getOptionalBooleanValueByHashCode(339922514);
   }

   @Override
   public Map getFieldValues() {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      return ModelHelpers.copyUnmodifiableMap("is_igwww_prod", this.getOptionalBooleanValueByHashCode(339922514), map);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterJNI initTrigger = TreeUpdaterJNI.$redex_init_class;
      return ModelHelpers.newTreeUpdater(this, this.getFieldValues());
   }

   @Override
   public String getTypeName() {
      return "XDTIGWWWMigrationData";
   }
}
