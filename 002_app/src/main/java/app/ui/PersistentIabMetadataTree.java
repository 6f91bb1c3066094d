/*
 * Native-backed model with a single optional boolean field, should_disable, read by a fixed hash.
 * getFieldValue accepts only that hash and throws for any other. getFieldValues wraps the value in
 * an unmodifiable one-entry map, and that same map seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PersistentIabMetadataTree extends HybridMapModelBase implements PersistentIabDict {
   public PersistentIabMetadataTree(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public Object getFieldValue(int hash) {
      // Any hash other than should_disable's is rejected with the exception built by
      // invalidFieldHash.
      if (hash != -1471316900) {
         throw HashUtils3.invalidFieldHash(hash);
      } else {
         return this.getShouldDisable();
      }
   }

   @Override
   public Boolean getShouldDisable() {
      return this.getOptionalBooleanValueByHashCode(-1471316900);
   }

   @Override
   public Map getFieldValues() {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      return ModelHelpers.copyUnmodifiableMap("should_disable", this.getOptionalBooleanValueByHashCode(-1471316900), map);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      // Reading this static field forces TreeUpdaterJNI's class initialization; the local is not
      // used.
      TreeUpdaterJNI initTrigger = TreeUpdaterJNI.$redex_init_class;
      return ModelHelpers.newTreeUpdater(this, this.getFieldValues());
   }

   @Override
   public String getTypeName() {
      return "XDTIGPersistentIABMetadata";
   }
}
