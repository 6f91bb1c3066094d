/*
 * An immutable view over a post payload with two fields, is_available and media_id. Hash lookup
 * accepts only these two hashes. The field map and the tree updater each write them in the same
 * order into an insertion-ordered map.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.GraphQLBooleanReader;
import X.FieldMapWriter;
import X.CreatorFactory;
import X.ModelCreatorBase;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppTappablePostPayload extends TreeModelBase implements TextAppTappablePostPayload {
    public ImmutablePandoTextAppTappablePostPayload(HybridData hybridData) {
        super(hybridData);
    }

    public static final ModelCreatorBase CREATOR = CreatorFactory.create(54);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int hash) {
        // Any hash other than these two throws via StickerUtils.unknownField.
        if (hash == -2045008396) {
            return isAvailable();
        }
        if (hash == -900774058) {
            return getMediaId();
        }
        throw StickerUtils.unknownField(hash);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // The insertion order is is_available first, then media_id; the LinkedHashMap preserves
        // that order for anything iterating the map.
        FieldMapWriter.putBoolean("is_available", isAvailable(), map);
        return GraphQLBooleanReader.putField("media_id", getMediaId(), map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI classInit = TreeUpdaterJNI.$redex_init_class;
        // Builds the same map as getFieldMap inline instead of calling it, so adding a field means
        // changing both methods.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        FieldMapWriter.putBoolean("is_available", isAvailable(), map);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("media_id", getMediaId(), map));
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTappablePostPayload";
    }

    @Override
    public final String getMediaId() {
        // Read from the node's id accessor, not by field hash.
        return getIdField();
    }

    @Override
    public final Boolean isAvailable() {
        // Boxed Boolean that callers must null-check before unboxing.
        return getOptionalBooleanValueByHashCode(-2045008396);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
