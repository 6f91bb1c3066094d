/*
 * Holds what is needed to render a link: a required link URL and button text, plus optional title,
 * subtitle and thumbnail URL. Lookup and map building go through MVLinkRenderInfoHelper, and
 * parceling uses MVLinkParcelHelper.writeFields instead of the shared tree writer.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.MVLinkParcelHelper;
import X.MVLinkRenderInfoHelper;
import X.NullChecks;
import X.ParcelCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMVLinkRenderInfo extends BaseTreeModel implements MVLinkRenderInfo {
   /**
    * Android finds this public static CREATOR to rebuild the object from a Parcel.
    */
   public static final ParcelCreator CREATOR = CreatorFactory.create(41);

   public ImmutablePandoMVLinkRenderInfo(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      return MVLinkRenderInfoHelper.getFieldValue(this, fieldHash);
   }

   /**
    * Link URL and button text use getRequiredString; the other three strings use
    * getStringValueByHashCode.
    */
   @Override
   public String getLinkUrl() {
      return this.getRequiredString(1422949584);
   }

   @Override
   public String getTitle() {
      return this.getStringValueByHashCode(-170941170);
   }

   @Override
   public String getSubtitle() {
      return this.getStringValueByHashCode(-1004196900);
   }

   @Override
   public String getThumbnailUrl() {
      return this.getStringValueByHashCode(-1589369303);
   }

   @Override
   public String getButtonText() {
      return this.getRequiredString(-863963772);
   }

   @Override
   public String getTypeName() {
      return "XDTMVLinkRenderInfo";
   }

   @Override
   public Map toMap() {
      return MVLinkRenderInfoHelper.toMap(this);
   }

   @Override
   public TreeUpdaterJNI getTreeUpdater() {
      return GraphQLBooleanReader.createTreeUpdater(this, MVLinkRenderInfoHelper.toMap(this));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * The parcel is checked before MVLinkParcelHelper.writeFields writes this object's fields;
    * CREATOR must read back exactly what that writer emits.
    */
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      NullChecks.checkNotNull(parcel);
      MVLinkParcelHelper.writeFields(parcel, this);
   }
}
