/*
 * Describes one pay tier: a long value, a required SKU string and a nested tree, each fetched from
 * the tree by integer key. It is the element type of the tier list in
 * ImmutablePandoLiveUserPayViewerPayConfig, and it defers key lookup and map building to
 * TierInfoHelper.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ModelFactory;
import X.NestedTree;
import X.ParcelCreator;
import X.TierInfoHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoLiveUserPayTierInfo extends BaseTreeModel implements LiveUserPayTierInfoIntf {
   public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(35);

   public ImmutablePandoLiveUserPayTierInfo(HybridData data) {
      super(data);
   }

   /**
    * Uses key 466154226, the same key that ImmutablePandoLiveUserPayViewerPayConfig.getLongFieldB
    * reads.
    */
   @Override
   public long getLongFieldA() {
      return this.getLongValue(466154226);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      return TierInfoHelper.getFieldValue(this, fieldHash);
   }

   @Override
   public String getSku() {
      return this.getRequiredString(113949);
   }

   /**
    * A new ModelFactory is made on every call and passed with the key to FieldChecker, and the
    * result is cast to NestedTree.
    */
   @Override
   public NestedTree getNestedTree() {
      return (NestedTree)FieldChecker.getTreeFieldWithFactory(this, new ModelFactory(20), -1544481710);
   }

   @Override
   public String getTypeName() {
      return "XDTLiveUserPayTierInfo";
   }

   @Override
   public Map toMap() {
      return TierInfoHelper.toMap(this);
   }

   @Override
   public TreeUpdaterJNI getTreeUpdater() {
      return GraphQLBooleanReader.createTreeUpdater(this, TierInfoHelper.toMap(this));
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
