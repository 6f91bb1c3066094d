/*
 * Exposes a tappable sticker node's id, placement values (center, width, height, angle, rotation,
 * scale, opacity), timing values (start, end, duration, sort order) and a nested replay node. Most
 * scalar getters delegate to DoubleFieldReader, while hash lookup and the field map both come from
 * ReplayStickerFields, so that helper decides which fields this class reports and which hashes it
 * accepts. getReplay materializes the nested child as ImmutablePandoStoryLiveReplayStickerReplay.
 * getTreeUpdater reuses the ReplayStickerFields map, and parceling goes through PandoParcelWriter
 * after a null check.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.DoubleFieldReader;
import X.ObjectCreator;
import X.PandoBaseObject;
import X.PandoParcelWriter;
import X.ParcelableCreatorFactory;
import X.Preconditions;
import X.ReplayStickerFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoStoryLiveReplayStickerTappableObject extends PandoBaseObject implements StoryLiveReplayStickerTappableObject{
   public static final ObjectCreator CREATOR = new ParcelableCreatorFactory(31);
   
   public ImmutablePandoStoryLiveReplayStickerTappableObject(HybridData data) {
      super(data);
   }
   
   @Override
   public final Double getAngle() {
      return DoubleFieldReader.readAngle(this);
   }
   
   @Override
   public final Double getCenterX() {
      return DoubleFieldReader.readCenterX(this);
   }
   
   @Override
   public final Double getCenterY() {
      return DoubleFieldReader.readCenterY(this);
   }
   
   @Override
   public final Integer getDurationMs() {
      // The integer timing fields also come from DoubleFieldReader, despite its name.
      return DoubleFieldReader.readDurationMs(this);
   }
   
   @Override
   public final Integer getEndTimeMs() {
      return DoubleFieldReader.readEndTimeMs(this);
   }
   
   @Override
   public final Object getFieldValue(int fieldHash) {
      // Unknown hashes are handled entirely by ReplayStickerFields; this class adds no fallback of
      // its own.
      return ReplayStickerFields.getFieldValue(this, fieldHash);
   }
   
   @Override
   public final Double getHeight() {
      return DoubleFieldReader.readHeight(this);
   }
   
   @Override
   public final String getId() {
      return this.readId();
   }
   
   @Override
   public final Double getOpacity() {
      return DoubleFieldReader.readOpacity(this);
   }
   
   @Override
   public final StoryLiveReplayStickerReplay getReplay() {
      // The child is read by hash, built as the concrete replay class and cast to its interface,
      // so callers get that class's expiry and id getters.
      return (StoryLiveReplayStickerReplay)this.getTreeValueByHashCode(-1078398310, ImmutablePandoStoryLiveReplayStickerReplay.class);
   }
   
   @Override
   public final Double getRotation() {
      return DoubleFieldReader.readRotation(this);
   }
   
   @Override
   public final Double getScale() {
      return DoubleFieldReader.readScale(this);
   }
   
   @Override
   public final Integer getSortOrder() {
      return DoubleFieldReader.readSortOrder(this);
   }
   
   @Override
   public final Integer getStartTimeMs() {
      return DoubleFieldReader.readStartTimeMs(this);
   }
   
   @Override
   public final Double getWidth() {
      return DoubleFieldReader.readWidth(this);
   }
   
   @Override
   public final Map toFieldMap() {
      return ReplayStickerFields.toFieldMap(this);
   }
   
   @Override
   public final TreeUpdaterJNI getTreeUpdater() {
      TreeUpdaterJNI updaterClass = TreeUpdaterJNI.$redex_init_class;
      // Because the updater is built from a fresh ReplayStickerFields map, a change in that helper
      // alters toFieldMap and the updater together.
      return BooleanHelpers.createTreeUpdater(this, ReplayStickerFields.toFieldMap(this));
   }
   
   @Override
   public final String getTypeName() {
      return "XDTStoryLiveReplayStickerTappableObject";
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
