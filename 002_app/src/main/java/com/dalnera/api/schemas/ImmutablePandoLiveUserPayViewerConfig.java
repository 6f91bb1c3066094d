/*
 * Models the viewer-side configuration at the top of the pay types here: it links to
 * ImmutablePandoLiveUserPayViewerPayConfig and to two nested trees, plus an optional int and an
 * optional boolean. Nested trees are fetched either lazily through a factory or by concrete class,
 * and key lookup and map building are delegated to ViewerConfigHelper.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ModelFactory;
import X.NestedTree;
import X.NestedTreeA;
import X.ParcelCreator;
import X.BaseTreeModel;
import X.TreeFactory;
import X.ViewerConfigHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoLiveUserPayViewerConfig extends BaseTreeModel implements LiveUserPayViewerConfigIntf {
   public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(36);

   public ImmutablePandoLiveUserPayViewerConfig(HybridData data) {
      super(data);
   }

   /**
    * Passes a new TreeFactory with the key to getLazyTreeValue and casts the result to
    * NestedTreeA.
    */
   @Override
   public NestedTreeA getNestedTreeA() {
      return (NestedTreeA)this.getLazyTreeValue(759758260, new TreeFactory(6));
   }

   /**
    * The boxed Integer return means callers must check for null before unboxing; the same holds
    * for the Boolean getter below.
    */
   @Override
   public Integer getOptionalIntField() {
      return this.getOptionalIntValueByHashCode(-672601792);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      return ViewerConfigHelper.getFieldValue(this, fieldHash);
   }

   @Override
   public Boolean getOptionalBooleanField() {
      return this.getOptionalBooleanValueByHashCode(-802404186);
   }

   /**
    * Fetches the child by key and the concrete class ImmutablePandoLiveUserPayViewerPayConfig,
    * then casts it to its interface.
    */
   @Override
   public LiveUserPayViewerPayConfigIntf getViewerPayConfig() {
      return (LiveUserPayViewerPayConfigIntf)this.getTreeValueByHashCode(2016232121, ImmutablePandoLiveUserPayViewerPayConfig.class);
   }

   @Override
   public NestedTree getNestedTreeB() {
      return (NestedTree)this.getLazyTreeValue(1226226015, new ModelFactory(21));
   }

   @Override
   public String getTypeName() {
      return "XDTLiveUserPayViewerConfig";
   }

   @Override
   public Map toMap() {
      return ViewerConfigHelper.toMap(this);
   }

   @Override
   public TreeUpdaterJNI getTreeUpdater() {
      return GraphQLBooleanReader.createTreeUpdater(this, ViewerConfigHelper.toMap(this));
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
