/*
 * Wraps a native tree node whose only field is a list of discount entries, each built as
 * ImmutablePandoProductDiscountInformationDict. getDiscounts, getFieldValue and toFieldMap all
 * refer to that one field. toTreeUpdater builds from toFieldMap, so all three stay consistent as
 * long as the hash and the "discounts" key change together.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoProductDiscountsDict extends TreeModel implements ProductDiscountsDict {
   public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(16);

   public ImmutablePandoProductDiscountsDict(HybridData data) {
      super(data);
   }

   @Override
   public List getDiscounts() {
      // The optional list lookup uses the same hash that getFieldValue accepts.
      return this.getOptionalTreeListByHashCode(-121228462, ImmutablePandoProductDiscountInformationDict.class);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      // Any hash other than the discounts hash throws through unknownField.
      if (fieldHash != -121228462) {
         throw TimeUtils.unknownField(fieldHash);
      } else {
         return this.getDiscounts();
      }
   }

   @Override
   public Map toFieldMap() {
      LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
      // The map holds a single entry, "discounts", so the updater built from it touches no other
      // field.
      return FieldChecker.putEntry("discounts", this.getDiscounts(), map);
   }

   @Override
   public TreeUpdaterJNI toTreeUpdater() {
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      Map fieldMap = this.toFieldMap();
      return GraphQLBooleanReader.createTreeUpdater(this, fieldMap);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String getTypeName() {
      return "XDTProductDiscountsDict";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }
}
