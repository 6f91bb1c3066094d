/*
 * Models a story item built from a native tree, with text, tracking, version and tag fields, a
 * list of nested media info entries and an author. Scalars are read straight from the tree by
 * integer key. The media list is built as ImmutablePandoMetaGalleryNetegoInStoryMediaInfo models,
 * while the author's type is looked up at run time through ConfigUtils. NetegoFields supplies key
 * lookups and the field map, and the same map feeds the tree updater.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.NetegoAuthor;
import X.NetegoFields;
import X.ParcelCreator;
import X.ParcelWriter;
import X.Preconditions;
import X.SchemaModelCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoMetaGalleryNetegoInStory extends TreeModel implements MetaGalleryNetegoInStoryIntf {
    /**
     * Unlike the ModelCreator models, this one obtains its creator from the
     * SchemaModelCreator.create factory.
     */
    public static final ParcelCreator CREATOR = SchemaModelCreator.create(49);

    public ImmutablePandoMetaGalleryNetegoInStory(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getNetegoTitle() {
        return getStringValueByHashCode(1253013930);
    }

    @Override
    public final String getNetegoSubtitle() {
        return getStringValueByHashCode(-815905284);
    }

    @Override
    public final Integer getNetegoVersion() {
        // Read through the optional int reader and returned boxed as an Integer, not as a
        // primitive int.
        return getOptionalIntValueByHashCode(-478065615);
    }

    @Override
    public final Object getFieldValue(int i) {
        return NetegoFields.fieldValue(this, i);
    }

    @Override
    public final String getNetegoTrackingId() {
        return getStringValueByHashCode(1184148383);
    }

    @Override
    public final List getMediaInfoList() {
        // Each element of the list is built as the concrete media info model class.
        return getOptionalTreeListByHashCode(222732020, ImmutablePandoMetaGalleryNetegoInStoryMediaInfo.class);
    }

    @Override
    public final List getNetegoTags() {
        // Tags are read as a list of strings through the optional list reader.
        return getOptionalStringListByHashCode(-1597522414);
    }

    @Override
    public final NetegoAuthor getNetegoAuthor() {
        // The author's concrete class comes from ConfigUtils.typeById at run time, so this class
        // names only the NetegoAuthor interface.
        return (NetegoAuthor) getTreeValueOfType(858099345, ConfigUtils.typeById(174));
    }

    @Override
    public final String getNetegoLink() {
        return getStringValueByHashCode(-1773366604);
    }

    @Override
    public final String getNetegoImage() {
        return getStringValueByHashCode(224770025);
    }

    @Override
    public final String getNetegoCaption() {
        return getStringValueByHashCode(-1938614671);
    }

    @Override
    public final Map getFieldMap() {
        return NetegoFields.fieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // The map is rebuilt on each call before being handed to GraphQLBooleanReader.
        return GraphQLBooleanReader.createTreeUpdater(this, NetegoFields.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // The id comes from the base tree's string id, not from a keyed field.
        return getStringId();
    }

    @Override
    public final String getTypeName() {
        return "XDTMetaGalleryNetegoInStory";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        ParcelWriter.writeModel(parcel, this);
    }
}
