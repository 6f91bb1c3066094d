/*
 * Read-only model of a reel cover media entry. It reads an optional list of doubles, two strings
 * and two image-version subtrees, a primary and a fallback, both wrapped as
 * ImmutablePandoReelCoverMediaImageVersionClientDict. ReelCoverMediaHelpers handles generic field
 * access and the value map used for tree updaters. Here CREATOR comes from CreatorFactory, and
 * writeToParcel null-checks the parcel before handing the tree to ParcelWriter.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.ParcelWriter;
import X.PandoSimpleModel;
import X.ParcelableCreator;
import X.Preconditions;
import X.ReelCoverMediaHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoReelCoverMediaClientDict extends PandoSimpleModel implements ReelCoverMediaClientDictIntf {
    /**
     * Built by CreatorFactory rather than the GraphQLFloatReader factory used by the RIXU models;
     * the argument is specific to this class.
     */
    public static final ParcelableCreator CREATOR = CreatorFactory.create(69);

    public ImmutablePandoReelCoverMediaClientDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getOptionalDoubleList() {
        return getOptionalDoubleListByHashCode(1293906483);
    }

    @Override
    public final ReelCoverMediaImageVersionClientDictIntf getImageVersion() {
        // The primary image version uses getTreeValue while the fallback uses
        // getTreeValueByHashCode, so making one match the other changes which inherited lookup
        // runs.
        return (ReelCoverMediaImageVersionClientDictIntf) getTreeValue(1424397876, ImmutablePandoReelCoverMediaImageVersionClientDict.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ReelCoverMediaHelpers.getFieldValue(this, i);
    }

    @Override
    public final ReelCoverMediaImageVersionClientDictIntf getFallbackImageVersion() {
        // Shares a type with getImageVersion, so callers can fall back to it without any
        // conversion.
        return (ReelCoverMediaImageVersionClientDictIntf) getTreeValueByHashCode(38056004, ImmutablePandoReelCoverMediaImageVersionClientDict.class);
    }

    @Override
    public final String getStringOne() {
        return getStringValueByHashCode(-900774058);
    }

    @Override
    public final String getStringTwo() {
        return getStringValueByHashCode(1239095321);
    }

    @Override
    public final Map getValueMap() {
        return ReelCoverMediaHelpers.getValueMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, ReelCoverMediaHelpers.getValueMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTReelCoverMediaClientDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel fails this check before any writing starts.
        Preconditions.checkNotNull(parcel);
        ParcelWriter.writeTree(parcel, this);
    }
}
