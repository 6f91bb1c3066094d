/*
 * Wraps a pinned-row configuration holding two required strings, a button title and a description,
 * read from the tree by integer key. getFieldValue, toMap and the updater are written out here
 * rather than delegated, so the keys 1292959499 and -1724546052 appear in several places and must
 * change together.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.ConfigUtils;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.ParcelCreator;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;
import java.util.Map;

public final class ImmutablePandoLiveUserPayPinnedRowConfig extends BaseTreeModel implements LiveUserPayPinnedRowConfig {
   public static final ParcelCreator CREATOR = new IndexedCreator(34);

   public ImmutablePandoLiveUserPayPinnedRowConfig(HybridData data) {
      super(data);
   }

   @Override
   public String getButtonTitle() {
      return this.getRequiredString(1292959499);
   }

   @Override
   public String getDescription() {
      return this.getRequiredString(-1724546052);
   }

   /**
    * Dispatches on the key: -1724546052 returns getDescription(), 1292959499 returns
    * getButtonTitle(), and any other value ends in the exception built by
    * TimeUtils.unknownFieldException.
    */
   @Override
   public Object getFieldValue(int fieldHash) {
      if (fieldHash != -1724546052) {
         if (fieldHash == 1292959499) {
            return this.getButtonTitle();
         } else {
            throw TimeUtils.unknownFieldException(fieldHash);
         }
      } else {
         return this.getDescription();
      }
   }

   @Override
   public String getTypeName() {
      return "XDTLiveUserPayPinnedRowConfig";
   }

   @Override
   public Map toMap() {
      // Entries go in as button_title then description, each read with the same key its getter
      // uses.
      AbstractMap fields = CoroutineUtils.newMap();
      fields.put("button_title", this.getRequiredString(1292959499));
      Map result = ConfigUtils.putAndReturn("description", this.getRequiredString(-1724546052), fields);
      return result;
   }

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
