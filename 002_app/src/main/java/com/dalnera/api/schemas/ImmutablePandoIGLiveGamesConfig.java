/*
 * Wraps a native GraphQL record with one flag, whether viewer polls are enabled in live games, as
 * a parcelable object backed by HybridData. The getter, getFieldByHashCode and toFieldMap all read
 * the same hash 1518419918, and any other hash throws. The field map carries one entry under the
 * key viewer_poll_enabled and is built afresh on each call. That map seeds the tree updater, and
 * parceling goes through GraphQLBooleanReader.writeFields.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.GraphQLHelpers;
import X.ParcelCreator;
import X.PandoObjectBase;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGLiveGamesConfig extends PandoObjectBase implements IGLiveGamesConfig {
   public static final ParcelCreator CREATOR;
   static {
      CREATOR = GraphQLFloatReader.createCreator(31);
   }

   public ImmutablePandoIGLiveGamesConfig(HybridData data) {
      super(data);
   }

   @Override
   public final Object getFieldByHashCode(int fieldHash) {
      // A single hash is recognised here; every other value throws the exception built by
      // TimeUtils.
      if (fieldHash != 1518419918) {
         throw TimeUtils.createUnknownFieldException(fieldHash);
      }
      return this.isViewerPollEnabled();
   }

   @Override
   public final boolean isViewerPollEnabled() {
      return this.getBooleanValueByHashCode(1518419918);
   }

   @Override
   public final Map toFieldMap() {
      LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
      // The map key is the wire-style field name, while the value comes from the native data under
      // the getter's hash.
      return GraphQLHelpers.putField("viewer_poll_enabled", GraphQLFloatReader.getBooleanField(this, 1518419918), map);
   }

   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      // Ensures TreeUpdaterJNI is initialized before use
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Built from toFieldMap, so the updater and the map stay in step.
      return GraphQLBooleanReader.createTreeUpdater(this, this.toFieldMap());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTIGLiveGamesConfig";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeFields(parcel, this);
   }
}
