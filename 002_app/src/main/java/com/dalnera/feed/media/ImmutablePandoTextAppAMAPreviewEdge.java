/*
 * Models one edge of the preview connection, holding a single preview node read from the native
 * tree under hash 3386882. The node is read lazily until resolve resolves it in place and caches
 * it in the preview field. toFieldMap builds a one-entry map keyed "node", and createTreeUpdater
 * reuses that map, so both describe the same field.
 */
package com.dalnera.feed.media;

import shared.CreatorFactory;
import shared.ErrorResultFactory;
import shared.FieldKey;
import shared.GraphQLBooleanReader;
import shared.Preconditions;
import shared.ResolveContext;
import shared.ResultUnwrapper;
import shared.StringTable;
import shared.TimeUtils;
import shared.TreeCreator;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppAMAPreviewEdge extends TreeModel implements TextAppAMAPreviewEdge {
    public static final TreeCreator CREATOR = CreatorFactory.createCreator(45);
    /**
     * Cached node set by resolve; while null, getNode goes back to the tree.
     */
    public TextAppAMAPreview preview;

    public ImmutablePandoTextAppAMAPreviewEdge(HybridData hybridData) {
        super(hybridData);
    }

    // Returns the field value for the given field-name hash.
    @Override
    public final Object getFieldByHash(int i) {
        // 3386882 is the only hash this model accepts; any other value throws.
        if (i != 3386882) {
            throw TimeUtils.unknownHash(i);
        }
        return getNode();
    }

    @Override
    public final TextAppAMAPreview getNode() {
        TextAppAMAPreview textAppAMAPreview = this.preview;
        return textAppAMAPreview == null ? (TextAppAMAPreview) getTreeValueByHashCode(3386882, ImmutablePandoTextAppAMAPreview.class) : textAppAMAPreview;
    }

    @Override
    public final void resolve(ResolveContext resolveContext) {
        Preconditions.checkNotNull(resolveContext);
        TextAppAMAPreview node = getNode();
        if (node != null) {
            // The node resolves its own nested references before being cached, so a later getNode
            // returns the resolved instance.
            node.resolve(resolveContext);
        }
        // Stored even when null, which leaves getNode reading from the tree on later calls.
        this.preview = node;
    }

    @Override
    public final Map toFieldMap(FieldKey fieldKey) {
        LinkedHashMap newFieldMap = ErrorResultFactory.newFieldMap(fieldKey);
        TextAppAMAPreview node = getNode();
        // Only the "node" entry is added to the fresh map that ErrorResultFactory.newFieldMap
        // returns.
        return ResultUnwrapper.putNodeField(node, fieldKey, "node", newFieldMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createUpdater(this, toFieldMap(fieldKey));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.lookup(768);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
