/*
 * Wraps a native tree node with one optional boolean field, has_hours. getFieldValue accepts only
 * that field's hash, and toFieldMap writes the value under "has_hours" through
 * GraphQLBooleanReader.putField. toTreeUpdater builds its updater from that map, and the GraphQL
 * type name is taken from StringTable instead of a literal.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.BannerCreatorFactory;
import X.StringTable;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoProfileHoursBannerInfo extends TreeModel implements ProfileHoursBannerInfo {
   /**
    * The creator comes from BannerCreatorFactory, not from the CreatorFactory or createCreator
    * used by the product wrappers.
    */
   public static final TreeCreator CREATOR = new BannerCreatorFactory(19);

   public ImmutablePandoProfileHoursBannerInfo(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      // Any hash other than has_hours throws through unknownField.
      if (fieldHash != 60154154) {
         throw TimeUtils.unknownField(fieldHash);
      } else {
         return this.getHasHours();
      }
   }

   @Override
   public Boolean getHasHours() {
      return this.getOptionalBooleanValueByHashCode(60154154);
   }

   @Override
   public Map toFieldMap() {
      LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
      // Reads the hash directly instead of calling getHasHours, so both must keep the same hash; a
      // null value is passed on, and putField decides what to do with it.
      return GraphQLBooleanReader.putField("has_hours", this.getOptionalBooleanValueByHashCode(60154154), map);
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
      // The type name is StringTable entry 403.
      return StringTable.getString(403);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }
}
