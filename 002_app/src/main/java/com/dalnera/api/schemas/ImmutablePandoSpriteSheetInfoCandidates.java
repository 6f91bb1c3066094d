/*
 * Models a sprite-sheet candidate set with one nested sprite-sheet info tree. buildFieldMap stores
 * that tree under the key default, and createTreeUpdater feeds that map straight into a new
 * TreeUpdaterJNI. getFieldValue answers only for the single known hash.
 */
package com.dalnera.api.schemas;

import X.StringFormatter;
import X.MapPutHelper;
import X.ListHelper2;
import X.IndexedCreatorFactory;
import X.TreeCreator;
import X.Preconditions;
import X.PandoModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoSpriteSheetInfoCandidates extends PandoModelBase implements SpriteSheetInfoCandidates {
   public static final TreeCreator CREATOR = new IndexedCreatorFactory(9);

   public ImmutablePandoSpriteSheetInfoCandidates(HybridData data) {
      super(data);
   }

   @Override
   public final SpritesheetInfo getDefaultSpritesheetInfo() {
      return (SpritesheetInfo)super.getTreeValueByHashCode(1544803905, ImmutablePandoSpritesheetInfo.class);
   }

   @Override
   public final Map buildFieldMap() {
      LinkedHashMap map = new LinkedHashMap();
      // The nested tree is stored under the literal key default, not under the getter's name.
      MapPutHelper.putTree(this.getDefaultSpritesheetInfo(), "default", map);
      return ListHelper2.toResultMap(map);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      // Map first, model second; the map is rebuilt on each call.
      return new TreeUpdaterJNI(this.buildFieldMap(), this);
   }

   @Override
   public final String getTypeName() {
      return "XDTSpriteSheetInfoCandidates";
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkNotNull(parcel);
      TreeParcelable.A01(parcel, this, true);
   }

   @Override
   public final Object getFieldValue(int fieldHash) {
      // Any other hash throws an IllegalArgumentException whose message embeds the hash between
      // the two literal fragments.
      if (fieldHash != 1544803905) {
         String message = StringFormatter.formatWithInt("Requested missing field (hash: ", ")", fieldHash);
         throw new IllegalArgumentException(message);
      } else {
         return this.getDefaultSpritesheetInfo();
      }
   }
}
