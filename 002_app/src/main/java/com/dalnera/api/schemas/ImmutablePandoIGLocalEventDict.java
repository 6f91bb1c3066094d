/*
 * Wraps a native GraphQL record of a local event's location as a parcelable Java object backed by
 * HybridData: a name string and a nested LocationInfo object. Both getters read by field hash, and
 * getFieldByHashCode routes each hash to its getter, so one method can return either a String or a
 * LocationInfo. LocalEventDictHelper builds the field map used by toFieldMap and the tree updater.
 * The type name is looked up from StringTable, and CREATOR is an IdCreator rather than one from
 * createCreator.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLHelpers;
import X.IdCreator;
import X.LocalEventDictHelper;
import X.LocationInfo;
import X.ParcelCreator;
import X.PandoObjectBase;
import X.StringTable;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGLocalEventDict extends PandoObjectBase implements IGLocalEventDict {
   public static final ParcelCreator CREATOR;
   static {
      // Unlike the flag classes, the creator here is built directly with an IdCreator.
      CREATOR = new IdCreator(39);
   }

   public ImmutablePandoIGLocalEventDict(HybridData data) {
      super(data);
   }

   @Override
   public final Object getFieldByHashCode(int fieldHash) {
      // -1808927016 returns the LocationInfo object and 561684157 returns the name string; any
      // other hash throws. Callers have to cast the Object result to suit the hash they passed.
      if (fieldHash != -1808927016) {
         if (fieldHash != 561684157) {
            throw TimeUtils.createUnknownFieldException(fieldHash);
         }
         return this.getLocationName();
      }
      return this.getLocationInfo();
   }

   @Override
   public final String getLocationName() {
      return this.getStringValueByHashCode(561684157);
   }

   @Override
   public final LocationInfo getLocationInfo() {
      // The nested read takes a second argument from GraphQLHelpers.getFieldName in addition to
      // the hash.
      Object value = this.getObjectValueByHashCode(-1808927016, GraphQLHelpers.getFieldName(145));
      // The cast throws ClassCastException if the native layer hands back any other type.
      return (LocationInfo) value;
   }

   @Override
   public final Map toFieldMap() {
      return LocalEventDictHelper.toFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      // Ensures TreeUpdaterJNI is initialized before use
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      return GraphQLBooleanReader.createTreeUpdater(this, LocalEventDictHelper.toFieldMap(this));
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getTypeName() {
      // The type name comes from a shared string table rather than a literal, so changing index
      // 388 changes the reported type.
      return StringTable.getString(388);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeFields(parcel, this);
   }
}
