/*
 * Exposes a listening-now record from a native tree. Unlike the other classes here, it keeps one
 * piece of local state: a MusicInfo child that can be updated in place. applyUpdates pushes a
 * TreeUpdate into that child and caches it in musicInfo, and getMusicInfo then prefers the cache
 * over a fresh tree read. The other fields are read directly by key, and ListeningNowFields builds
 * the per-FieldKey value maps used for updates.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.FieldChecker;
import X.ItemFactory;
import X.FieldKey;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.Preconditions;
import X.MutableTreeObjectBase;
import X.Recommendation;
import X.ListeningNowFields;
import X.TreeUpdate;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoListeningNowResponseInfo extends MutableTreeObjectBase implements ListeningNowResponseInfoIntf {
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(32);
    /**
     * This stays null until applyUpdates finds a MusicInfo. Once it is set, it shadows the value
     * in the tree.
     */
    public MusicInfo musicInfo;

    public ImmutablePandoListeningNowResponseInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void applyUpdates(TreeUpdate treeUpdate) {
        Preconditions.checkNotNull(treeUpdate);
        // Because getMusicInfo returns the cache when one is present, repeated updates keep
        // applying to the same cached object.
        MusicInfo info = getMusicInfo();
        if (info != null) {
            info.applyUpdates(treeUpdate);
        } else {
            info = null;
        }
        musicInfo = info;
    }

    @Override
    public final DSPMetadata getDspMetadata() {
        return (DSPMetadata) getTreeValueByHashCode(-1361768467, ImmutablePandoDSPMetadata.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ListeningNowFields.getFieldValue(this, i);
    }

    @Override
    public final Integer getIndex() {
        return getOptionalIntValueByHashCode(1868151071);
    }

    @Override
    public final Boolean isExplicit() {
        return getOptionalBooleanValueByHashCode(936256575);
    }

    @Override
    public final MusicInfo getMusicInfo() {
        MusicInfo info = this.musicInfo;
        // With no cache, each call falls back to reading the child from the tree.
        return info == null ? (MusicInfo) getTreeValueByHashCode(-780321144, ImmutablePandoMusicInfo.class) : info;
    }

    @Override
    public final Recommendation getRecommendation() {
        return (Recommendation) FieldChecker.getTreeObjectByFactory(this, new ItemFactory(19), 134891364);
    }

    @Override
    public final Long getTimestamp() {
        // This is read with the time-value helper and returned as a boxed Long, which can be null.
        return getOptionalTimeValueByHashCode(-794303254);
    }

    @Override
    public final Integer getTotalCount() {
        return getOptionalIntValueByHashCode(1956716504);
    }

    @Override
    public final String getTypeName() {
        return "XDTListeningNowResponseInfo";
    }

    @Override
    public final Map getUpdatedValues(FieldKey fieldKey) {
        return ListeningNowFields.getFieldMap(fieldKey, this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(FieldKey fieldKey) {
        // The FieldKey must be non-null. It is passed to ListeningNowFields to build the map the
        // updater is created from.
        Preconditions.checkNotNull(fieldKey);
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, ListeningNowFields.getFieldMap(fieldKey, this));
    }
}
