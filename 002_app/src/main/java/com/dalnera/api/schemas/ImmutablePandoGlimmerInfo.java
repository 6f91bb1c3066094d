/*
 * Wraps a native tree holding an author subtree, body and action text, a post id, a share URL and
 * an image URL, each read on demand by an integer key. Field lookup by key and map building are
 * handed to GlimmerInfoHelpers, which receives this instance. toTreeUpdater reuses the same
 * builder as toMap.
 */
package com.dalnera.api.schemas;

import X.GlimmerInfoHelpers;
import X.GraphQLBooleanReader;
import X.ModelCreator;
import X.ModelCreatorFactory;
import X.PandoTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class ImmutablePandoGlimmerInfo extends PandoTreeModel implements GlimmerInfo {
    public static final ModelCreator CREATOR = ModelCreatorFactory.create(35);

    public ImmutablePandoGlimmerInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final XDTGlimmerInfoAuthor getAuthor() {
        // The author is read as a nested tree materialized as ImmutablePandoXDTGlimmerInfoAuthor
        // and cast to the interface type, so that class must implement XDTGlimmerInfoAuthor or the
        // cast throws.
        return (XDTGlimmerInfoAuthor) getTreeValueByHashCode(-1406328437, ImmutablePandoXDTGlimmerInfoAuthor.class);
    }

    @Override
    public final String getBodyText() {
        return getStringValueByHashCode(552573414);
    }

    @Override
    public final Object getFieldValue(int i) {
        return GlimmerInfoHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getPostId() {
        // Uses the same key as the post id in ImmutablePandoGizmoSource.
        return getRequiredStringValue(-391211750);
    }

    @Override
    public final String getActionText() {
        return getStringValueByHashCode(1194425158);
    }

    @Override
    public final String getShareUrl() {
        return getStringValueByHashCode(-1581695729);
    }

    @Override
    public final ImageUrl getImageUrl() {
        // Image fields go through getImageValue, which returns the typed ImageUrl rather than a
        // raw string.
        return getImageValue(1825632156);
    }

    @Override
    public final Map toMap() {
        return GlimmerInfoHelpers.buildMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The map given to createTreeUpdater comes from the same builder as toMap, so both are
        // built the same way.
        return GraphQLBooleanReader.createTreeUpdater(this, GlimmerInfoHelpers.buildMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTGlimmerInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
