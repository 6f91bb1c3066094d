/*
 * Wraps a native GraphQL record with one flag, whether viewer-to-viewer waves are enabled, as a
 * parcelable Java object backed by HybridData. The getter and getFieldByHashCode read the same
 * hash, and any other hash throws. The field map is built by GraphQLFloatReader.getFieldMap and
 * seeds the tree updater, while writeToParcel uses the shared writer.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.PandoObjectBase;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLiveViewerToViewerWaves extends PandoObjectBase implements IGLiveViewerToViewerWaves {
   public static final ParcelCreator CREATOR;
   static {
      CREATOR = GraphQLFloatReader.createCreator(38);
   }

   public ImmutablePandoIGLiveViewerToViewerWaves(HybridData data) {
      super(data);
   }

   @Override
   public final boolean isViewerToViewerWavesEnabled() {
      return this.getBooleanValueByHashCode(-1609594047);
   }

   @Override
   public final Object getFieldByHashCode(int fieldHash) {
      // Only the getter's hash is accepted here.
      if (fieldHash != -1609594047) {
         throw TimeUtils.createUnknownFieldException(fieldHash);
      }
      return this.isViewerToViewerWavesEnabled();
   }

   @Override
   public final Map toFieldMap() {
      // The map is built by the shared GraphQLFloatReader builder instead of a type-specific
      // helper.
      return GraphQLFloatReader.getFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      // Ensures TreeUpdaterJNI is initialized before use
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Uses the same builder as toFieldMap, so the updater starts from identical entries.
      return GraphQLBooleanReader.createTreeUpdater(this, GraphQLFloatReader.getFieldMap(this));
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTIGLiveViewerToViewerWaves";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeFields(parcel, this);
   }
}
