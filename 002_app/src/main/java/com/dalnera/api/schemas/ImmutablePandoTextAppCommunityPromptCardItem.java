/*
 * Models one prompt card item: action, subtitle and title strings read from the native tree, plus
 * a text-fragments child that populateFromTree populates and caches. getTextFragments returns the
 * cache when it is set and otherwise reads the child from the tree. populateFromTree therefore
 * both fills the fragments and keeps that same object for later calls. Key dispatch and map
 * building are delegated to PromptItemHelpers, and the type name comes from StringTable rather
 * than a literal.
 */
package com.dalnera.api.schemas;

import X.FieldKey;
import X.GraphQLBooleanReader;
import X.Preconditions;
import X.PromptItemHelpers;
import X.SimpleTreeCreators;
import X.StringTable;
import X.TreeCreator;
import X.TreeModelWithFields;
import X.TreeParcelWriter;
import X.TreeSource;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppCommunityPromptCardItem extends TreeModelWithFields implements TextAppCommunityPromptCardItem {
    public static final TreeCreator CREATOR = SimpleTreeCreators.create(23);
    /**
     * Null until populateFromTree runs. It stays null if the tree has no fragments child.
     */
    public TextAppTextFragments fragments;

    public ImmutablePandoTextAppCommunityPromptCardItem(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getActionText() {
        return super.getStringValueByHash(-340323263);
    }

    @Override
    public String getSubtitleText() {
        return super.getStringValueByHash(1634460456);
    }

    @Override
    public TextAppTextFragments getTextFragments() {
        TextAppTextFragments textAppTextFragments = this.fragments;
        return textAppTextFragments == null ? (TextAppTextFragments) getTreeValueByHashCode(-1773796529, ImmutablePandoTextAppTextFragments.class) : textAppTextFragments;
    }

    @Override
    public String getTitleText() {
        return super.getStringValueByHash(-798298666);
    }

    @Override
    public Object getValueByHashCode(int hashCode) {
        return PromptItemHelpers.getValueByHashCode(this, hashCode);
    }

    @Override
    public void populateFromTree(TreeSource treeSource) {
        Preconditions.checkNotNull(treeSource);
        // On the first run this reads the child from the tree, because fragments is still null. On
        // later runs it gets the cached object and repopulates it.
        TextAppTextFragments textTextFragments = getTextFragments();
        if (textTextFragments != null) {
            textTextFragments.populateFromTree(treeSource);
        }
        // Assigned even when null, so a missing child keeps getTextFragments falling back to the
        // tree on every call.
        this.fragments = textTextFragments;
    }

    @Override
    public Map toMap(FieldKey fieldKey) {
        return PromptItemHelpers.getFieldMapWith(fieldKey, this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        // Triggers TreeUpdaterJNI class initialization.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        // Uses the same PromptItemHelpers map as toMap(fieldKey), but wraps it through
        // GraphQLBooleanReader.createUpdater instead of the TreeUpdaterJNI constructor.
        return GraphQLBooleanReader.createUpdater(this, PromptItemHelpers.getFieldMapWith(fieldKey, this));
    }

    public int describeContents() {
        return 0;
    }

    public String getTypeName() {
        // The type name is looked up by index in StringTable, so it follows whatever that table
        // entry holds.
        return StringTable.getString(770);
    }

    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelWriter.writeTree(parcel, this);
    }
}
