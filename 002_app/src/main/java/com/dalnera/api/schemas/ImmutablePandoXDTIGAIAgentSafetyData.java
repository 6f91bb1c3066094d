/*
 * Presents a natively backed agent-safety record as typed Java getters. Plain strings are read by
 * integer key. A rich-text message is read as a nested ImmutablePandoTextWithEntities, and a list
 * of tags is read through the optional string-list accessor. Keyed access and the field map are
 * delegated to AgentSafetyDataHelper, whose map also seeds the tree updater. Parceling writes the
 * whole tree, and CREATOR rebuilds it.
 */
package com.dalnera.api.schemas;

import X.AgentSafetyDataHelper;
import X.GraphQLBooleanReader;
import X.PandoModel;
import X.ParcelCreator;
import X.ParcelableCreators;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoXDTIGAIAgentSafetyData extends PandoModel implements XDTIGAIAgentSafetyData {
    /**
     * Static creator required by the Parcelable contract; it is paired with the writeTree call in
     * writeToParcel.
     */
    public static final ParcelCreator CREATOR = ParcelableCreators.createCreator(20);

    public ImmutablePandoXDTIGAIAgentSafetyData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getOutcome() {
        return getStringValueByHashCode(-306608466);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Lookup by integer key is left entirely to the helper, including what happens for a key
        // it does not know.
        return AgentSafetyDataHelper.getFieldValue(this, i);
    }

    @Override
    public final String getReason() {
        return getStringValueByHashCode(-1826673693);
    }

    @Override
    public final String getSafetyMessage() {
        return getStringValueByHashCode(-104932172);
    }

    @Override
    public final TextWithEntitiesIntf getSafetyMessageText() {
        // The child tree is materialised as ImmutablePandoTextWithEntities, the class passed in,
        // and then cast to the TextWithEntitiesIntf interface that callers see.
        return (TextWithEntitiesIntf) getTreeValueByHashCode(877588723, ImmutablePandoTextWithEntities.class);
    }

    @Override
    public final List getSafetyMessageTags() {
        // This uses the optional string-list accessor rather than a required one, so callers
        // should be prepared for the list to be absent.
        return getOptionalStringListByHashCode(1327628648);
    }

    @Override
    public final String getSafetyTitle() {
        return getStringValueByHashCode(219832898);
    }

    @Override
    public final String getSafetyType() {
        return getStringValueByHashCode(223857177);
    }

    @Override
    public final Map getFieldMap() {
        return AgentSafetyDataHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Triggers class initialization of TreeUpdaterJNI.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater receives the helper's field map for this instance, the same map returned by
        // getFieldMap.
        return GraphQLBooleanReader.createTreeUpdater(this, AgentSafetyDataHelper.getFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAIAgentSafetyData";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
