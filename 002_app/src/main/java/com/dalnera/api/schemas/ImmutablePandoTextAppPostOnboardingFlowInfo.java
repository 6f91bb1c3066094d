/*
 * Wraps a native-backed tree and exposes four optional child trees: AYSF screen info, follow
 * bundle, graph import info and redirect info. Each child is looked up by a fixed hash code and
 * cast to its immutable class. Index and map access are delegated to FlowInfoHelper. The tree
 * updater is built from that same helper map, and parcel output goes through
 * GraphQLBooleanReader.writeTree.
 */
package com.dalnera.api.schemas;

import X.FlowInfoHelper;
import X.StringTable;
import X.TreeCreator;
import X.TreeCreatorFactory;
import X.GraphQLBooleanReader;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppPostOnboardingFlowInfo extends TreeModelBase implements TextAppPostOnboardingFlowInfo {
    /**
     * Static CREATOR field, the name Android's Parcelable machinery reads when rebuilding
     * instances from a Parcel, built by TreeCreatorFactory from the number 34.
     */
    public static final TreeCreator CREATOR = TreeCreatorFactory.create(34);

    public ImmutablePandoTextAppPostOnboardingFlowInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TextAppPostOnboardingAYSFScreenInfo getAysfScreenInfo() {
        // The cast relies on ImmutablePandoTextAppPostOnboardingAYSFScreenInfo implementing
        // TextAppPostOnboardingAYSFScreenInfo; the same pattern holds for the three sibling
        // getters below.
        return (TextAppPostOnboardingAYSFScreenInfo) getTreeValueByHashCode(-1102884894, ImmutablePandoTextAppPostOnboardingAYSFScreenInfo.class);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return FlowInfoHelper.getFieldByIndex(this, i);
    }

    @Override
    public final TextAppPostOnboardingFollowBundle getFollowBundle() {
        return (TextAppPostOnboardingFollowBundle) getTreeValueByHashCode(542742736, ImmutablePandoTextAppPostOnboardingFollowBundle.class);
    }

    @Override
    public final TextAppPostOnboardingGraphImportInfo getGraphImportInfo() {
        return (TextAppPostOnboardingGraphImportInfo) getTreeValueByHashCode(-601242729, ImmutablePandoTextAppPostOnboardingGraphImportInfo.class);
    }

    @Override
    public final TextAppPostOnboardingRedirectInfo getRedirectInfo() {
        return (TextAppPostOnboardingRedirectInfo) getTreeValueByHashCode(-576999631, ImmutablePandoTextAppPostOnboardingRedirectInfo.class);
    }

    @Override
    public final Map getFieldMap() {
        return FlowInfoHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Calls FlowInfoHelper.getFieldMap directly rather than getFieldMap(), but the result is
        // the same helper call, so the updater and map callers see one field set.
        return GraphQLBooleanReader.newTreeUpdater(this, FlowInfoHelper.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from a shared string table entry, not a literal like most sibling
        // schema classes.
        return StringTable.get(777);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored, so every flag value writes the tree the same way.
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
