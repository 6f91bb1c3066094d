/*
 * Carries the location attached to a note response: a required id and name, plus optional latitude
 * and longitude. Lookup by key and map building are delegated to LocationNoteResponseInfoHelper.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.LocationNoteResponseInfoHelper;
import X.ParcelCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoLocationNoteResponseInfo extends BaseTreeModel implements LocationNoteResponseInfo {
   public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(39);

   public ImmutablePandoLocationNoteResponseInfo(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      return LocationNoteResponseInfoHelper.getFieldValue(this, fieldHash);
   }

   /**
    * Uses key -1439978388, not the 106911 read by ImmutablePandoLocationDict.getLat, so the two
    * types store latitude under different keys.
    */
   @Override
   public Double getLatitude() {
      return this.getOptionalDoubleValueByHashCode(-1439978388);
   }

   /**
    * Both id and name are read through getRequiredString, so the id comes back as a String, not a
    * number.
    */
   @Override
   public String getLocationId() {
      return this.getRequiredString(552319461);
   }

   @Override
   public String getLocationName() {
      return this.getRequiredString(-1796793131);
   }

   @Override
   public Double getLongitude() {
      return this.getOptionalDoubleValueByHashCode(137365935);
   }

   @Override
   public String getTypeName() {
      return "XDTLocationNoteResponseInfo";
   }

   @Override
   public Map toMap() {
      return LocationNoteResponseInfoHelper.toMap(this);
   }

   /**
    * The updater receives a freshly built map from the helper, the same one toMap returns.
    */
   @Override
   public TreeUpdaterJNI getTreeUpdater() {
      return GraphQLBooleanReader.createTreeUpdater(this, LocationNoteResponseInfoHelper.toMap(this));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTreeToParcel(parcel, this);
   }
}
