/*
 * Typed view over a native-backed map model for a reels hero unit with extensions. It exposes app
 * store, commerce and product-detail subtrees, an optional sequence number and priority, and
 * optional lists of hero items and screenshot infos. Each getter reads one field by its fixed
 * hash, naming the concrete class used to build subtrees or list elements. Generic lookup by hash,
 * the field map and the tree updater all go through ReelsHeroWithExtensionInfoFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.IGMobileAppInstallAppStoreInfoDict;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceInfo;
import com.dalnera.api.schemas.IGReelsHeroWithExtensionPDPInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGMobileAppInstallAppStoreInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGReelsHeroWithExtensionCommerceInfo;
import com.dalnera.api.schemas.ImmutablePandoIGReelsHeroWithExtensionPDPInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGReelsHeroWithExtensionScreenshotInfoDict;

import java.util.List;
import java.util.Map;

public final class ReelsHeroWithExtensionInfoTree extends HybridMapModelBase implements ReelsHeroWithExtensionInfoDict {
   public ReelsHeroWithExtensionInfoTree(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public IGMobileAppInstallAppStoreInfoDict getAppStoreInfo() {
      // The second argument is the concrete class built for the subtree; the result is then cast
      // to the interface type the getter returns.
      return (IGMobileAppInstallAppStoreInfoDict)this.getTreeValueByHashCode(-1008634326, ImmutablePandoIGMobileAppInstallAppStoreInfoDict.class);
   }

   @Override
   public IGReelsHeroWithExtensionCommerceInfo getCommerceInfo() {
      return (IGReelsHeroWithExtensionCommerceInfo)this.getTreeValueByHashCode(-479476846, ImmutablePandoIGReelsHeroWithExtensionCommerceInfo.class);
   }

   @Override
   public Integer getSequenceNumber() {
      return this.getOptionalIntValueByHashCode(-1333894576);
   }

   @Override
   public Object getFieldValue(int hash) {
      return ReelsHeroWithExtensionInfoFields.getFieldValue(this, hash);
   }

   @Override
   public Integer getPriority() {
      return this.getOptionalIntValueByHashCode(1458614914);
   }

   @Override
   public IGReelsHeroWithExtensionPDPInfoDict getPdpInfo() {
      return (IGReelsHeroWithExtensionPDPInfoDict)this.getTreeValueByHashCode(-520246767, ImmutablePandoIGReelsHeroWithExtensionPDPInfoDict.class);
   }

   @Override
   public List getHeroItems() {
      // Unlike the subtree getters above, the two list getters use the optional list accessor,
      // naming ExtendedProductInfoDict for hero items and an immutable class for screenshot infos.
      return this.getOptionalTreeListByHashCode(-114972107, ExtendedProductInfoDict.class);
   }

   @Override
   public List getScreenshotInfos() {
      return this.getOptionalTreeListByHashCode(1778972012, ImmutablePandoIGReelsHeroWithExtensionScreenshotInfoDict.class);
   }

   @Override
   public Map getFieldValues() {
      return ReelsHeroWithExtensionInfoFields.toMap(this);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      // Reading this static field forces TreeUpdaterJNI's class initialization before the updater
      // is seeded with this model's field map.
      TreeUpdaterJNI initTrigger = TreeUpdaterJNI.$redex_init_class;
      return ModelHelpers.newTreeUpdater(this, ReelsHeroWithExtensionInfoFields.toMap(this));
   }

   @Override
   public String getTypeName() {
      return "XDTIGReelsHeroWithExtensionInfoDict";
   }
}
