/*
 * Wraps a native tree for community voting info: several booleans and integers, a string list, an
 * enum, a list of items, a graduation-failure record and a list of tag dictionaries. Scalar
 * getters read straight from the tree by field hash on every call. cacheTreeValues prepares the
 * three nested fields. It converts the items, has the failure record and each tag dictionary cache
 * their own values, then stores the results. Afterwards getGraduationFailure and getTagDicts
 * return the cached objects, while getItems reads only its cache and is null before that call.
 */
package com.dalnera.user.model;

import X.ThrowHelper;
import X.ItemConverter;
import X.FieldKey;
import X.ItemModel;
import X.ModelEnum;
import X.VotingInfoHelper;
import X.GraphUserItem;
import X.ModelInterface;
import X.ParcelCreatorB;
import X.EnumFactory;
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

public final class ImmutablePandoXDTTextAppCommunityVotingInfo extends TreeModelBase implements XDTTextAppCommunityVotingInfo {
   public static final TreeCreator CREATOR;
   /**
    * These three fields are written only by cacheTreeValues.
    */
   public XDTTextAppCommunityGraduationFailure cachedGraduationFailure;
   public List cachedItems;
   public List cachedTagDicts;

   static {
      CREATOR = new ParcelCreatorB(66);
   }

   @Override
   public final Boolean getBooleanValue1540171013() {
      return this.getOptionalBooleanValueByHashCode(1540171013);
   }

   @Override
   public final List getItems() {
      // No tree fallback: null until cacheTreeValues has run, or when the tree has no item list.
      return this.cachedItems;
   }

   @Override
   public final Object getValueById(int fieldId) {
      return VotingInfoHelper.getValueById(this, fieldId);
   }

   @Override
   public final XDTTextAppCommunityGraduationFailure getGraduationFailure() {
      XDTTextAppCommunityGraduationFailure failure = this.cachedGraduationFailure;
      // Before caching, the record comes from the tree under this hash as
      // ImmutablePandoXDTTextAppCommunityGraduationFailure.
      return failure != null ? failure : (XDTTextAppCommunityGraduationFailure)this.getTreeValueByHashCode(-1448354375, ImmutablePandoXDTTextAppCommunityGraduationFailure.class);
   }

   @Override
   public final Boolean getBooleanValueNeg968119342() {
      return this.getOptionalBooleanValueByHashCode(-968119342);
   }

   @Override
   public final List getTagDicts() {
      List tagDicts = this.cachedTagDicts;
      return tagDicts != null ? tagDicts : this.getOptionalTreeListByHashCode(-687200347, ImmutablePandoTextAppTagDict.class);
   }

   @Override
   public final Boolean getBooleanValueNeg657210299() {
      return this.getOptionalBooleanValueByHashCode(-657210299);
   }

   @Override
   public final Integer getIntValue2082975610() {
      return this.getOptionalIntValueByHashCode(2082975610);
   }

   @Override
   public final List getStringListValue() {
      return this.getOptionalStringListByHashCode(325890692);
   }

   @Override
   public final Integer getIntValue2098674095() {
      return this.getOptionalIntValueByHashCode(2098674095);
   }

   @Override
   public final ModelEnum getEnumValue() {
      return (ModelEnum)this.getOrCreateTreeValue(-580213238, new EnumFactory(7));
   }

   @Override
   public final Boolean getBooleanValue27674976() {
      return this.getOptionalBooleanValueByHashCode(27674976);
   }

   public ImmutablePandoXDTTextAppCommunityVotingInfo(HybridData data) {
      super(data);
   }

   @Override
   public final void cacheTreeValues(TreeCache cache) {
      // Fails on a null cache before any field is touched.
      NullChecks.checkNotNullParameter(cache, 0);
      AbstractCollection itemTrees = this.getOptionalTreeListByHashCode(549161688, ItemModel.class);
      ArrayList items;
      if (itemTrees != null) {
         int size = CollectionSizer.sizeOrDefault(itemTrees, 10);
         items = new ArrayList(size);

         for (ItemModel item : (AbstractCollection<ItemModel>) itemTrees) {
            ItemConverter converter = GraphUserItem.CONVERTER;
            // A null element throws before conversion, so the cached list never holds nulls.
            if (item == null) {
               NullChecks.checkNotNullValue(item);
               throw ThrowHelper.createAndThrow();
            }

            items.add(converter.convert(cache, item));
         }
      } else {
         items = null;
      }

      // If a null item threw above, this line is never reached, and all three caches keep their
      // earlier values.
      this.cachedItems = items;
      // If an earlier call cached a failure record, this returns that object, and it caches its
      // values again.
      XDTTextAppCommunityGraduationFailure failure = this.getGraduationFailure();
      ArrayList cachedList = null;
      if (failure != null) {
         failure.cacheTreeValues(cache);
      } else {
         failure = null;
      }

      this.cachedGraduationFailure = failure;
      // Likewise, a repeat call walks the previously cached list instead of rereading the tree.
      List tagDicts = this.getTagDicts();
      if (tagDicts != null) {
         int size = CollectionSizer.sizeOrDefault(tagDicts, 10);
         cachedList = new ArrayList(size);

         // Each dictionary caches its nested values before being added, in the same way as the
         // failure record.
         for (ModelInterface tagDict : (List<ModelInterface>) tagDicts) {
            tagDict.cacheTreeValues(cache);
            cachedList.add(tagDict);
         }
      }

      // Stays null when the tree has no tag dictionaries, so getTagDicts then falls back to the
      // tree.
      this.cachedTagDicts = cachedList;
   }

   @Override
   public final Map buildFieldMap(FieldKey key) {
      return VotingInfoHelper.buildFieldMap(key, this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater(FieldKey key) {
      NullChecks.checkNotNull(key);
      // Forces initialization of TreeUpdaterJNI before it is used
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      Map fieldMap = VotingInfoHelper.buildFieldMap(key, this);
      return new TreeUpdaterJNI(fieldMap, this);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTTextAppCommunityVotingInfo";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      NullChecks.checkNotNull(parcel);
      TreeParcelable.A01(parcel, this, true);
   }
}
