/*
 * Wraps a native tree node with one optional integer field, mentions_count. getFieldValue accepts
 * only that field's hash, and toFieldMap writes the value under "mentions_count" with
 * GraphQLBooleanReader.putField. toTreeUpdater builds from that map, and the type name comes from
 * StringTable.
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

public final class ImmutablePandoProfileMentionsBannerInfo extends TreeModel implements ProfileMentionsBannerInfo {
   /**
    * Built through BannerCreatorFactory, as in the hours banner wrapper.
    */
   public static final TreeCreator CREATOR = new BannerCreatorFactory(20);

   public ImmutablePandoProfileMentionsBannerInfo(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      // Only the mentions_count hash resolves; every other hash throws.
      if (fieldHash != -1798072039) {
         throw TimeUtils.unknownField(fieldHash);
      } else {
         return this.getMentionsCount();
      }
   }

   @Override
   public Integer getMentionsCount() {
      // Boxed Integer, so unboxing a null result throws NullPointerException.
      return this.getOptionalIntValueByHashCode(-1798072039);
   }

   @Override
   public Map toFieldMap() {
      LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
      // Repeats the hash instead of calling getMentionsCount; the getter and the map must keep the
      // same hash, and a null count still reaches putField.
      return GraphQLBooleanReader.putField("mentions_count", this.getOptionalIntValueByHashCode(-1798072039), map);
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
      // The type name is StringTable entry 404.
      return StringTable.getString(404);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }
}
