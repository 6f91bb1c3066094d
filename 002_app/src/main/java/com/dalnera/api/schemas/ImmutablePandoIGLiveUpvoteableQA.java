/*
 * Wraps a native GraphQL record with one upvote flag for live Q&A as a parcelable Java object
 * backed by HybridData. The getter and getFieldByHashCode both use hash -1609594047, and any other
 * hash throws. The field map comes from GraphQLFloatReader.getFieldMap and also seeds the tree
 * updater, while parceling goes through the shared writer.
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

public final class ImmutablePandoIGLiveUpvoteableQA extends PandoObjectBase implements IGLiveUpvoteableQA {
   public static final ParcelCreator CREATOR;
   static {
      CREATOR = GraphQLFloatReader.createCreator(35);
   }

   public ImmutablePandoIGLiveUpvoteableQA(HybridData data) {
      super(data);
   }

   @Override
   public final boolean isUpvoteable() {
      return this.getBooleanValueByHashCode(-1609594047);
   }

   @Override
   public final Object getFieldByHashCode(int fieldHash) {
      // Any hash other than the getter's throws, so a caller can only reach this one field by
      // hash.
      if (fieldHash != -1609594047) {
         throw TimeUtils.createUnknownFieldException(fieldHash);
      }
      return this.isUpvoteable();
   }

   @Override
   public final Map toFieldMap() {
      // The map is built by GraphQLFloatReader from this instance rather than by a type-specific
      // helper.
      return GraphQLFloatReader.getFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      // Ensures TreeUpdaterJNI is initialized before use
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Uses the same builder as toFieldMap, so the two never drift apart.
      return GraphQLBooleanReader.createTreeUpdater(this, GraphQLFloatReader.getFieldMap(this));
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTIGLiveUpvoteableQA";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeFields(parcel, this);
   }
}
