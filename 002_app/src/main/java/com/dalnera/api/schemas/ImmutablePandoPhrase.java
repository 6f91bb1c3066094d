/*
 * Presents a text phrase from a native tree: its text, optional start and end indexes and an
 * optional list of word-offset trees. Field dispatch and the map come from PhraseHelpers, and
 * getTreeUpdater feeds that same map into GraphQLBooleanReader.createTreeUpdater. The class keeps
 * no list cache and has no makeMutableCopy, so the word offsets are always read from the tree.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.NullChecks;
import X.PhraseCreator;
import X.PhraseHelpers;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoPhrase extends BaseTreeModel implements PhraseIntf {
    /**
     * Built with PhraseCreator rather than TreeCreators.create, which the other models in this
     * package use.
     */
    public static final TreeCreator CREATOR = new PhraseCreator(11);

    public ImmutablePandoPhrase(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Integer getStartIndex() {
        // Null when the phrase has no start index, so callers must check before unboxing;
        // getEndIndex behaves the same way.
        return getOptionalIntValueByHashCode(506856690);
    }

    @Override
    public Object getField(int i) {
        return PhraseHelpers.getField(this, i);
    }

    @Override
    public String getText() {
        return getStringValueByHashCode(-988963143);
    }

    @Override
    public Integer getEndIndex() {
        return getOptionalIntValueByHashCode(-673702133);
    }

    @Override
    public List getWordOffsets() {
        // Elements come back typed as ImmutablePandoWordOffset, and the whole list can be null
        // when the tree does not have it.
        return getOptionalTreeListByHashCode(108130827, ImmutablePandoWordOffset.class);
    }

    @Override
    public Map toMap() {
        return PhraseHelpers.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, PhraseHelpers.toMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTPhrase";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
