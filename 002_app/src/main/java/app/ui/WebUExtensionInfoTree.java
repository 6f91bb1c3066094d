/*
 * Typed view over a native-backed map model listing ad links, secondary ad links and web links.
 * Each is an optional tree list read by a fixed hash, and a display name is read through
 * SerializationHelpers. Generic lookup by hash, the field map and the tree updater go through
 * LinkFields2.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoAdLink;

import java.util.List;
import java.util.Map;

public final class WebUExtensionInfoTree extends HybridMapModelBase implements LinkData2 {
   public WebUExtensionInfoTree(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public List getAdLinks() {
      return this.getOptionalTreeListByHashCode(-683992599, ImmutablePandoAdLink.class);
   }

   @Override
   public Object getFieldValue(int hash) {
      return LinkFields2.getFieldValue(this, hash);
   }

   @Override
   public List getSecondaryAdLinks() {
      return this.getOptionalTreeListByHashCode(1180716295, ImmutablePandoAdLink.class);
   }

   @Override
   public List getWebLinks() {
      return this.getOptionalTreeListByHashCode(1679551115, WebLinkTree.class);
   }

   @Override
   public String getDisplayName() {
      // Unlike the list getters, the name is not read here by hash but by a shared helper that
      // takes this model.
      return SerializationHelpers.readStringField7(this);
   }

   @Override
   public Map getFieldValues() {
      return LinkFields2.toMap(this);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterJNI initTrigger = TreeUpdaterJNI.$redex_init_class;
      return ModelHelpers.newTreeUpdater(this, LinkFields2.toMap(this));
   }

   @Override
   public String getTypeName() {
      return "XDTIGWebUExtensionInfoDict";
   }
}
