/*
 * Wraps a native tree handle for a graduation-failure record whose one nested object is a tag
 * dictionary, offered both as a typed model and as a raw tree value. getTagDict reads the
 * dictionary from the tree under its field hash until cacheTreeValues has stored it in
 * cachedTagDict. After that, the getter returns the cached object instead. getValueById sends each
 * supported field id to its getter, and field maps for updates are built by a shared helper.
 */
package com.dalnera.user.model;

import X.FieldKey;
import X.ParcelCreatorA;
import X.TagDictTree;
import X.TimeUtils;
import X.TreeCache;
import X.TreeCreator;
import X.TreeFactory;
import X.TreeModelBase;
import X.NullChecks;
import X.FieldMapHelper;
import X.TreeParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTTextAppCommunityGraduationFailure extends TreeModelBase implements XDTTextAppCommunityGraduationFailure {
   public static final TreeCreator CREATOR;
   /**
    * Null until cacheTreeValues runs; once it is set, getTagDict returns it without going back to
    * the tree.
    */
   public TextAppTagDict cachedTagDict;

   @Override
   public final TextAppTagDict getTagDict() {
      TextAppTagDict tagDict = this.cachedTagDict;
      // Before caching, the dictionary is read under the same id that getValueById uses for this
      // field.
      return tagDict != null ? tagDict : (TextAppTagDict)this.getTreeValueByHashCode(-1103239755, ImmutablePandoTextAppTagDict.class);
   }

   static {
      CREATOR = new ParcelCreatorA(8);
   }

   public ImmutablePandoXDTTextAppCommunityGraduationFailure(HybridData data) {
      super(data);
   }

   @Override
   public final Object getValueById(int fieldId) {
      switch (fieldId) {
         case -1103239755:
            return this.getTagDict();
         case -934964668:
            return this.getTagDictTree();
         default:
            // Any id other than the two handled above throws, so adding a field means adding a
            // case here.
            throw TimeUtils.createUnknownFieldException(fieldId);
      }
   }

   @Override
   public final TagDictTree getTagDictTree() {
      // Shares its id with the second case in getValueById, which is how lookups by id reach this
      // raw tree form.
      return (TagDictTree)this.getOrCreateTreeValue(-934964668, new TreeFactory(368));
   }

   @Override
   public final void cacheTreeValues(TreeCache cache) {
      NullChecks.checkNotNull(cache);
      // The dictionary caches its own nested values first, so the stored object is ready before it
      // lands in cachedTagDict. A null dictionary leaves the field null, and later reads go back
      // to the tree.
      TextAppTagDict tagDict = this.getTagDict();
      if (tagDict != null) {
         tagDict.cacheTreeValues(cache);
      } else {
         tagDict = null;
      }

      this.cachedTagDict = tagDict;
   }

   @Override
   public final Map buildFieldMap(FieldKey key) {
      return FieldMapHelper.buildFieldMap(key, this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater(FieldKey key) {
      NullChecks.checkNotNull(key);
      // Forces initialization of TreeUpdaterJNI before it is used
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      // Uses the same helper as buildFieldMap, so the updater works over the same field set.
      Map fieldMap = FieldMapHelper.buildFieldMap(key, this);
      return new TreeUpdaterJNI(fieldMap, this);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String getTypeName() {
      return "XDTTextAppCommunityGraduationFailure";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      NullChecks.checkNotNull(parcel);
      TreeParcelWriter.write(parcel, this);
   }
}
