/*
 * Native-backed model with a single optional boolean field, should_enable, read by a fixed hash.
 * getFieldValue accepts only that hash and throws for any other. getFieldValues returns an
 * unmodifiable one-entry map, and that same map seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StoryCaptionAndBrowserTree extends HybridMapModelBase implements StoryCaptionBrowserDict {
   public StoryCaptionAndBrowserTree(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public Object getFieldValue(int hash) {
      // Any other hash is rejected with the exception built by invalidFieldHash.
      if (hash != -291844721) {
         throw HashUtils3.invalidFieldHash(hash);
      } else {
         return this.getShouldEnable();
      }
   }

   @Override
   public Boolean getShouldEnable() {
      return this.getOptionalBooleanValueByHashCode(-291844721);
   }

   @Override
   public Map getFieldValues() {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      return ModelHelpers.copyUnmodifiableMap("should_enable", this.getOptionalBooleanValueByHashCode(-291844721), map);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterJNI initTrigger = TreeUpdaterJNI.$redex_init_class;
      return ModelHelpers.newTreeUpdater(this, this.getFieldValues());
   }

   @Override
   public String getTypeName() {
      return "XDTIGStoryCaptionAndBrowser";
   }
}
