/*
 * Wraps a native GraphQL record of four flags that control where a share system comment shows
 * (feed, story, direct, live) as a parcelable Java object backed by HybridData. Each getter reads
 * its flag by a fixed field hash. ShareSystemCommentHelper handles lookup by hash and builds the
 * field map, and that map seeds the tree updater. Parceling uses GraphQLBooleanReader.writeFields,
 * and parcels are read back through CREATOR.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.PandoObjectBase;
import X.ShareSystemCommentHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLiveShareSystemComment extends PandoObjectBase implements IGLiveShareSystemComment {
   public static final ParcelCreator CREATOR;
   static {
      CREATOR = GraphQLFloatReader.createCreator(34);
   }

   public ImmutablePandoIGLiveShareSystemComment(HybridData data) {
      super(data);
   }

   @Override
   public final Object getFieldByHashCode(int fieldHash) {
      // Unknown hashes are handled inside the helper.
      return ShareSystemCommentHelper.getFieldByHashCode(this, fieldHash);
   }

   @Override
   public final boolean isShowInFeed() {
      return this.getBooleanValueByHashCode(1992768027);
   }

   @Override
   public final boolean isShowInStory() {
      return this.getBooleanValueByHashCode(158385539);
   }

   @Override
   public final boolean isShowInDirect() {
      return this.getBooleanValueByHashCode(-161034126);
   }

   @Override
   public final boolean isShowInLive() {
      return this.getBooleanValueByHashCode(-505226063);
   }

   @Override
   public final Map toFieldMap() {
      return ShareSystemCommentHelper.toFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      // Ensures TreeUpdaterJNI is initialized before use
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // A new map is built for each updater from the four current flag values.
      return GraphQLBooleanReader.createTreeUpdater(this, ShareSystemCommentHelper.toFieldMap(this));
   }

   @Override
   public final int describeContents() {
      // Zero tells the Parcelable framework that the parcel carries no file descriptors.
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTIGLiveShareSystemComment";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeFields(parcel, this);
   }
}
