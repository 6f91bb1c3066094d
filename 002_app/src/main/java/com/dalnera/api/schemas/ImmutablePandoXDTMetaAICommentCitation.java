/*
 * Presents a natively backed comment-citation record as typed Java getters, mostly strings read by
 * integer key. One exception is getHeader, which is computed by ResultUnwrapper from the whole
 * model rather than read from a single field. Keyed access and the field map are delegated to
 * CommentCitationHelper, whose map also seeds the tree updater. Instances are parceled as a whole
 * tree. ImmutablePandoXDTMetaAIResponseCommentMetadata reads lists of this type as citations.
 */
package com.dalnera.api.schemas;

import X.CommentCitationHelper;
import X.GraphQLBooleanReader;
import X.PandoModel;
import X.ParcelCreator;
import X.ParcelableCreators;
import X.ResultUnwrapper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTMetaAICommentCitation extends PandoModel implements XDTMetaAICommentCitation {
    /**
     * Static creator required by the Parcelable contract; it pairs with the writeTree call in
     * writeToParcel.
     */
    public static final ParcelCreator CREATOR = ParcelableCreators.createCreator(22);

    public ImmutablePandoXDTMetaAICommentCitation(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getCitationLabel() {
        return getStringValueByHashCode(-1271183212);
    }

    @Override
    public final Object getFieldValue(int i) {
        return CommentCitationHelper.getFieldValue(this, i);
    }

    @Override
    public final String getSourceName() {
        return getStringValueByHashCode(-84625186);
    }

    @Override
    public final String getThumbnailUrl() {
        // This uses the same key as getThumbnailUrl in ImmutablePandoXDTMetaAIStoryMediaItem.
        return getStringValueByHashCode(1825632156);
    }

    @Override
    public final Map getFieldMap() {
        return CommentCitationHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Triggers class initialization of TreeUpdaterJNI.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater gets the helper's field map for this instance, the same map returned by
        // getFieldMap.
        return GraphQLBooleanReader.createTreeUpdater(this, CommentCitationHelper.getFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTMetaAICommentCitation";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    @Override
    public final String getHeader() {
        // This is not a keyed field read: the whole model is passed to
        // ResultUnwrapper.unwrapResult, and its String result is returned as is.
        return ResultUnwrapper.unwrapResult(this);
    }

    @Override
    public final String getUrl() {
        return getStringValueByHashCode(116079);
    }
}
