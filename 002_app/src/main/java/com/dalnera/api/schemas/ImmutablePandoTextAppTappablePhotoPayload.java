/*
 * An immutable view over a photo payload that carries exactly one field, media_id. Hash lookup,
 * the field map and the tree updater all route through getMediaId, so that value is the only data
 * this type exposes.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.GraphQLBooleanReader;
import X.CreatorFactory;
import X.ModelCreatorBase;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppTappablePhotoPayload extends TreeModelBase implements TextAppTappablePhotoPayload {
    public ImmutablePandoTextAppTappablePhotoPayload(HybridData hybridData) {
        super(hybridData);
    }

    public static final ModelCreatorBase CREATOR = CreatorFactory.create(53);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int hash) {
        // Only the media_id hash is recognized; any other hash makes StickerUtils.unknownField
        // build the exception that is thrown.
        if (hash == -900774058) {
            return getMediaId();
        }
        throw StickerUtils.unknownField(hash);
    }

    @Override
    public final Map getFieldMap() {
        // A new insertion-ordered map is built on each call and filled with the single media_id
        // entry.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        return GraphQLBooleanReader.putField("media_id", getMediaId(), map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI classInit = TreeUpdaterJNI.$redex_init_class;
        // Reuses getFieldMap, so the updater and the map cannot drift apart.
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTappablePhotoPayload";
    }

    @Override
    public final String getMediaId() {
        // The media id comes from the node's id accessor rather than from a hash lookup.
        return getIdField();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
