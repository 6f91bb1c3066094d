/*
 * Wraps a tree node with a single optional boolean enabled flag, readable by getter, by hash
 * lookup, as a one-entry map and as a tree updater built from that map. CREATOR comes from
 * CreatorFactory, and parceling writes the whole object through PandoParcelWriter after a null
 * check.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.CreatorFactory;
import X.ObjectCreator;
import X.PandoBaseObject;
import X.PandoParcelWriter;
import X.Preconditions;
import X.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoStoryProfileVisitSpilloverInfo extends PandoBaseObject implements StoryProfileVisitSpilloverInfo{
   public static final ObjectCreator CREATOR = new CreatorFactory(12);
   
   public ImmutablePandoStoryProfileVisitSpilloverInfo(HybridData data) {
      super(data);
   }
   
   @Override
   public final Object getFieldValue(int fieldHash) {
      // Only this hash is accepted; any other throws from StickerUtils.unknownFieldException.
      if(fieldHash == -1609594047) {
         return this.isEnabled();
      } else {
         throw StickerUtils.unknownFieldException(fieldHash);
      }
   }
   
   @Override
   public final Boolean isEnabled() {
      return this.getOptionalBooleanValueByHashCode(-1609594047);
   }
   
   @Override
   public final Map toFieldMap() {
      LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
      // Reads the flag by the same hash as isEnabled and stores it under the key enabled, so the
      // map and the getter agree.
      return BooleanHelpers.putEntry("enabled", this.getOptionalBooleanValueByHashCode(-1609594047), map);
   }
   
   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      TreeUpdaterJNI updaterClass = TreeUpdaterJNI.$redex_init_class;
      // Delegates to toFieldMap, so the updater carries exactly the one enabled entry.
      return BooleanHelpers.createTreeUpdater(this, this.toFieldMap());
   }
   
   @Override
   public final String getTypeName() {
      return "XDTStoryProfileVisitSpilloverInfo";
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
