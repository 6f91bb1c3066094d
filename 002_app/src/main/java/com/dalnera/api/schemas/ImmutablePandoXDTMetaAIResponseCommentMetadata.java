/*
 * Presents a natively backed AI response-comment record as typed Java getters. It reads a response
 * id, disclaimer text and an optional show-disclaimer flag, a list of citations materialised as
 * ImmutablePandoXDTMetaAICommentCitation, and a response type built by a ModelFactoryB. Keyed
 * access and the field map are delegated to ResponseCommentMetadataHelper. The tree updater is
 * constructed directly from that map. Parceling checks the parcel and then writes through
 * TreeParcelable for the ModelCreatorB in CREATOR to read.
 */
package com.dalnera.api.schemas;

import X.CommentMetadataValue;
import X.ModelCreatorB;
import X.ModelFactoryB;
import X.ParcelCreator;
import X.PandoModel;
import X.Preconditions;
import X.ResponseCommentMetadataHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoXDTMetaAIResponseCommentMetadata extends PandoModel implements XDTMetaAIResponseCommentMetadata {
    /**
     * This creator uses the same ModelCreatorB type as the suggested-prompt model but with a
     * different integer, and it reads what TreeParcelable writes below.
     */
    public static final ParcelCreator CREATOR = new ModelCreatorB(46);

    public ImmutablePandoXDTMetaAIResponseCommentMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getCitations() {
        // Each citation is materialised as ImmutablePandoXDTMetaAICommentCitation, and this uses
        // the optional list accessor, so callers should be prepared for the list to be absent.
        return getOptionalTreeListByHashCode(-1774235028, ImmutablePandoXDTMetaAICommentCitation.class);
    }

    @Override
    public final String getDisclaimerText() {
        return getStringValueByHashCode(1743941273);
    }

    @Override
    public final Boolean getShowDisclaimer() {
        // Boxed Boolean, so the result can be null as well as true or false.
        return getOptionalBooleanValueByHashCode(2129154145);
    }

    @Override
    public final String getResponseId() {
        return getStringValueByHashCode(1847552473);
    }

    @Override
    public final CommentMetadataValue getResponseType() {
        // The child tree is built by the ModelFactoryB instance and cast to CommentMetadataValue;
        // the cast depends on what that factory produces.
        return (CommentMetadataValue) getTreeValue(743742896, new ModelFactoryB(9));
    }

    @Override
    public final Object getFieldValue(int i) {
        return ResponseCommentMetadataHelper.getFieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return ResponseCommentMetadataHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Triggers class initialization of TreeUpdaterJNI.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is constructed directly with the helper's map first and this model second,
        // not through GraphQLBooleanReader.
        return new TreeUpdaterJNI(ResponseCommentMetadataHelper.getFieldMap(this), this);
    }

    @Override
    public final String getTypeName() {
        return "XDTMetaAIResponseCommentMetadata";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The check on the parcel runs before TreeParcelable writes anything.
        Preconditions.checkParcel(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
