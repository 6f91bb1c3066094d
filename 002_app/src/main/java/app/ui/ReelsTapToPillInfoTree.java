/*
 * Typed view over a native-backed map model for a tap-to-pill item. It exposes label, subtitle,
 * icon URL and action URL strings plus a pill target subtree, each read by a fixed field hash.
 * Generic lookup by hash, the field map and the tree updater go through ProductFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ReelsTapToPillInfoTree extends HybridMapModelBase implements ProductData {
   public ReelsTapToPillInfoTree(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public String getLabel() {
      return this.getStringValueByHashCode(-815905284);
   }

   @Override
   public String getSubtitle() {
      return this.getStringValueByHashCode(1714674802);
   }

   @Override
   public Object getFieldValue(int hash) {
      return ProductFields.getFieldValue(this, hash);
   }

   @Override
   public String getIconUrl() {
      return this.getStringValueByHashCode(-877823861);
   }

   @Override
   public String getActionUrl() {
      return this.getStringValueByHashCode(1014375387);
   }

   @Override
   public ThumbnailSource2 getPillTarget() {
      // Unlike the string getters, the target subtree is resolved through a TypeDispatcher rather
      // than a single concrete class.
      return (ThumbnailSource2)this.getTypedTreeValueByHashCode(177042126, TypeDispatcher.create(149));
   }

   @Override
   public Map getFieldValues() {
      return ProductFields.toMap(this);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterJNI initTrigger = TreeUpdaterJNI.$redex_init_class;
      return ModelHelpers.newTreeUpdater(this, ProductFields.toMap(this));
   }

   @Override
   public String getTypeName() {
      return "XDTIGReelsTapToPillInfo";
   }
}
