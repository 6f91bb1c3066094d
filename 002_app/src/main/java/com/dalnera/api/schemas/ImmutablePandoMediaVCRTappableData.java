/*
 * Wraps a natively backed tree (HybridData) as a read-only model of VCR tappable data. Most fields
 * are read from the tree by integer key, either directly or through StickerFieldReaders. The
 * original comment author works differently: reconcileWithStore must run first. It resolves a
 * nested StoreContext against a ModelStore and caches the result in a public field, and
 * getOriginalCommentAuthor returns that cache. MediaVcrTappableFields handles key lookups and
 * field maps, GraphQLBooleanReader builds the tree updater, and ParcelWriter does the parceling.
 */
package com.dalnera.api.schemas;

import X.BodyReader;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphUserItem;
import X.IdentifiedTreeModel;
import X.MediaVCRTappableDataBuilder;
import X.MediaVcrTappableFields;
import X.ModelCreator;
import X.ModelStore;
import X.ParcelCreator;
import X.ParcelWriter;
import X.Preconditions;
import X.StickerFieldReaders;
import X.StoreContext;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMediaVCRTappableData extends IdentifiedTreeModel implements MediaVCRTappableDataIntf {
    /**
     * Used to rebuild this model from a Parcel; each model in this package passes its own number
     * to its creator.
     */
    public static final ParcelCreator CREATOR = new ModelCreator(15);
    // Set by reconcileWithStore(); null until then.
    public GraphUserItem originalCommentAuthor;

    public ImmutablePandoMediaVCRTappableData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final MediaVCRTappableDataBuilder newBuilder() {
        return new MediaVCRTappableDataBuilder(this);
    }

    @Override
    public final boolean getIsVcrTappable() {
        return getBooleanValueByHashCode(-2048029722);
    }

    @Override
    public final Double getTappableRatio() {
        return StickerFieldReaders.readScore(this);
    }

    @Override
    public final String getTappableTag() {
        return getStringValueByHashCode(-2115337775);
    }

    @Override
    public final Double getTappableScore() {
        return StickerFieldReaders.readRatio(this);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Generic lookup by key is delegated entirely to MediaVcrTappableFields rather than
        // switched on here.
        return MediaVcrTappableFields.fieldValue(this, i);
    }

    @Override
    public final String getTappableUrl() {
        return getFieldString(-1970527703);
    }

    @Override
    public final String getTappableTitle() {
        return getFieldStringOrDefault(403787451);
    }

    @Override
    public final GraphUserItem getOriginalCommentAuthor() {
        // Reads the cached field, not the tree, so the result depends on reconcileWithStore having
        // run.
        GraphUserItem graphUserItem = this.originalCommentAuthor;
        if (graphUserItem != null) {
            return graphUserItem;
        }
        // A null cache means no reconcile yet, so the call throws instead of returning null.
        throw BodyReader.missingFieldException("Please call reconciledWithStore() first to access the 'originalCommentAuthor' field.");
    }

    @Override
    public final String getTappableLink() {
        return getFieldString(-1824429564);
    }

    @Override
    public final String getTappableLabel() {
        return getStringValueByHashCode(-930319210);
    }

    @Override
    public final String getTappableIcon() {
        return getStringValueByHashCode(-132220081);
    }

    @Override
    public final String getTappableText() {
        return getStringValueByHashCode(-209971210);
    }

    @Override
    public final void reconcileWithStore(ModelStore modelStore) {
        // A null store fails here, before the cached author is overwritten.
        Preconditions.checkNotNull(modelStore);
        // Reads the nested StoreContext under its own key and lets GraphUserItem.READER resolve it
        // against the store; a later call replaces the earlier result.
        this.originalCommentAuthor = GraphUserItem.READER.reconcile(modelStore, (StoreContext) readTreeValue(963379097, StoreContext.class));
    }

    @Override
    public final Map getFieldMapForKey(FieldKey fieldKey) {
        return MediaVcrTappableFields.fieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdaterForKey(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        // A null key fails before the map is built; the map is built the same way
        // getFieldMapForKey builds it.
        return GraphQLBooleanReader.createTreeUpdater(this, MediaVcrTappableFields.fieldMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaVCRTappableData";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Fails fast on a null parcel, then serializes the whole model; the flags argument is
        // unused.
        ParcelWriter.writeModel(parcel, this);
    }
}
