/*
 * Holds a single optional string, the location page URL for sharing, read from the tree by key
 * 1736472049. Unlike most sibling models it extends BaseTreeResponse, and its writeToParcel goes
 * through TreeParcelable rather than GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.BaseTreeResponse;
import X.CoroutineUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.NullChecks;
import X.ParcelCreator;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoLocationThirdPartySharingUrlResponse extends BaseTreeResponse implements LocationThirdPartySharingUrlResponse {
   public static final ParcelCreator CREATOR = CreatorFactory.create(40);

   public ImmutablePandoLocationThirdPartySharingUrlResponse(HybridData data) {
      super(data);
   }

   /**
    * Only key 1736472049 is answered; any other key ends in the exception built by
    * TimeUtils.unknownFieldException.
    */
   @Override
   public Object getFieldValue(int fieldHash) {
      if (fieldHash == 1736472049) {
         return this.getLocationPageToShareUrl();
      } else {
         throw TimeUtils.unknownFieldException(fieldHash);
      }
   }

   @Override
   public String getLocationPageToShareUrl() {
      return this.getStringValueByHashCode(1736472049);
   }

   @Override
   public String getTypeName() {
      return "XDTLocationThirdPartySharingUrlResponse";
   }

   @Override
   public Map toMap() {
      // The map is a LinkedHashMap, and putFieldAndReturn is given the same key the getter reads,
      // so the key appears in three places in this class.
      LinkedHashMap fields = CoroutineUtils.newMap();
      Map result = GraphQLFloatReader.putFieldAndReturn(this, "location_page_to_share_url", fields, 1736472049);
      return result;
   }

   @Override
   public TreeUpdaterJNI getTreeUpdater() {
      return GraphQLBooleanReader.createTreeUpdater(this, this.toMap());
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The parcel is checked before the tree is written, with true passed as the last argument.
      NullChecks.checkNotNull(parcel);
      TreeParcelable.A01(parcel, this, true);
   }
}
