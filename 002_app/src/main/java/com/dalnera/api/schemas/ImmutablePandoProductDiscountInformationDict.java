/*
 * Wraps a native tree node describing one discount: a value, a type, a key, an id and a name.
 * Value and type are read directly by hash, key and name through GraphQLFloatReader helpers, and
 * the id through TreeModel.getStringId. Hash dispatch and map export are delegated to
 * DiscountFieldMapper. Instances of this class are the list elements returned by
 * ImmutablePandoProductDiscountsDict.getDiscounts.
 */
package com.dalnera.api.schemas;

import X.DiscountFieldMapper;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TreeCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoProductDiscountInformationDict extends TreeModel implements ProductDiscountInformationDict {
   public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(15);

   public ImmutablePandoProductDiscountInformationDict(HybridData data) {
      super(data);
   }

   @Override
   public String getDiscountValue() {
      return this.getStringValueByHashCode(-815905284);
   }

   @Override
   public String getDiscountKey() {
      // No hash is passed here; GraphQLFloatReader.readKey decides which field backs the key.
      return GraphQLFloatReader.readKey(this);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      // All hash-to-field routing lives in DiscountFieldMapper; this class keeps no list of known
      // hashes.
      return DiscountFieldMapper.getFieldValue(this, fieldHash);
   }

   @Override
   public String getDiscountType() {
      return this.getStringValueByHashCode(-1137266314);
   }

   @Override
   public Map toFieldMap() {
      return DiscountFieldMapper.toFieldMap(this);
   }

   @Override
   public TreeUpdaterJNI toTreeUpdater() {
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Same mapper export as toFieldMap, so the updater and the field map carry identical
      // entries.
      Map fieldMap = DiscountFieldMapper.toFieldMap(this);
      return GraphQLBooleanReader.createTreeUpdater(this, fieldMap);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String getId() {
      // The id comes from the node's id slot through getStringId, not from a field hash.
      return this.getStringId();
   }

   @Override
   public String getName() {
      return GraphQLFloatReader.readName(this);
   }

   @Override
   public String getTypeName() {
      return "XDTProductDiscountInformationDict";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }
}
