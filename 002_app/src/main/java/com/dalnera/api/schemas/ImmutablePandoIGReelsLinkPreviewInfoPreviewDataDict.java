/*
 * Describes one preview entry: a list of image items, two string lists, a Dimensions value
 * produced by a converter, and a URL read through the shared readUrl helper. The string lists come
 * straight from the tree, while each image element is wrapped as
 * ImmutablePandoIGReelsLinkPreviewInfoImageDataDict. The field map, key dispatch and updater all
 * go through PreviewDataFields.
 */
package com.dalnera.api.schemas;

import X.Dimensions;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoObject;
import X.PreviewDataFields;
import X.TreeFactory;
import X.TreeParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGReelsLinkPreviewInfoPreviewDataDict extends PandoObject implements IGReelsLinkPreviewInfoPreviewDataDict {
    public static final TreeParcelableCreator CREATOR = GraphQLFloatReader.createCreator(70);

    public ImmutablePandoIGReelsLinkPreviewInfoPreviewDataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getPreviewImages() {
        return getOptionalTreeListByHashCode(-1185250696, ImmutablePandoIGReelsLinkPreviewInfoImageDataDict.class);
    }

    @Override
    public final List getPreviewKeywords() {
        // Keywords and tags are plain string lists read by their own keys, so no wrapper class is
        // needed.
        return getOptionalStringListByHashCode(-873453285);
    }

    @Override
    public final List getPreviewTags() {
        return getOptionalStringListByHashCode(-1921319945);
    }

    @Override
    public final Map getFieldValuesMap() {
        return PreviewDataFields.toMap(this);
    }

    @Override
    public final Object getValueByHashCode(int hashCode) {
        return PreviewDataFields.getValue(this, hashCode);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.buildTreeUpdater(this, PreviewDataFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Dimensions getPreviewDimensions() {
        // A fresh TreeFactory converts the raw value on each call, and the result is cast to
        // Dimensions, the same type the placement size uses.
        return (Dimensions) getMappedValueByHashCode(-896505829, new TreeFactory(14));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsLinkPreviewInfoPreviewDataDict";
    }

    @Override
    public final String getUrl() {
        // Shares readUrl with the image-data class, so both resolve their URL the same way.
        return GraphQLFloatReader.readUrl(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
