/*
 * Wraps a native tree for graduation progress: a double value and a list of items converted into
 * user-item models. Unlike the other getters, getItems reads only cachedItems. It therefore yields
 * null until cacheTreeValues has run every item tree through the shared converter. Lookup by id
 * and field-map building for updates go through a shared list helper, and parcel writing goes
 * through TreeParcelable.
 */
package com.dalnera.user.model;

import X.ItemConverter;
import X.FieldKey;
import X.ItemModel;
import X.GraphUserItem;
import X.ParcelCreatorB;
import X.ListFieldHelper;
import X.TreeCache;
import X.TreeCreator;
import X.NullChecks;
import X.CollectionSizer;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoXDTTextAppCommunityGraduationProgressInfo extends TreeModelBase implements XDTTextAppCommunityGraduationProgressInfo {
   public static final TreeCreator CREATOR;
   /**
    * Filled only by cacheTreeValues, and also null when the tree holds no item list.
    */
   public List cachedItems;

   static {
      CREATOR = new ParcelCreatorB(65);
   }

   @Override
   public final List getItems() {
      // Has no fallback to the tree, so callers see null until cacheTreeValues has run.
      return this.cachedItems;
   }

   public ImmutablePandoXDTTextAppCommunityGraduationProgressInfo(HybridData data) {
      super(data);
   }

   @Override
   public final Object getValueById(int fieldId) {
      return ListFieldHelper.getValueById(this, fieldId);
   }

   @Override
   public final Double getDoubleValue() {
      return this.getOptionalDoubleValueByHashCode(717931471);
   }

   @Override
   public final void cacheTreeValues(TreeCache cache) {
      NullChecks.checkNotNull(cache);
      AbstractCollection itemTrees = this.getOptionalTreeListByHashCode(549161688, ItemModel.class);
      ArrayList items;
      if (itemTrees != null) {
         // Presizes the list to the tree's item count so each converted item is appended without
         // regrowth.
         int size = CollectionSizer.size(itemTrees);
         items = new ArrayList(size);

         for (ItemModel item : (AbstractCollection<ItemModel>) itemTrees) {
            ItemConverter converter = GraphUserItem.CONVERTER;
            // A null element fails here rather than reaching the converter.
            NullChecks.checkNotNullValue(item);
            // Each item is converted with the shared cache, so the list holds converted models
            // rather than the raw item trees.
            items.add(converter.convert(cache, item));
         }
      } else {
         items = null;
      }

      // Replaces any earlier cache; when the tree has no list, this resets cachedItems to null.
      this.cachedItems = items;
   }

   @Override
   public final Map buildFieldMap(FieldKey key) {
      return ListFieldHelper.buildFieldMap(key, this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater(FieldKey key) {
      NullChecks.checkNotNull(key);
      // Forces initialization of TreeUpdaterJNI before it is used
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      Map fieldMap = ListFieldHelper.buildFieldMap(key, this);
      return new TreeUpdaterJNI(fieldMap, this);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTTextAppCommunityGraduationProgressInfo";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      NullChecks.checkNotNull(parcel);
      TreeParcelable.A01(parcel, this, true);
   }
}
