/*
 * Groups the viewer pay settings: three long values, a consumption-sheet config, a pinned-row
 * config and a list of tier entries. Each child is requested by key together with its concrete
 * class from the sibling files. Key lookup and map building go through ViewerPayConfigHelper.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.ViewerPayConfigHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoLiveUserPayViewerPayConfig extends BaseTreeModel implements LiveUserPayViewerPayConfigIntf {
   public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(37);

   public ImmutablePandoLiveUserPayViewerPayConfig(HybridData data) {
      super(data);
   }

   /**
    * Uses getTreeValue, whereas ImmutablePandoLiveUserPayViewerConfig reads its child through
    * getTreeValueByHashCode.
    */
   @Override
   public LiveUserPayConsumptionSheetConfigIntf getConsumptionSheetConfig() {
      return (LiveUserPayConsumptionSheetConfigIntf)this.getTreeValue(1356895302, ImmutablePandoLiveUserPayConsumptionSheetConfig.class);
   }

   @Override
   public long getLongFieldA() {
      return this.getLongValue(549122670);
   }

   /**
    * Key 466154226 here matches ImmutablePandoLiveUserPayTierInfo.getLongFieldA, so both read a
    * field stored under the same key.
    */
   @Override
   public long getLongFieldB() {
      return this.getLongValue(466154226);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      return ViewerPayConfigHelper.getFieldValue(this, fieldHash);
   }

   @Override
   public long getLongFieldC() {
      return this.getLongValue(1375279474);
   }

   @Override
   public LiveUserPayPinnedRowConfig getPinnedRowConfig() {
      return (LiveUserPayPinnedRowConfig)this.getTreeValue(-2123773938, ImmutablePandoLiveUserPayPinnedRowConfig.class);
   }

   /**
    * Returns a raw List whose elements were requested as ImmutablePandoLiveUserPayTierInfo;
    * callers cast each element themselves.
    */
   @Override
   public List getTierInfoList() {
      return this.getTreeList(-1278380824, ImmutablePandoLiveUserPayTierInfo.class);
   }

   @Override
   public String getTypeName() {
      return "XDTLiveUserPayViewerPayConfig";
   }

   @Override
   public Map toMap() {
      return ViewerPayConfigHelper.toMap(this);
   }

   @Override
   public TreeUpdaterJNI getTreeUpdater() {
      return GraphQLBooleanReader.createTreeUpdater(this, ViewerPayConfigHelper.toMap(this));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTreeToParcel(parcel, this);
   }
}
