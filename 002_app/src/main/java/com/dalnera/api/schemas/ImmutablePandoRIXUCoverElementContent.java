/*
 * Model for a single-field content node whose only value is the metadata type. getFieldValue and
 * getValueMap are written out inline around that field rather than delegated, so the key in
 * getMetadataType and the one tested in getFieldValue must stay identical.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.ContentValuesUtils;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ListHelper2;
import X.MetadataType;
import X.PandoSimpleModel;
import X.ParcelableCreator;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoRIXUCoverElementContent extends PandoSimpleModel implements RIXUCoverElementContentIntf {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.newCreator(30);

    public ImmutablePandoRIXUCoverElementContent(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final MetadataType getMetadataType() {
        return (MetadataType) getTypedValue(-2001964470, ConfigUtils.getFieldName(225));
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only this one key is recognised; every other key falls through to the thrown exception.
        if (i == -2001964470) {
            return getMetadataType();
        }
        // unknownFieldException returns the exception and the throw happens here, so this method
        // never returns null for an unknown key.
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final Map getValueMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        MetadataType metadataType = getMetadataType();
        // A missing metadata type leaves the map empty rather than holding a null entry.
        if (metadataType != null) {
            ContentValuesUtils.putEnumValue(metadataType, "metadata_type", newLinkedHashMap);
        }
        return ListHelper2.unmodifiableMap(newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Unlike its sibling models, this class passes its own getValueMap, so the updater starts
        // from at most the metadata_type entry.
        return GraphQLBooleanReader.createTreeUpdater(this, getValueMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTRIXUCoverElementContent";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
