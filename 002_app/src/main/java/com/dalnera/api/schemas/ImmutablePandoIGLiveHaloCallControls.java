/*
 * Wraps a native GraphQL record of three call control flags (mic, camera, screen share) as a
 * parcelable Java object backed by HybridData. Each typed getter reads its flag by a fixed field
 * hash. Lookup by hash and the field map are delegated to HaloCallControlsHelper, and that map
 * seeds the tree updater. Parcel output uses the shared GraphQLBooleanReader writer.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.HaloCallControlsHelper;
import X.ParcelCreator;
import X.PandoObjectBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLiveHaloCallControls extends PandoObjectBase implements IGLiveHaloCallControls {
   public static final ParcelCreator CREATOR;
   static {
      CREATOR = GraphQLFloatReader.createCreator(32);
   }

   public ImmutablePandoIGLiveHaloCallControls(HybridData data) {
      super(data);
   }

   @Override
   public final Object getFieldByHashCode(int fieldHash) {
      // The helper receives this instance, so it can answer through the typed getters; how it
      // treats an unknown hash is decided there.
      return HaloCallControlsHelper.getFieldByHashCode(this, fieldHash);
   }

   @Override
   public final boolean isMicControlEnabled() {
      return this.getBooleanValueByHashCode(1603821756);
   }

   @Override
   public final boolean isCameraControlEnabled() {
      return this.getBooleanValueByHashCode(-1335601553);
   }

   @Override
   public final boolean isScreenShareControlEnabled() {
      return this.getBooleanValueByHashCode(2005432981);
   }

   @Override
   public final Map toFieldMap() {
      return HaloCallControlsHelper.toFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      // Ensures TreeUpdaterJNI is initialized before use
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // The field map is rebuilt from current values for every updater.
      return GraphQLBooleanReader.createTreeUpdater(this, HaloCallControlsHelper.toFieldMap(this));
   }

   @Override
   public final int describeContents() {
      // Returns 0 because no file descriptors are written into the parcel.
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTIGLiveHaloCallControls";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeFields(parcel, this);
   }
}
