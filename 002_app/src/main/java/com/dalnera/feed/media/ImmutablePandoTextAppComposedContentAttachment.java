/*
 * Combines three optional content attachments, community, post and trend, with a shared attachment
 * value, all stored in the native tree. Each child is read lazily under its own hash until resolve
 * walks them in a fixed order, resolving each in place and caching it in the matching field. The
 * attachment value is built through a RendererCallback on every call and is never cached. Lookup
 * by hash and field-map building go through ComposedFields, whose map also feeds a TreeUpdaterJNI
 * created around this model.
 */
package com.dalnera.feed.media;

import shared.AttachmentValue;
import shared.ComposedFields;
import shared.FieldKey;
import shared.IndexedCreator;
import shared.Preconditions;
import shared.RendererCallback;
import shared.ResolveContext;
import shared.TreeCreator;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppComposedContentAttachment extends TreeModel implements TextAppComposedContentAttachment {
    public static final TreeCreator CREATOR = new IndexedCreator(59);
    /**
     * Each of these three cached children stays null until resolve runs, or after it if the tree
     * lacks that child; while a field is null, its getter reads the tree again.
     */
    public TextAppCommunityContentAttachment communityAttachment;
    public TextAppPostContentAttachment postAttachment;
    public TextAppTrendContentAttachment trendAttachment;

    public ImmutablePandoTextAppComposedContentAttachment(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final AttachmentValue getAttachment() {
        // A new RendererCallback is built on each call, so the value is re-read rather than
        // cached.
        return (AttachmentValue) getTreeValueFromFactory(-672977706, new RendererCallback(13));
    }

    @Override
    public final TextAppCommunityContentAttachment getCommunityAttachment() {
        TextAppCommunityContentAttachment textAppCommunityContentAttachment = this.communityAttachment;
        // Reads the child under hash -1480249367 as
        // ImmutablePandoTextAppCommunityContentAttachment whenever the cache is empty.
        return textAppCommunityContentAttachment == null ? (TextAppCommunityContentAttachment) getTreeValueByHashCode(-1480249367, ImmutablePandoTextAppCommunityContentAttachment.class) : textAppCommunityContentAttachment;
    }

    @Override
    public final Object getFieldByHash(int i) {
        return ComposedFields.getFieldByHash(this, i);
    }

    @Override
    public final TextAppPostContentAttachment getPostAttachment() {
        TextAppPostContentAttachment textAppPostContentAttachment = this.postAttachment;
        // Falls back to the tree under hash 3446944, typed as
        // ImmutablePandoTextAppPostContentAttachment, while postAttachment is null.
        return textAppPostContentAttachment == null ? (TextAppPostContentAttachment) getTreeValueByHashCode(3446944, ImmutablePandoTextAppPostContentAttachment.class) : textAppPostContentAttachment;
    }

    @Override
    public final TextAppTrendContentAttachment getTrendAttachment() {
        TextAppTrendContentAttachment textAppTrendContentAttachment = this.trendAttachment;
        // Falls back to the tree under hash 110625181 while trendAttachment is null.
        return textAppTrendContentAttachment == null ? (TextAppTrendContentAttachment) getTreeValueByHashCode(110625181, ImmutablePandoTextAppTrendContentAttachment.class) : textAppTrendContentAttachment;
    }

    @Override
    public final void resolve(ResolveContext resolveContext) {
        Preconditions.checkNotNull(resolveContext);
        // Each child resolves its own references before it is cached; for a post attachment read
        // from the tree, this step is what sets its contentRef, which otherwise stays null.
        TextAppCommunityContentAttachment communityAttachment = getCommunityAttachment();
        if (communityAttachment != null) {
            communityAttachment.resolve(resolveContext);
        }
        this.communityAttachment = communityAttachment;
        TextAppPostContentAttachment postAttachment = getPostAttachment();
        if (postAttachment != null) {
            postAttachment.resolve(resolveContext);
        }
        this.postAttachment = postAttachment;
        // The three blocks are independent of one another: a missing child is skipped, recorded as
        // null and does not stop the others from resolving.
        TextAppTrendContentAttachment trendAttachment = getTrendAttachment();
        if (trendAttachment != null) {
            trendAttachment.resolve(resolveContext);
        }
        this.trendAttachment = trendAttachment;
    }

    @Override
    public final Map toFieldMap(FieldKey fieldKey) {
        return ComposedFields.buildFieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The field map is rebuilt on each call and passed with this model to a new
        // TreeUpdaterJNI.
        return new TreeUpdaterJNI(ComposedFields.buildFieldMap(fieldKey, this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppComposedContentAttachment";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked for null before being handed on together with this model.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
