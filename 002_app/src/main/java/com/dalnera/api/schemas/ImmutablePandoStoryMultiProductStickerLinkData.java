/*
 * Wraps a tree node holding a single optional integer link type and exposes it by getter, by hash
 * lookup, as a one-entry map and as a tree updater built from that map. CREATOR comes from
 * GraphQLFloatReader.createCreator, and parceling goes through TreeParcelable.A01 after a null
 * check.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.GraphQLFloatReader;
import X.ObjectCreator;
import X.PandoBaseObject;
import X.Preconditions;
import X.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoStoryMultiProductStickerLinkData extends PandoBaseObject implements StoryMultiProductStickerLinkData{
   public static final ObjectCreator CREATOR = GraphQLFloatReader.createCreator(32);
   
   public ImmutablePandoStoryMultiProductStickerLinkData(HybridData data) {
      super(data);
   }
   
   @Override
   public final Object getFieldValue(int fieldHash) {
      // Only this one hash is accepted; any other throws from StickerUtils.unknownFieldException.
      if(fieldHash == 1194206804) {
         return this.getLinkType();
      } else {
         throw StickerUtils.unknownFieldException(fieldHash);
      }
   }
   
   @Override
   public final Integer getLinkType() {
      return this.getOptionalIntValueByHashCode(1194206804);
   }
   
   @Override
   public final Map toFieldMap() {
      LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
      // Reads the field by hash directly instead of through getLinkType; both use the same hash,
      // so the linkType entry and the getter agree.
      return BooleanHelpers.putEntry("linkType", this.getOptionalIntValueByHashCode(1194206804), map);
   }
   
   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      TreeUpdaterJNI updaterClass = TreeUpdaterJNI.$redex_init_class;
      // Delegates to toFieldMap, so the updater carries exactly the one linkType entry.
      return BooleanHelpers.createTreeUpdater(this, this.toFieldMap());
   }
   
   @Override
   public final String getTypeName() {
      return "XDTStoryMultiProductStickerLinkData";
   }
   
   @Override
   public final int describeContents() {
      return 0;
   }
   
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // A null parcel fails here, before anything is written.
      Preconditions.checkNotNull(parcel);
      TreeParcelable.A01(parcel, this, true);
   }
}
