/*
 * Wraps a native GraphQL record of five broadcaster-side flags (redesign, viewer list, comments,
 * hearts, join requests) as a parcelable Java object backed by HybridData. Each getter reads its
 * flag by its own fixed field hash. ViewerRedesignHelper handles lookup by hash and builds the
 * field map, and that same map seeds the tree updater. Parceling uses the shared
 * GraphQLBooleanReader writer and the static CREATOR.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.PandoObjectBase;
import X.ViewerRedesignHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLiveViewerRedesignBroadcaster extends PandoObjectBase implements IGLiveViewerRedesignBroadcaster {
   public static final ParcelCreator CREATOR;
   static {
      CREATOR = GraphQLFloatReader.createCreator(37);
   }

   public ImmutablePandoIGLiveViewerRedesignBroadcaster(HybridData data) {
      super(data);
   }

   @Override
   public final boolean isRedesignEnabled() {
      return this.getBooleanValueByHashCode(-1703745043);
   }

   @Override
   public final boolean isViewerListEnabled() {
      return this.getBooleanValueByHashCode(1185889632);
   }

   @Override
   public final Object getFieldByHashCode(int fieldHash) {
      // The helper gets this instance, so it can answer through the five getters; the handling of
      // an unknown hash lives in the helper.
      return ViewerRedesignHelper.getFieldByHashCode(this, fieldHash);
   }

   @Override
   public final boolean isCommentsEnabled() {
      return this.getBooleanValueByHashCode(-187284659);
   }

   @Override
   public final boolean isHeartsEnabled() {
      return this.getBooleanValueByHashCode(604430828);
   }

   @Override
   public final boolean isJoinRequestsEnabled() {
      return this.getBooleanValueByHashCode(541994693);
   }

   @Override
   public final Map toFieldMap() {
      return ViewerRedesignHelper.toFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      // Ensures TreeUpdaterJNI is initialized before use
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // A new map is built from current native values for each updater.
      return GraphQLBooleanReader.createTreeUpdater(this, ViewerRedesignHelper.toFieldMap(this));
   }

   @Override
   public final int describeContents() {
      // Zero marks a parcel with no file descriptors.
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTIGLiveViewerRedesignBroadcaster";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The flags argument is not used.
      GraphQLBooleanReader.writeFields(parcel, this);
   }
}
