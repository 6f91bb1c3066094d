/*
 * Wraps a native-backed tree node with two fields, an optional integer expiry and a string id, and
 * exposes them through typed getters, a hash-keyed lookup, an ordered field map and a tree
 * updater. getFieldValue, toFieldMap and getTreeUpdater all read through the same two getters, so
 * a new field must be added to every one of these paths to keep them consistent. Parceling hands
 * the whole object to PandoParcelWriter after a null check.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.MapEntryHelper;
import X.ObjectCreator;
import X.PandoBaseObject;
import X.PandoParcelWriter;
import X.ParcelableCreatorFactory;
import X.Preconditions;
import X.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoStoryLiveReplayStickerReplay extends PandoBaseObject implements StoryLiveReplayStickerReplay{
   public static final ObjectCreator CREATOR = new ParcelableCreatorFactory(30);
   
   public ImmutablePandoStoryLiveReplayStickerReplay(HybridData data) {
      super(data);
   }
   
   @Override
   public final Integer getExpiresAt() {
      return this.getOptionalIntValueByHashCode(-833811170);
   }
   
   // Fields are looked up by the hash code of their name.
   @Override
   public final Object getFieldValue(int fieldHash) {
      // Hash 3355 goes to getId and -833811170 to getExpiresAt; any other hash throws the
      // exception built by StickerUtils.unknownFieldException instead of returning null.
      if(fieldHash != 3355) {
         if(fieldHash == -833811170) {
            return this.getExpiresAt();
         } else {
            throw StickerUtils.unknownFieldException(fieldHash);
         }
      } else {
         return this.getId();
      }
   }
   
   @Override
   public final String getId() {
      return this.readId();
   }
   
   @Override
   public final Map toFieldMap() {
      // A linked map keeps insertion order, so expires_at always comes before id in the result.
      LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
      MapEntryHelper.putValue("expires_at", this.getExpiresAt(), map);
      // putEntry returns the map it filled, which becomes the method's result.
      return BooleanHelpers.putEntry("id", this.getId(), map);
   }
   
   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      TreeUpdaterJNI updaterClass = TreeUpdaterJNI.$redex_init_class;
      LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
      // The updater gets the same two entries as toFieldMap, rebuilt here rather than by calling
      // toFieldMap.
      MapEntryHelper.putValue("expires_at", this.getExpiresAt(), map);
      String id = this.getId();
      return BooleanHelpers.createTreeUpdater(this, BooleanHelpers.putEntry("id", id, map));
   }
   
   @Override
   public final String getTypeName() {
      return "XDTStoryLiveReplayStickerReplay";
   }
   
   @Override
   public final int describeContents() {
      return 0;
   }
   
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // A null parcel fails here, before anything is written.
      Preconditions.checkNotNull(parcel);
      PandoParcelWriter.write(parcel, this);
   }
}
