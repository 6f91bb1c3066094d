/*
 * Wraps a native tree of post preview info: three fixed preview slots and an optional list, each
 * read by integer key and wrapped as ImmutablePandoIGAdsProfileExtensionPreviewInfoDict from this
 * package. Key lookup and map conversion go to PostInfoHelper. The updater is built from that
 * helper's map, and parcelling goes through GraphQLBooleanReader.writeTree.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.PandoTreeModel;
import X.PostInfoHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGAdsProfilePostInfoDict extends PandoTreeModel implements IGAdsProfilePostInfoDict {
    public static final TreeCreator CREATOR = GraphQLFloatReader.create(2);

    @Override
    public final Object getFieldValue(int i) {
        return PostInfoHelper.getFieldValue(this, i);
    }

    @Override
    public final IGAdsProfileExtensionPreviewInfoDict getFirstPreviewInfo() {
        // The first, second and third slots use the consecutive keys 2063761138, 2063761139 and
        // 2063761140, and each returns a single tree, not a list.
        return (IGAdsProfileExtensionPreviewInfoDict) getTreeValueByHashCode(2063761138, ImmutablePandoIGAdsProfileExtensionPreviewInfoDict.class);
    }

    @Override
    public final IGAdsProfileExtensionPreviewInfoDict getSecondPreviewInfo() {
        return (IGAdsProfileExtensionPreviewInfoDict) getTreeValueByHashCode(2063761139, ImmutablePandoIGAdsProfileExtensionPreviewInfoDict.class);
    }

    @Override
    public final IGAdsProfileExtensionPreviewInfoDict getThirdPreviewInfo() {
        return (IGAdsProfileExtensionPreviewInfoDict) getTreeValueByHashCode(2063761140, ImmutablePandoIGAdsProfileExtensionPreviewInfoDict.class);
    }

    @Override
    public final List getPreviewInfoList() {
        // Unlike the three slot getters, this reads a list of the same wrapper type by a separate
        // key; it returns a raw List, so casts on its elements are unchecked.
        return getOptionalTreeListByHashCode(759309619, ImmutablePandoIGAdsProfileExtensionPreviewInfoDict.class);
    }

    @Override
    public final Map toMap() {
        return PostInfoHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, PostInfoHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdsProfilePostInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    public ImmutablePandoIGAdsProfilePostInfoDict(HybridData hybridData) {
        super(hybridData);
    }
}
