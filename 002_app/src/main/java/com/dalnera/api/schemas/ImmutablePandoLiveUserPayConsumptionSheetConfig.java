/*
 * Exposes a consumption-sheet configuration as a read-only view over a tree backed by the
 * HybridData given to the constructor, with each string getter fetching one field by a fixed
 * integer key. Lookup by key, map conversion and the tree updater all go through
 * ConsumptionSheetConfigHelper, so a field added here needs matching entries there.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.ConsumptionSheetConfigHelper;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoLiveUserPayConsumptionSheetConfig extends BaseTreeModel implements LiveUserPayConsumptionSheetConfigIntf {
   public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(33);

   public ImmutablePandoLiveUserPayConsumptionSheetConfig(HybridData data) {
      super(data);
   }

   /**
    * Reads the same key, -1724546052, that ImmutablePandoLiveUserPayPinnedRowConfig uses for its
    * own description.
    */
   @Override
   public String getDescription() {
      return this.getRequiredString(-1724546052);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      return ConsumptionSheetConfigHelper.getFieldValue(this, fieldHash);
   }

   @Override
   public String getSheetTextA() {
      return this.getRequiredString(-1430347086);
   }

   @Override
   public String getSheetTextB() {
      return this.getRequiredString(37922151);
   }

   @Override
   public String getSheetTextC() {
      return this.getRequiredString(1540399365);
   }

   /**
    * Unlike the other string getters, the title is read through getTitleValue rather than by an
    * explicit key.
    */
   @Override
   public String getTitle() {
      return this.getTitleValue();
   }

   @Override
   public String getTypeName() {
      return "XDTLiveUserPayConsumptionSheetConfig";
   }

   @Override
   public Map toMap() {
      return ConsumptionSheetConfigHelper.toMap(this);
   }

   /**
    * Builds a fresh map from the helper on each call and passes it with this tree to
    * createTreeUpdater.
    */
   @Override
   public TreeUpdaterJNI getTreeUpdater() {
      return GraphQLBooleanReader.createTreeUpdater(this, ConsumptionSheetConfigHelper.toMap(this));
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
