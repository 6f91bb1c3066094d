/*
 * Exposes a post id and a share URL stored in a native-backed tree model under integer keys, and
 * turns them into a map, a tree updater or a parcel. getPostId uses the required-string reader and
 * getShareUrl the plain one. toMap, toTreeUpdater and getFieldValue all go through these getters,
 * so they see the same values.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.MapHelpers;
import X.ModelCreator;
import X.ModelCreatorFactory;
import X.PandoTreeModel;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoGizmoSource extends PandoTreeModel implements GizmoSource {
    /**
     * Public static CREATOR field, the name Android's Parcel machinery looks up on types that
     * write themselves with writeToParcel.
     */
    public static final ModelCreator CREATOR = ModelCreatorFactory.create(34);

    public ImmutablePandoGizmoSource(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getPostId() {
        // This key must match the one tested in getFieldValue; changing one without the other
        // breaks lookup by key.
        return getRequiredStringValue(-391211750);
    }

    @Override
    public final String getShareUrl() {
        return getStringValueByHashCode(-1581695729);
    }

    @Override
    public final Map toMap() {
        // The map keeps insertion order, so post_id comes before share_url, and the map returned
        // is whatever putStringEntry returns after adding the second entry.
        LinkedHashMap bA0 = CoroutineUtils.newLinkedHashMap();
        MapHelpers.putValue("post_id", getPostId(), bA0);
        return GraphQLBooleanReader.putStringEntry("share_url", getShareUrl(), bA0);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap bA0 = CoroutineUtils.newLinkedHashMap();
        MapHelpers.putValue("post_id", getPostId(), bA0);
        // Builds the same two-entry map as toMap, then passes it with this model to
        // createTreeUpdater.
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putStringEntry("share_url", getShareUrl(), bA0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTGizmoSource";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Dispatches on the same keys the getters use; any other key throws the exception built by
        // invalidFieldException instead of returning null.
        if (i == -1581695729) {
            return getShareUrl();
        }
        if (i == -391211750) {
            return getPostId();
        }
        throw TimeUtils.invalidFieldException(i);
    }
}
