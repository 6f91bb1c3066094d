/*
 * Exposes a creator card's media metadata as typed getters over a native tree passed in through a
 * HybridData handle, each getter reading one field by a fixed integer key. Building the field map
 * and looking up a field by hash are both handed to CreatorCardMediaHelpers, and toTreeUpdater
 * builds its updater from that same map, so the helper is where the field list is kept.
 */
package com.dalnera.api.schemas;

import X.CreatorCardMediaHelpers;
import X.ConfigUtils;
import X.PandoCreator;
import X.CreatorFactory;
import X.MediaType;
import X.GraphQLBooleanReader;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTIFUCreatorCardMediaMetadata extends PandoTreeBase implements TIFUCreatorCardMediaMetadata {
    @Override
    public String getCreatorId() {
        return getStringValueByHashCode(1573551804);
    }

    @Override
    public String getCreatorName() {
        return getStringValue(1939436114);
    }

    @Override
    public MediaType getMediaType() {
        // The tree value is cast to MediaType, so the type returned by
        // ConfigUtils.getTypeByIndex(287) must yield MediaType objects or the cast fails at
        // runtime.
        return (MediaType) getTreeValue(1939875509, ConfigUtils.getTypeByIndex(287));
    }

    public ImmutablePandoTIFUCreatorCardMediaMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Map toFieldMap() {
        return CreatorCardMediaHelpers.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, toFieldMap());
    }

    @Override
    public Object getFieldByHash(int i) {
        return CreatorCardMediaHelpers.getFieldByHash(this, i);
    }

    @Override
    public String getTypeName() {
        return "XDTTIFUCreatorCardMediaMetadata";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcelTree(parcel, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a static field named CREATOR when it rebuilds a Parcelable, so this field's
     * name must not change.
     */
    public static final PandoCreator CREATOR = CreatorFactory.getCreator(12);
}
