/*
 * Wraps a native GraphQL record holding four comment interaction flags (like, reply, share, pin)
 * as a parcelable Java object whose state lives in the HybridData handed to the constructor. Each
 * typed getter reads its flag from that native data by a fixed field hash. Lookup by hash and the
 * field map are delegated to CommentInteractionsHelper, and that map also seeds the tree updater.
 * Parceling goes out through GraphQLBooleanReader.writeFields and back in through the static
 * CREATOR.
 */
package com.dalnera.api.schemas;

import X.CommentInteractionsHelper;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.PandoObjectBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLiveCommentInteractions extends PandoObjectBase implements IGLiveCommentInteractions {
   public static final ParcelCreator CREATOR;
   static {
      // Each schema class shown here passes a different integer to createCreator.
      CREATOR = GraphQLFloatReader.createCreator(27);
   }

   public ImmutablePandoIGLiveCommentInteractions(HybridData data) {
      super(data);
   }

   @Override
   public final boolean isCommentLikeEnabled() {
      return this.getBooleanValueByHashCode(-1232430275);
   }

   @Override
   public final Object getFieldByHashCode(int fieldHash) {
      // Any hash the helper does not recognise is handled there, not in this class.
      return CommentInteractionsHelper.getFieldByHashCode(this, fieldHash);
   }

   @Override
   public final boolean isCommentReplyEnabled() {
      return this.getBooleanValueByHashCode(793490218);
   }

   @Override
   public final boolean isCommentShareEnabled() {
      return this.getBooleanValueByHashCode(148998488);
   }

   @Override
   public final boolean isCommentPinEnabled() {
      return this.getBooleanValueByHashCode(1222465066);
   }

   @Override
   public final Map toFieldMap() {
      return CommentInteractionsHelper.toFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      // Ensures TreeUpdaterJNI is initialized before use
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // The updater starts from a fresh field map built from the current native values, the same
      // map toFieldMap returns.
      return GraphQLBooleanReader.createTreeUpdater(this, CommentInteractionsHelper.toFieldMap(this));
   }

   @Override
   public final int describeContents() {
      // Zero is the Parcelable answer for content that carries no file descriptors.
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTIGLiveCommentInteractions";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The flags argument is ignored.
      GraphQLBooleanReader.writeFields(parcel, this);
   }
}
