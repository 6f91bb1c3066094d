/*
 * Holds one preview image: a boxed width and height read by key, and a URL read through the shared
 * readUrl helper that the preview-data class also uses. The field map, key dispatch and tree
 * updater all delegate to LinkPreviewImageDataFields, and buildTreeUpdater uses that helper's map
 * directly.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.LinkPreviewImageDataFields;
import X.PandoObject;
import X.TreeParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGReelsLinkPreviewInfoImageDataDict extends PandoObject implements IGReelsLinkPreviewInfoImageDataDict {
    public static final TreeParcelableCreator CREATOR = GraphQLFloatReader.createCreator(67);

    public ImmutablePandoIGReelsLinkPreviewInfoImageDataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Map getFieldValuesMap() {
        return LinkPreviewImageDataFields.toMap(this);
    }

    @Override
    public final Object getValueByHashCode(int hashCode) {
        return LinkPreviewImageDataFields.getValue(this, hashCode);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.buildTreeUpdater(this, LinkPreviewImageDataFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Integer getImageHeight() {
        // Returns a boxed Integer, so guard against null before doing arithmetic with it, such as
        // computing an aspect ratio from height and width.
        return getOptionalIntValueByHashCode(113126854);
    }

    @Override
    public final Integer getImageWidth() {
        return getOptionalIntValueByHashCode(-1221029593);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsLinkPreviewInfoImageDataDict";
    }

    @Override
    public final String getUrl() {
        // Reads through the shared helper instead of a keyed lookup, so the key it uses is kept
        // outside this class.
        return GraphQLFloatReader.readUrl(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
