/*
 * Groups a link preview as one nested link-data object plus two optional lists, placement entries
 * and preview entries. Each list element is wrapped in its own Immutable class and read from the
 * inherited tree by key. The field map, key dispatch and updater construction go through
 * LinkPreviewInfoFields, and buildTreeUpdater passes that helper's map straight in. Writing to a
 * Parcel and rebuilding through CREATOR are both handled by shared helpers.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.LinkPreviewInfoFields;
import X.PandoObject;
import X.TreeParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGReelsLinkPreviewInfoDict extends PandoObject implements IGReelsLinkPreviewInfoDict {
    public static final TreeParcelableCreator CREATOR = GraphQLFloatReader.createCreator(66);

    public ImmutablePandoIGReelsLinkPreviewInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getPlacementData() {
        // The placement and preview lists use different element wrappers, so swapping the class
        // arguments would hand callers objects with the other type's getters.
        return getOptionalTreeListByHashCode(-253474258, ImmutablePandoIGReelsLinkPreviewInfoPlacementDataDict.class);
    }

    @Override
    public final List getPreviewData() {
        return getOptionalTreeListByHashCode(-1363156543, ImmutablePandoIGReelsLinkPreviewInfoPreviewDataDict.class);
    }

    @Override
    public final Map getFieldValuesMap() {
        return LinkPreviewInfoFields.toMap(this);
    }

    @Override
    public final Object getValueByHashCode(int hashCode) {
        return LinkPreviewInfoFields.getValue(this, hashCode);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.buildTreeUpdater(this, LinkPreviewInfoFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final IGReelsLinkPreviewInfoLinkDataDict getLinkData() {
        // This is a single nested object rather than a list, so it goes through
        // getTreeValueByHashCode and is cast to the link-data interface.
        return (IGReelsLinkPreviewInfoLinkDataDict) getTreeValueByHashCode(-1624775473, ImmutablePandoIGReelsLinkPreviewInfoLinkDataDict.class);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsLinkPreviewInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // flags is not used; the shared helper writes the whole object.
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
