/*
 * Models a tree node with two optional integer counts: a follower count and a count of
 * conversations started with a business. buildFieldMap writes both under their string keys.
 * createTreeUpdater and getFieldValue reuse the same getters, so the map, the updater and hash
 * lookups stay consistent.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.MapPutHelper;
import X.TreeCreator;
import X.ListCreatorFactory;
import X.PandoModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoSocialProofInfo extends PandoModelBase implements SocialProofInfo {
   public static final TreeCreator CREATOR;

   static {
      CREATOR = new ListCreatorFactory(65);
   }

   public ImmutablePandoSocialProofInfo(HybridData data) {
      super(data);
   }

   @Override
   public final Map buildFieldMap() {
      // A linked map keeps insertion order, so followerCount is always the first entry and the
      // conversation count the second.
      LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
      MapPutHelper.putValue("followerCount", this.getFollowerCount(), map);
      // Adds the second entry and returns that same map, which becomes the method's result.
      return GraphQLBooleanReader.putAndReturn("numOfConversationsStartedWithBusiness", this.getNumOfConversationsStartedWithBusiness(), map);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      return GraphQLBooleanReader.newTreeUpdater(this, this.buildFieldMap());
   }

   @Override
   public final String getTypeName() {
      return StringTable.get(366);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }

   @Override
   public final Integer getFollowerCount() {
      return super.getOptionalIntValueByHashCode(1984734097);
   }

   @Override
   public final Integer getNumOfConversationsStartedWithBusiness() {
      return super.getOptionalIntValueByHashCode(1696323444);
   }

   @Override
   public final Object getFieldValue(int fieldHash) {
      // Each known hash maps to the getter that reads it; any other hash throws.
      switch(fieldHash) {
      case 1696323444:
         return this.getNumOfConversationsStartedWithBusiness();
      case 1984734097:
         return this.getFollowerCount();
      default:
         throw TimeUtils.missingFieldException(fieldHash);
      }
   }
}
