/*
 * Exposes a best-of-threads attachment with a threads-info subtree and a text string, both read
 * straight from the native tree, plus a threadsInfoRef that exists only after resolve. resolve
 * pulls the raw TreeNode under hash -2097535680 and parses it through MediaItem3.PARSER with the
 * resolve context. Lookup by hash and field-map building are delegated to BestOfThreadsFields.
 * That same map feeds a TreeUpdaterJNI built directly around this model.
 */
package com.dalnera.feed.media;

import shared.BestOfThreadsFields;
import shared.FieldKey;
import shared.MediaItem3;
import shared.Preconditions;
import shared.ResolveContext;
import shared.TreeModel;
import shared.TreeNode;
import shared.TreeCreator;
import shared.IndexedCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoTextAppBestOfThreadsInfo;
import com.dalnera.api.schemas.TextAppBestOfThreadsInfo;

import java.util.Map;

public final class ImmutablePandoTextAppBestOfThreadsAttachmentInfo extends TreeModel implements TextAppBestOfThreadsAttachmentInfo {
    public static final TreeCreator CREATOR = new IndexedCreator(58);
    /**
     * Filled only by resolve; before resolve runs, or when the tree lacks the node,
     * getThreadsInfoRef returns null.
     */
    public MediaItem3 threadsInfoRef;

    public ImmutablePandoTextAppBestOfThreadsAttachmentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TextAppBestOfThreadsInfo getThreadsInfo() {
        // Not cached: each call reads the subtree from the tree again.
        return (TextAppBestOfThreadsInfo) getTreeValueByHashCode(-403292015, ImmutablePandoTextAppBestOfThreadsInfo.class);
    }

    @Override
    public final String getThreadsText() {
        return getStringValueByHashCode(1731848506);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return BestOfThreadsFields.getFieldByHash(this, i);
    }

    @Override
    public final MediaItem3 getThreadsInfoRef() {
        return this.threadsInfoRef;
    }

    @Override
    public final void resolve(ResolveContext resolveContext) {
        Preconditions.checkNotNull(resolveContext);
        TreeNode treeValueByHashCode = (TreeNode) getTreeValueByHashCode(-2097535680, TreeNode.class);
        // An absent node yields null without a parse attempt, so each resolve overwrites any value
        // an earlier resolve left.
        this.threadsInfoRef = treeValueByHashCode != null ? MediaItem3.PARSER.resolveFrom(resolveContext, treeValueByHashCode) : null;
    }

    @Override
    public final Map toFieldMap(FieldKey fieldKey) {
        return BestOfThreadsFields.toFieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is constructed directly from the field map and this model, rather than
        // through GraphQLBooleanReader.createUpdater as in the neighbouring models.
        return new TreeUpdaterJNI(BestOfThreadsFields.toFieldMap(fieldKey, this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppBestOfThreadsAttachmentInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked for null before being handed on together with this model.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
