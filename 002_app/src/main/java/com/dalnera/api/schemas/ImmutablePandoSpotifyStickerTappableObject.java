/*
 * Exposes a tappable music sticker's track metadata along with its timing, volume, scale, rotation
 * and color fields. None of the getters read the backing tree themselves. Each passes this object
 * to a static reader in SpotifyStickerFieldReader, so the field hashes and any conversion live
 * there. Field maps and hash lookups are delegated in the same way, and the id comes from the
 * required-id accessor. No state is cached, so getters can be called in any order.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.SpotifyStickerFieldReader;
import X.ObjectCreatorFactory;
import X.TreeCreator;
import X.Preconditions;
import X.SpotifyStickerFieldHelper;
import X.PandoModelBase;
import X.TreeParcelWriter;
import X.SpotifyStickerWrapper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoSpotifyStickerTappableObject extends PandoModelBase implements SpotifyStickerTappableObject {
   public static final TreeCreator CREATOR = new ObjectCreatorFactory(25);

   public ImmutablePandoSpotifyStickerTappableObject(HybridData data) {
      super(data);
   }

   @Override
   public final SpotifyStickerWrapper getStickerWrapper() {
      // Creates a new wrapper around this model on every call rather than caching one, so wrappers
      // from two calls are never the same object.
      return new SpotifyStickerWrapper(this);
   }

   @Override
   public final String getSpotifyArtworkUrl() {
      return SpotifyStickerFieldReader.readSpotifyArtworkUrl(this);
   }

   @Override
   public final String getSpotifyTrackTitle() {
      return SpotifyStickerFieldReader.readSpotifyTrackTitle(this);
   }

   @Override
   public final String getSpotifyArtistName() {
      return SpotifyStickerFieldReader.readSpotifyArtistName(this);
   }

   @Override
   public final Object getFieldValue(int fieldHash) {
      return SpotifyStickerFieldHelper.getFieldValue(this, fieldHash);
   }

   @Override
   public final Double getStartTimeSeconds() {
      // Named in seconds, while the clip bounds below are named in milliseconds; check the reader
      // before combining them.
      return SpotifyStickerFieldReader.readStartTimeSeconds(this);
   }

   @Override
   public final Double getClipStartMs() {
      return SpotifyStickerFieldReader.readClipStartMs(this);
   }

   @Override
   public final Double getClipEndMs() {
      return SpotifyStickerFieldReader.readClipEndMs(this);
   }

   @Override
   public final Double getVolumeLevel() {
      return SpotifyStickerFieldReader.readVolumeLevel(this);
   }

   @Override
   public final Double getAnimationScale() {
      return SpotifyStickerFieldReader.readAnimationScale(this);
   }

   @Override
   public final Double getRotationDegrees() {
      return SpotifyStickerFieldReader.readRotationDegrees(this);
   }

   @Override
   public final Integer getTextColor() {
      // Colors and the style id are boxed Integers, so null must be handled before unboxing.
      return SpotifyStickerFieldReader.readTextColor(this);
   }

   @Override
   public final Integer getBackgroundColor() {
      return SpotifyStickerFieldReader.readBackgroundColor(this);
   }

   @Override
   public final Integer getSpotifyStyleId() {
      return SpotifyStickerFieldReader.readSpotifyStyleId(this);
   }

   @Override
   public final String getSpotifyPreviewUrl() {
      return SpotifyStickerFieldReader.readSpotifyPreviewUrl(this);
   }

   @Override
   public final Map buildFieldMap() {
      return SpotifyStickerFieldHelper.buildFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      // A new field map is built for each updater.
      return GraphQLBooleanReader.newTreeUpdater(this, SpotifyStickerFieldHelper.buildFieldMap(this));
   }

   @Override
   public final String getTypeName() {
      return "XDTSpotifyStickerTappableObject";
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkNotNull(parcel);
      TreeParcelWriter.write(parcel, this);
   }

   @Override
   public final String getId() {
      // Uses the base required-id accessor instead of an optional string read.
      return this.getRequiredId();
   }
}
