/*
 * Wraps a native GraphQL record of two emoji reaction flags, a reaction toggle and a burst toggle,
 * as a parcelable Java object backed by HybridData. The getters read the native values by field
 * hash, and getFieldByHashCode maps exactly those two hashes back to the getters. Every other hash
 * fails with an exception. EmojiReactionsHelper supplies the field map for toFieldMap and for the
 * tree updater, and parceling goes through GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.EmojiReactionsHelper;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.PandoObjectBase;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLiveEmojiReactions extends PandoObjectBase implements IGLiveEmojiReactions {
   public static final ParcelCreator CREATOR;
   static {
      CREATOR = GraphQLFloatReader.createCreator(29);
   }

   public ImmutablePandoIGLiveEmojiReactions(HybridData data) {
      super(data);
   }

   @Override
   public final Object getFieldByHashCode(int fieldHash) {
      boolean value;
      // -1674342241 routes to isEmojiBurstEnabled and -436314204 to isEmojiReactionEnabled;
      // anything else throws, so a caller has to pass one of these two hashes.
      if (fieldHash != -1674342241) {
         if (fieldHash != -436314204) {
            throw TimeUtils.createUnknownFieldException(fieldHash);
         }
         value = this.isEmojiReactionEnabled();
      } else {
         value = this.isEmojiBurstEnabled();
      }
      // The boolean is boxed to Boolean on return.
      return value;
   }

   @Override
   public final boolean isEmojiReactionEnabled() {
      return this.getBooleanValueByHashCode(-436314204);
   }

   @Override
   public final boolean isEmojiBurstEnabled() {
      return this.getBooleanValueByHashCode(-1674342241);
   }

   @Override
   public final Map toFieldMap() {
      return EmojiReactionsHelper.toFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      // Ensures TreeUpdaterJNI is initialized before use
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // The map is rebuilt on every call rather than shared with an earlier toFieldMap result.
      return GraphQLBooleanReader.createTreeUpdater(this, EmojiReactionsHelper.toFieldMap(this));
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTIGLiveEmojiReactions";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeFields(parcel, this);
   }
}
