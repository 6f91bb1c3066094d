/*
 * Wraps a location record with names, address parts, identifiers, coordinates and several optional
 * counters, all read from the tree by integer key. The object offers no setters; toBuilder passes
 * this instance to a new LocationDictBuilder. Key lookup and map building go through
 * LocationDictHelper, so a new field needs entries there as well as a getter.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.LocationDictBuilder;
import X.LocationDictHelper;
import X.ParcelCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoLocationDict extends BaseTreeModel implements LocationDictIntf {
   public static final ParcelCreator CREATOR = new IndexedCreator(38);

   public ImmutablePandoLocationDict(HybridData data) {
      super(data);
   }

   /**
    * Each call returns a new LocationDictBuilder built from this instance.
    */
   @Override
   public LocationDictBuilder toBuilder() {
      return new LocationDictBuilder(this);
   }

   /**
    * Optional strings in this class use getStringValueByHashCode, while three string getters use
    * getRequiredStringAlt instead.
    */
   @Override
   public String getAddress() {
      return this.getStringValueByHashCode(-1147692044);
   }

   @Override
   public String getCategory() {
      return this.getStringValueByHashCode(50511102);
   }

   @Override
   public String getCity() {
      return this.getStringValueByHashCode(3053931);
   }

   /**
    * This and the other five optional int getters return a boxed Integer, so callers must check
    * for null before unboxing.
    */
   @Override
   public Integer getOptionalIntFieldA() {
      return this.getOptionalIntValueByHashCode(1369680106);
   }

   @Override
   public Integer getOptionalIntFieldB() {
      return this.getOptionalIntValueByHashCode(1725551537);
   }

   @Override
   public Integer getOptionalIntFieldC() {
      return this.getOptionalIntValueByHashCode(-907032317);
   }

   /**
    * One of the three getters read through getRequiredStringAlt, along with getStringFieldG and
    * getStringFieldH.
    */
   @Override
   public String getExternalId() {
      return this.getRequiredStringAlt(-1153075697);
   }

   @Override
   public String getExternalIdSource() {
      return this.getStringValueByHashCode(1241239627);
   }

   @Override
   public String getExternalSource() {
      return this.getStringValueByHashCode(575682319);
   }

   @Override
   public String getStringFieldG() {
      return this.getRequiredStringAlt(-1376148536);
   }

   /**
    * Both Long getters, this one and getPk, read through getOptionalTimeValueByHashCode and return
    * a boxed Long that may need a null check.
    */
   @Override
   public Long getFacebookPlacesId() {
      return this.getOptionalTimeValueByHashCode(384633781);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      return LocationDictHelper.getFieldValue(this, fieldHash);
   }

   @Override
   public String getStringFieldH() {
      return this.getRequiredStringAlt(302331970);
   }

   @Override
   public Boolean getHasViewerSaved() {
      return this.getOptionalBooleanValueByHashCode(-971305057);
   }

   /**
    * Latitude and longitude are separate boxed Doubles read by keys 106911 and 107301, so a caller
    * needs both non-null before using them as a point.
    */
   @Override
   public Double getLat() {
      return this.getOptionalDoubleValueByHashCode(106911);
   }

   @Override
   public Double getLng() {
      return this.getOptionalDoubleValueByHashCode(107301);
   }

   @Override
   public String getStringFieldI() {
      return this.getStringValueByHashCode(310851661);
   }

   @Override
   public Integer getOptionalIntFieldD() {
      return this.getOptionalIntValueByHashCode(1008566606);
   }

   @Override
   public Long getPk() {
      return this.getOptionalTimeValueByHashCode(3579);
   }

   @Override
   public String getProfilePicUrl() {
      return this.getStringValueByHashCode(1782139044);
   }

   @Override
   public String getShortName() {
      return this.getStringValueByHashCode(1565793390);
   }

   @Override
   public Integer getOptionalIntFieldE() {
      return this.getOptionalIntValueByHashCode(-1573145462);
   }

   @Override
   public Integer getOptionalIntFieldF() {
      return this.getOptionalIntValueByHashCode(-1650699556);
   }

   @Override
   public String getStringFieldL() {
      return this.getStringValueByHashCode(-2076227591);
   }

   @Override
   public String getName() {
      return this.getStringValueByHashCode(3373707);
   }

   @Override
   public String getTypeName() {
      return "XDTLocationDict";
   }

   @Override
   public Map toMap() {
      return LocationDictHelper.toMap(this);
   }

   /**
    * Builds the field map through LocationDictHelper on each call and pairs it with this tree for
    * the updater.
    */
   @Override
   public TreeUpdaterJNI getTreeUpdater() {
      return GraphQLBooleanReader.createTreeUpdater(this, LocationDictHelper.toMap(this));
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
