/*
 * Wraps a native tree node for one possible value of a product variant: a value string, a display
 * label, a selected flag, a swatch child, an id and a name. Hash dispatch and map export go
 * through PossibleValueFieldMapper. The name comes from GraphQLFloatReader.readVariantName and the
 * id from getStringId, while the other fields are read by their own hashes.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PossibleValueFieldMapper;
import X.SwatchDict;
import X.TreeCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoProductVariantPossibleValueDict extends TreeModel implements ProductVariantPossibleValueDictIntf {
   public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(18);

   public ImmutablePandoProductVariantPossibleValueDict(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      return PossibleValueFieldMapper.getFieldValue(this, fieldHash);
   }

   @Override
   public String getDisplayLabel() {
      return this.getStringValueByHashCode(-378265047);
   }

   @Override
   public SwatchDict getSwatch() {
      // The swatch is fetched through FieldChecker.getTypedValue with a field name from
      // ConfigUtils entry 210 plus its hash, then cast to SwatchDict.
      return (SwatchDict)FieldChecker.getTypedValue(this, ConfigUtils.getFieldName(210), 1947113458);
   }

   @Override
   public boolean isSelected() {
      // Returns a primitive boolean through the non-optional lookup, so unlike the checkout flags
      // this getter never yields null.
      return this.getBooleanValueByHashCode(1451773609);
   }

   @Override
   public Map toFieldMap() {
      return PossibleValueFieldMapper.toFieldMap(this);
   }

   @Override
   public TreeUpdaterJNI toTreeUpdater() {
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Same mapper export as toFieldMap, so the updater and the map agree.
      Map fieldMap = PossibleValueFieldMapper.toFieldMap(this);
      return GraphQLBooleanReader.createTreeUpdater(this, fieldMap);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String getId() {
      return this.getStringId();
   }

   @Override
   public String getName() {
      return GraphQLFloatReader.readVariantName(this);
   }

   @Override
   public String getTypeName() {
      return "XDTProductVariantPossibleValueDict";
   }

   @Override
   public String getValue() {
      // Uses getRequiredStringValue, while getDisplayLabel uses getStringValueByHashCode; how a
      // missing value is handled depends on which lookup is called.
      return this.getRequiredStringValue(111972721);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }
}
