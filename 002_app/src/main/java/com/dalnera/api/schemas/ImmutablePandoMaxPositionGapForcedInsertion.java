/*
 * Holds one optional integer, the maximum position gap for a forced insertion, read from the tree
 * by key 2078359995.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.ParcelCreator;
import X.StringTable;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoMaxPositionGapForcedInsertion extends BaseTreeModel implements MaxPositionGapForcedInsertion {
   public static final ParcelCreator CREATOR = new IndexedCreator(41);

   public ImmutablePandoMaxPositionGapForcedInsertion(HybridData data) {
      super(data);
   }

   /**
    * Only key 2078359995 is answered; any other key ends in the exception from
    * TimeUtils.unknownFieldException.
    */
   @Override
   public Object getFieldValue(int fieldHash) {
      if (fieldHash == 2078359995) {
         return this.getMaxPositionGap();
      } else {
         throw TimeUtils.unknownFieldException(fieldHash);
      }
   }

   @Override
   public Integer getMaxPositionGap() {
      return this.getOptionalIntValueByHashCode(2078359995);
   }

   /**
    * Unlike sibling classes, the type name is taken from StringTable entry 398 rather than written
    * as a literal.
    */
   @Override
   public String getTypeName() {
      return StringTable.getString(398);
   }

   @Override
   public Map toMap() {
      // The map value is read with the same key as getMaxPositionGap, so max_position_gap holds
      // the same boxed Integer the getter returns.
      LinkedHashMap fields = CoroutineUtils.newMap();
      Map result = GraphQLBooleanReader.putAndReturn("max_position_gap", this.getOptionalIntValueByHashCode(2078359995), fields);
      return result;
   }

   /**
    * The updater gets a fresh map from toMap on each call.
    */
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
      GraphQLBooleanReader.writeTreeToParcel(parcel, this);
   }
}
