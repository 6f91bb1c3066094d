/*
 * Wraps a native-backed tree node whose only field is a list, labels, with each element read as an
 * ImmutablePandoProductArtsLabelInformationDict. getFieldValue routes that field's hash to
 * getLabels, and toFieldMap stores the same list under the key "labels". toTreeUpdater builds its
 * updater from that map, so the getter, the hash dispatch and the updater all describe one field.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoProductArtsLabelsDict extends TreeModel implements ProductArtsLabelsDictIntf {
   public static final TreeCreator CREATOR = new CreatorFactory(42);

   public ImmutablePandoProductArtsLabelsDict(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldValue(int fieldHash) {
      // Only the one hash that getLabels reads is accepted; any other hash throws the exception
      // built by TimeUtils.unknownField instead of returning null.
      if (fieldHash != -1110417409) {
         throw TimeUtils.unknownField(fieldHash);
      } else {
         return this.getLabels();
      }
   }

   @Override
   public List getLabels() {
      // Uses the optional list lookup with the same hash that getFieldValue checks, so renaming or
      // rehashing the field means changing both places together.
      return this.getOptionalTreeListByHashCode(-1110417409, ImmutablePandoProductArtsLabelInformationDict.class);
   }

   @Override
   public Map toFieldMap() {
      LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
      // The map key "labels" and the hash used by getLabels must describe the same field, or the
      // updater would be built from a differently named entry.
      return FieldChecker.putEntry("labels", this.getLabels(), map);
   }

   @Override
   public TreeUpdaterJNI toTreeUpdater() {
      // Triggers class initialization of TreeUpdaterJNI.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // The updater takes whatever toFieldMap returns, so a field added to the getters but not to
      // toFieldMap would never reach it.
      Map fieldMap = this.toFieldMap();
      return GraphQLBooleanReader.createTreeUpdater(this, fieldMap);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String getTypeName() {
      return "XDTProductArtsLabelsDict";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
   }
}
