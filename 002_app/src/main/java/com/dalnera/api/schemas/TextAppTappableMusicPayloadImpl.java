/*
 * Holds a music payload of ten nullable fields. Key lookup and map building go to
 * MusicPayloadHelper, which is given this instance. equals, hashCode and writeToParcel share one
 * order, which differs from the declaration order: audioAssetId, durationMs, artistName,
 * startTimeMs, waveform, saved, hidden, thumbnail, title, subtitle. The isHidden and isSaved
 * getters read the hidden and saved fields.
 */
package com.dalnera.api.schemas;

import X.ErrorReporter;
import X.MusicPayloadHelper;
import X.MusicThumbnail;
import X.MusicWaveform;
import X.ParcelableCreators;
import X.Preconditions;
import X.SchemaModel;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppTappableMusicPayloadImpl extends SchemaModel implements TextAppTappableMusicPayload, Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.forType(83);
    public String artistName;
    public String audioAssetId;
    public Integer durationMs;
    public Boolean hidden;
    public Boolean saved;
    public String subtitle;
    public Integer startTimeMs;
    public MusicThumbnail thumbnail;
    public String title;
    public MusicWaveform waveform;


    @Override
    public final Object getFieldValue(int i) {
        return MusicPayloadHelper.getFieldValue(this, i);
    }

    @Override
    public final String getArtistName() {
        return this.artistName;
    }

    @Override
    public final String getAudioAssetId() {
        return this.audioAssetId;
    }

    @Override
    public final Integer getDurationMs() {
        return this.durationMs;
    }

    @Override
    public final Integer getStartTimeMs() {
        return this.startTimeMs;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final MusicThumbnail getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final MusicWaveform getWaveform() {
        return this.waveform;
    }

    @Override
    public final Map toFieldMap() {
        return MusicPayloadHelper.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // waveform is compared with ==, so equal payloads must share the same waveform instance.
        // The other nine fields use Preconditions.areEqual.
        return (obj instanceof TextAppTappableMusicPayloadImpl) && Preconditions.areEqual(this.audioAssetId, ((TextAppTappableMusicPayloadImpl) obj).audioAssetId) && Preconditions.areEqual(this.durationMs, ((TextAppTappableMusicPayloadImpl) obj).durationMs) && Preconditions.areEqual(this.artistName, ((TextAppTappableMusicPayloadImpl) obj).artistName) && Preconditions.areEqual(this.startTimeMs, ((TextAppTappableMusicPayloadImpl) obj).startTimeMs) && this.waveform == ((TextAppTappableMusicPayloadImpl) obj).waveform && Preconditions.areEqual(this.saved, ((TextAppTappableMusicPayloadImpl) obj).saved) && Preconditions.areEqual(this.hidden, ((TextAppTappableMusicPayloadImpl) obj).hidden) && Preconditions.areEqual(this.thumbnail, ((TextAppTappableMusicPayloadImpl) obj).thumbnail) && Preconditions.areEqual(this.title, ((TextAppTappableMusicPayloadImpl) obj).title) && Preconditions.areEqual(this.subtitle, ((TextAppTappableMusicPayloadImpl) obj).subtitle);
    }

    @Override
    public final int hashCode() {
        // This is a ten-field 31-fold: audioAssetId's hash is multiplied by 31 nine times and
        // subtitle's is added last, with int overflow wrapping.
        return (((((((((((((((((StickerUtils.stringHashOrZero(this.audioAssetId) * 31) + StickerUtils.hashOrZero(this.durationMs)) * 31) + StickerUtils.stringHashOrZero(this.artistName)) * 31) + StickerUtils.hashOrZero(this.startTimeMs)) * 31) + StickerUtils.hashOrZero(this.waveform)) * 31) + StickerUtils.hashOrZero(this.saved)) * 31) + StickerUtils.hashOrZero(this.hidden)) * 31) + StickerUtils.hashOrZero(this.thumbnail)) * 31) + StickerUtils.stringHashOrZero(this.title)) * 31) + StickerUtils.nullableStringHash(this.subtitle);
    }

    @Override
    public final Boolean isHidden() {
        return this.hidden;
    }

    @Override
    public final Boolean isSaved() {
        return this.saved;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNullArgument(parcel, 0);
        // This sequence is the Parcel layout, so a reader must consume the same ten entries in the
        // same order. Inserting a field anywhere shifts every field that follows it.
        parcel.writeString(this.audioAssetId);
        // The two integers, the waveform and both flags use nullable helpers, while the three
        // plain strings rely on Parcel.writeString, which accepts null.
        ErrorReporter.writeNullableInt(parcel, this.durationMs);
        parcel.writeString(this.artistName);
        ErrorReporter.writeNullableInt(parcel, this.startTimeMs);
        ErrorReporter.writeNullableEnum(parcel, this.waveform);
        ErrorReporter.writeNullableBoolean(parcel, this.saved);
        ErrorReporter.writeNullableBoolean(parcel, this.hidden);
        // Parcel.writeValue writes a type tag before the thumbnail, so the reader must take it
        // back with readValue, unlike the string and helper entries around it.
        parcel.writeValue(this.thumbnail);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }

    public TextAppTappableMusicPayloadImpl(String str) {
        super(str);
    }
}
