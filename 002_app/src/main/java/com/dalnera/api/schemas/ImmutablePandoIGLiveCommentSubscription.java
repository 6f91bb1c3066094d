/*
 * Wraps a native GraphQL record with two subscription flags as a parcelable Java object backed by
 * the HybridData given to the constructor. The typed getters read each flag by a fixed field hash,
 * and getFieldByHashCode routes those same hashes to the getters, so both kinds of access agree.
 * toFieldMap and the tree updater use the map built by CommentSubscriptionHelper. Parcel output
 * goes through the shared GraphQLBooleanReader writer.
 */
package com.dalnera.api.schemas;

import X.CommentSubscriptionHelper;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.PandoObjectBase;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLiveCommentSubscription extends PandoObjectBase implements IGLiveCommentSubscription {
   public static final ParcelCreator CREATOR;
   static {
      CREATOR = GraphQLFloatReader.createCreator(28);
   }

   public ImmutablePandoIGLiveCommentSubscription(HybridData data) {
      super(data);
   }

   @Override
   public final boolean isSubscribed() {
      return this.getBooleanValueByHashCode(134948785);
   }

   @Override
   public final Object getFieldByHashCode(int fieldHash) {
      boolean value;
      // The hash -564229650 selects isSubscriptionActive and 134948785 selects isSubscribed; any
      // other hash throws the exception that TimeUtils.createUnknownFieldException builds.
      if (fieldHash != -564229650) {
         if (fieldHash != 134948785) {
            throw TimeUtils.createUnknownFieldException(fieldHash);
         }
         value = this.isSubscribed();
      } else {
         value = this.isSubscriptionActive();
      }
      // The primitive boolean is autoboxed to a Boolean when it is returned as Object.
      return value;
   }

   @Override
   public final boolean isSubscriptionActive() {
      return this.getBooleanValueByHashCode(-564229650);
   }

   @Override
   public final Map toFieldMap() {
      return CommentSubscriptionHelper.toFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      // Ensures TreeUpdaterJNI is initialized before use
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Each call builds a new field map, so the updater sees the values as they are at that
      // moment.
      return GraphQLBooleanReader.createTreeUpdater(this, CommentSubscriptionHelper.toFieldMap(this));
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTIGLiveCommentSubscription";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeFields(parcel, this);
   }
}
