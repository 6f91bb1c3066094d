/*
 * Typed view over a native-backed map model holding a notification's title, body, button text and
 * cancel text, each read as a string by a fixed field hash. Lookup by hash and the full field map
 * are delegated to NotificationFields, and that map also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class InformModuleActionTree extends HybridMapModelBase implements NotificationData {
   public InformModuleActionTree(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public String getTitle() {
      return this.getStringValueByHashCode(1583504483);
   }

   @Override
   public String getBody() {
      return this.getStringValueByHashCode(1253013930);
   }

   @Override
   public Object getFieldValue(int hash) {
      return NotificationFields.getFieldValue(this, hash);
   }

   @Override
   public String getButtonText() {
      return this.getStringValueByHashCode(3226745);
   }

   @Override
   public String getCancelText() {
      return this.getStringValueByHashCode(-1773366604);
   }

   @Override
   public Map getFieldValues() {
      return NotificationFields.toMap(this);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      // Reading this static field only forces TreeUpdaterJNI's class initialization before the
      // updater is created.
      TreeUpdaterJNI initTrigger = TreeUpdaterJNI.$redex_init_class;
      return ModelHelpers.newTreeUpdater(this, NotificationFields.toMap(this));
   }

   @Override
   public String getTypeName() {
      return "XDTInformModuleAction";
   }
}
