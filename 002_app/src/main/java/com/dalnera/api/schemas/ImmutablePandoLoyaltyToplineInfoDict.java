/*
 * Describes a loyalty summary line: optional text and an optional flag for whether the viewer is
 * connected. getFieldValue, toMap and the updater map are written out here, so the keys 1119895441
 * and 1345320293 and the map keys is_viewer_connected and loyalty_info_text each appear more than
 * once.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.MapPutHelper;
import X.ParcelCreator;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoLoyaltyToplineInfoDict extends BaseTreeModel implements LoyaltyToplineInfoDict {
   public static final ParcelCreator CREATOR = new IndexedCreator(40);

   public ImmutablePandoLoyaltyToplineInfoDict(HybridData data) {
      super(data);
   }

   /**
    * Key 1119895441 returns getViewerConnected(), 1345320293 returns getLoyaltyInfoText(), and any
    * other key ends in the exception from TimeUtils.unknownFieldException.
    */
   @Override
   public Object getFieldValue(int fieldHash) {
      if (fieldHash != 1119895441) {
         if (fieldHash == 1345320293) {
            return this.getLoyaltyInfoText();
         } else {
            throw TimeUtils.unknownFieldException(fieldHash);
         }
      } else {
         return this.getViewerConnected();
      }
   }

   @Override
   public String getLoyaltyInfoText() {
      return this.getStringValueByHashCode(1345320293);
   }

   @Override
   public Boolean getViewerConnected() {
      return this.getOptionalBooleanValueByHashCode(1119895441);
   }

   @Override
   public String getTypeName() {
      return "XDTLoyaltyToplineInfoDict";
   }

   @Override
   public Map toMap() {
      LinkedHashMap fields = CoroutineUtils.newMap();
      // The flag is passed to putOptional before the text is passed to putAndReturn; the
      // LinkedHashMap keeps entries in the order they are added.
      MapPutHelper.putOptional("is_viewer_connected", this.getViewerConnected(), fields);
      Map result = GraphQLBooleanReader.putAndReturn("loyalty_info_text", this.getLoyaltyInfoText(), fields);
      return result;
   }

   @Override
   public TreeUpdaterJNI getTreeUpdater() {
      // Rebuilds the same map as toMap inline instead of calling it, so a field added to toMap
      // must be added here too.
      LinkedHashMap fields = CoroutineUtils.newMap();
      MapPutHelper.putOptional("is_viewer_connected", this.getViewerConnected(), fields);
      return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putAndReturn("loyalty_info_text", this.getLoyaltyInfoText(), fields));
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
