/*
 * An immutable view over a natively held music payload: an audio asset id, artist, title,
 * subtitle, duration, start offset, a waveform enum, a nested thumbnail tree, and saved and hidden
 * flags. Hash-based field lookup and the field map go through MusicFieldHelper. The tree updater
 * is seeded from that same map. Scalar getters read the native node by field hash on each call,
 * with no caching.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLHelpers;
import X.Thumbnail;
import X.ThumbnailImpl;
import X.CreatorFactory;
import X.ModelCreatorBase;
import X.Waveform;
import X.MusicFieldHelper;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppTappableMusicPayload extends TreeModelBase implements TextAppTappableMusicPayload {
    public ImmutablePandoTextAppTappableMusicPayload(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Parcelable creator; the factory argument differs per sibling model type.
     */
    public static final ModelCreatorBase CREATOR = CreatorFactory.create(52);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int hash) {
        return MusicFieldHelper.getFieldValue(this, hash);
    }

    @Override
    public final Map getFieldMap() {
        return MusicFieldHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI classInit = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, MusicFieldHelper.getFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTappableMusicPayload";
    }

    @Override
    public final String getAudioAssetId() {
        // Read with getStringField, while title and subtitle below use getStringValueByHashCode;
        // keep the accessor each field already uses when editing.
        return getStringField(-2061768941);
    }

    @Override
    public final Integer getDurationMs() {
        // Duration and start offset are boxed Integers in milliseconds, so callers must null-check
        // before doing arithmetic with them.
        return getOptionalIntValueByHashCode(-615307517);
    }

    @Override
    public final String getArtistName() {
        return getStringField(1025801609);
    }

    @Override
    public final Integer getStartTimeMs() {
        return getOptionalIntValueByHashCode(-1751053980);
    }

    @Override
    public final Waveform getWaveform() {
        // The raw enum is converted through a factory from GraphQLHelpers and cast to Waveform; a
        // wrong factory index would make this cast fail at runtime.
        return (Waveform) getEnumField(1635686852, GraphQLHelpers.enumFactory(302));
    }

    @Override
    public final Thumbnail getThumbnail() {
        // The nested node is materialized as a ThumbnailImpl, which must implement Thumbnail for
        // the cast to hold.
        return (Thumbnail) getTreeValueByHashCode(1590567545, ThumbnailImpl.class);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-2128920680);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(1159722105);
    }

    @Override
    public final Boolean isSaved() {
        // Boxed Boolean: unboxing without a null check can throw when the value is absent.
        return getOptionalBooleanValueByHashCode(-1635218214);
    }

    @Override
    public final Boolean isHidden() {
        return getOptionalBooleanValueByHashCode(725123027);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
