/*
 * Read-only view of stitched peers: an id, a name, two optional double scores and a snippet text,
 * read from a native tree on each call. Field-by-key access and the field map come from
 * StitchedPeersHelper. The same map seeds the tree updater, and parceling hands the whole object
 * to GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ResultUnwrapper;
import X.TreeCreator;
import X.TreeCreatorFactory;
import X.StitchedPeersHelper;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppStitchedPeers extends TreeModelBase implements TextAppStitchedPeers {
    public static final TreeCreator CREATOR = TreeCreatorFactory.create(44);

    public ImmutablePandoTextAppStitchedPeers(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getPeerName() {
        return getStringValueByHashCode(3029410);
    }

    @Override
    public final Object getFieldValue(int i) {
        return StitchedPeersHelper.getFieldValue(this, i);
    }

    @Override
    public final String getPeerId() {
        return getStringValueByHashCode(1565449093);
    }

    @Override
    public final String getSnippetText() {
        // Unlike the other getters, this one reads no hash key; the text comes from passing this
        // object to ResultUnwrapper.extractText.
        return ResultUnwrapper.extractText(this);
    }

    @Override
    public final Double getPeerScore() {
        // Boxed Double, as is getPeerWeight, so null is possible; unboxing it without a check
        // throws.
        return getOptionalDoubleValueByHashCode(117465205);
    }

    @Override
    public final Double getPeerWeight() {
        return getOptionalDoubleValueByHashCode(-1080398182);
    }

    @Override
    public final Map getFieldMap() {
        return StitchedPeersHelper.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The map is rebuilt on each call from the current tree values.
        return GraphQLBooleanReader.createTreeUpdater(this, StitchedPeersHelper.buildFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppStitchedPeers";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
