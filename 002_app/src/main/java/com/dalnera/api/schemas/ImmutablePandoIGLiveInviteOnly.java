/*
 * Wraps a native GraphQL record with one invite-only flag as a parcelable Java object backed by
 * HybridData. isInviteOnly, getFieldByHashCode and toFieldMap all read hash -139821969, and any
 * other hash passed to the lookup throws. The map holds one entry, keyed
 * is_invite_only_branding_enabled, so its key name differs from the getter name. The tree updater
 * is seeded from that map, and parceling uses the shared writer.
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

public final class ImmutablePandoIGLiveInviteOnly extends PandoObjectBase implements IGLiveInviteOnly {
   public static final ParcelCreator CREATOR;
   static {
      CREATOR = GraphQLFloatReader.createCreator(33);
   }

   public ImmutablePandoIGLiveInviteOnly(HybridData data) {
      super(data);
   }

   @Override
   public final Object getFieldByHashCode(int fieldHash) {
      // Only the one known hash passes; the rest throw.
      if (fieldHash != -139821969) {
         throw TimeUtils.createUnknownFieldException(fieldHash);
      }
      return this.isInviteOnly();
   }

   @Override
   public final boolean isInviteOnly() {
      return this.getBooleanValueByHashCode(-139821969);
   }

   @Override
   public final Map toFieldMap() {
      LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
      // The map key names a branding field while the getter is isInviteOnly; both read the same
      // hash, so they report the same value.
      return GraphQLHelpers.putField("is_invite_only_branding_enabled", GraphQLFloatReader.getBooleanField(this, -139821969), map);
   }

   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      // Ensures TreeUpdaterJNI is initialized before use
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Seeded from toFieldMap, so it picks up the same single key.
      return GraphQLBooleanReader.createTreeUpdater(this, this.toFieldMap());
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTIGLiveInviteOnly";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeFields(parcel, this);
   }
}
