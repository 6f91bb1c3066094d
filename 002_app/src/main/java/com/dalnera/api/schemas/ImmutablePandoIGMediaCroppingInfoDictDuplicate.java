/*
 * Wraps a native GraphQL record of four optional crop edges (left, top, right, bottom) as a
 * parcelable Java object backed by HybridData. Each getter reads an optional integer by its own
 * field hash and returns an Integer, not an int. CroppingInfoHelper handles lookup by hash and
 * builds the field map, and that map seeds the tree updater. Parceling goes through
 * GraphQLBooleanReader.writeFields and back through the static CREATOR.
 */
package com.dalnera.api.schemas;

import X.CroppingInfoHelper;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.PandoObjectBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGMediaCroppingInfoDictDuplicate extends PandoObjectBase implements IGMediaCroppingInfoDictDuplicate {
   public static final ParcelCreator CREATOR;
   static {
      CREATOR = GraphQLFloatReader.createCreator(40);
   }

   public ImmutablePandoIGMediaCroppingInfoDictDuplicate(HybridData data) {
      super(data);
   }

   @Override
   public final Object getFieldByHashCode(int fieldHash) {
      // The helper receives this instance; how it treats an unknown hash is defined there.
      return CroppingInfoHelper.getFieldByHashCode(this, fieldHash);
   }

   @Override
   public final Integer getCropLeft() {
      // The Integer return type means the value may be null, so a caller that unboxes it, as in
      // int x = getCropLeft(), must check for null first.
      return this.getOptionalIntValueByHashCode(-1221029593);
   }

   @Override
   public final Integer getCropTop() {
      return this.getOptionalIntValueByHashCode(-1681838673);
   }

   @Override
   public final Integer getCropRight() {
      // Each edge has its own hash; mixing up top and right would swap the two edges without any
      // error.
      return this.getOptionalIntValueByHashCode(-1681838672);
   }

   @Override
   public final Integer getCropBottom() {
      return this.getOptionalIntValueByHashCode(113126854);
   }

   @Override
   public final Map toFieldMap() {
      return CroppingInfoHelper.toFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      // Ensures TreeUpdaterJNI is initialized before use
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // A new field map from the current edge values seeds each updater.
      return GraphQLBooleanReader.createTreeUpdater(this, CroppingInfoHelper.toFieldMap(this));
   }

   @Override
   public final int describeContents() {
      // Zero means the parcel carries no file descriptors.
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTIGMediaCroppingInfoDictDuplicate";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeFields(parcel, this);
   }
}
