/*
 * Models one media info entry of a story item, read from a native tree. It holds a URL read by key
 * and a thumbnail whose concrete type is resolved at run time through ConfigUtils.
 * NetegoMediaInfoFields supplies key lookups and the field map, the same map seeds the tree
 * updater, and ParcelWriter handles parceling.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.MediaInfoThumbnail;
import X.NetegoMediaInfoFields;
import X.ParcelCreator;
import X.ParcelWriter;
import X.Preconditions;
import X.SchemaModelCreator;
import X.StringTable;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMetaGalleryNetegoInStoryMediaInfo extends TreeModel implements MetaGalleryNetegoInStoryMediaInfo {
    public static final ParcelCreator CREATOR = SchemaModelCreator.create(50);

    public ImmutablePandoMetaGalleryNetegoInStoryMediaInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return NetegoMediaInfoFields.fieldValue(this, i);
    }

    @Override
    public final MediaInfoThumbnail getMediaInfoThumbnail() {
        // The thumbnail class is not named here; ConfigUtils.typeById picks it when the field is
        // read.
        return (MediaInfoThumbnail) getTreeValueOfType(1939875509, ConfigUtils.typeById(175));
    }

    @Override
    public final String getMediaInfoUrl() {
        return getStringValueByHashCode(2140787348);
    }

    @Override
    public final Map getFieldMap() {
        return NetegoMediaInfoFields.fieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // A fresh map is built for the updater rather than reusing a result from getFieldMap.
        return GraphQLBooleanReader.createTreeUpdater(this, NetegoMediaInfoFields.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from the shared StringTable instead of a string literal, unlike most
        // models in this package.
        return StringTable.lookup(748);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel fails before anything is written; the flags argument is unused.
        Preconditions.checkNotNull(parcel);
        ParcelWriter.writeModel(parcel, this);
    }
}
