/*
 * Read-only model for a cover element that exposes four child subtrees. Each is read by its own
 * fixed key and wrapped as ImmutablePandoRIXUCoverElementContent, so all four share one content
 * type with a single metadata field. Generic field access and the value map are delegated to
 * CoverElementHelpers, which the tree updater also uses, and parceling writes the whole tree.
 */
package com.dalnera.api.schemas;

import X.CoverElementHelpers;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoSimpleModel;
import X.ParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoRIXUCoverElement extends PandoSimpleModel implements RIXUCoverElementIntf {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.newCreator(29);

    public ImmutablePandoRIXUCoverElement(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final RIXUCoverElementContentIntf getContentOne() {
        // The four content getters differ only in their key, so swapping keys would silently
        // return another slot's content without any type error.
        return (RIXUCoverElementContentIntf) getTreeValueByHashCode(-609197669, ImmutablePandoRIXUCoverElementContent.class);
    }

    @Override
    public final RIXUCoverElementContentIntf getContentTwo() {
        return (RIXUCoverElementContentIntf) getTreeValueByHashCode(-1699597560, ImmutablePandoRIXUCoverElementContent.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return CoverElementHelpers.getFieldValue(this, i);
    }

    @Override
    public final RIXUCoverElementContentIntf getContentThree() {
        return (RIXUCoverElementContentIntf) getTreeValueByHashCode(-966253391, ImmutablePandoRIXUCoverElementContent.class);
    }

    @Override
    public final RIXUCoverElementContentIntf getContentFour() {
        return (RIXUCoverElementContentIntf) getTreeValueByHashCode(116576946, ImmutablePandoRIXUCoverElementContent.class);
    }

    @Override
    public final Map getValueMap() {
        return CoverElementHelpers.getValueMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Built from a value map computed on each call, so the updater uses values as they stand
        // at call time.
        return GraphQLBooleanReader.createTreeUpdater(this, CoverElementHelpers.getValueMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTRIXUCoverElement";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is not used.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
