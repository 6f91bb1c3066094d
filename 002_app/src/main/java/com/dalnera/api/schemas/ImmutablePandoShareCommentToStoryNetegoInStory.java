/*
 * Gives a view of a shared comment-to-story record held in a tree backed by HybridData. Unlike the
 * other models here, it builds updaters and field maps per FieldKey, and it caches two fields that
 * updateFrom refreshes: comment sticker data and story linkage. Before updateFrom runs, sticker
 * data is read from the tree on every call and story linkage is null. String properties, display
 * text and an optional time are read straight from the tree.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.Converters;
import X.ErrorReporter;
import X.FieldKey;
import X.CreatorFactory;
import X.ShareFieldHelpers;
import X.TreeUpdaterSource;
import X.ParcelCreator;
import X.MediaItem3;
import X.NullChecks;
import X.BaseTreeModelWithUpdate;
import X.ParcelHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoShareCommentToStoryNetegoInStory extends BaseTreeModelWithUpdate implements ShareCommentToStoryNetegoInStoryIntf {
    public static final ParcelCreator CREATOR = CreatorFactory.create(8);
    /**
     * Set only by updateFrom. While it is null, getCommentStickerData falls back to reading the
     * tree.
     */
    public CommentStickerDataIntf commentStickerData;
    /**
     * Assigned only in updateFrom, so it stays null until that method has run.
     */
    public MediaItem3 storyLinkage;

    public ImmutablePandoShareCommentToStoryNetegoInStory(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final CommentStickerDataIntf getCommentStickerData() {
        CommentStickerDataIntf commentStickerDataIntf = this.commentStickerData;
        // The cached value takes priority. When it is null, the tree is read again under the
        // sticker key on each call, and the result is not stored.
        return commentStickerDataIntf == null ? (CommentStickerDataIntf) getTreeValueByHashCode(-943461556, ImmutablePandoCommentStickerData.class) : commentStickerDataIntf;
    }

    @Override
    public final Long getOptionalTime() {
        return getOptionalTimeValueByHashCode(3355);
    }

    @Override
    public final MediaItem3 getStoryLinkage() {
        // This getter has no tree fallback; it returns whatever updateFrom last assigned.
        return this.storyLinkage;
    }

    @Override
    public final String getTypeName() {
        return "XDTShareCommentToStoryNetegoInStory";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdaterFor(FieldKey fieldKey) {
        // The field key is checked before ShareFieldHelpers builds the map for that key, and the
        // updater is created from that map.
        NullChecks.checkParameterNotNull(fieldKey);
        return GraphQLBooleanReader.createTreeUpdater(this, ShareFieldHelpers.fieldMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getDisplayText() {
        return Converters.getDisplayText(this);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ShareFieldHelpers.fieldValue(this, i);
    }

    @Override
    public final Map getFieldMapFor(FieldKey fieldKey) {
        // Builds the map for the given key. No null check happens here, unlike
        // createTreeUpdaterFor.
        return ShareFieldHelpers.fieldMap(fieldKey, this);
    }

    @Override
    public final String getStringProperty1() {
        return getStringValueByHashCode(-815905284);
    }

    @Override
    public final String getStringProperty2() {
        return getStringValueByHashCode(-1594628439);
    }

    @Override
    public final String getStringProperty3() {
        return getStringValueByHashCode(-2060497896);
    }

    @Override
    public final String getStringProperty4() {
        return getStringValueByHashCode(-1938614671);
    }

    @Override
    public final void updateFrom(TreeUpdaterSource treeUpdaterSource) {
        NullChecks.checkParameterNotNull(treeUpdaterSource);
        // The getter is used instead of the field, so the first update reads the sticker data from
        // the tree. That object is updated in place and then cached, so later getters return the
        // same updated instance. If both the cache and the tree are empty, null is stored and
        // nothing is updated.
        CommentStickerDataIntf commentStickerDataIntf = getCommentStickerData();
        if (commentStickerDataIntf != null) {
            commentStickerDataIntf.updateFrom(treeUpdaterSource);
        }
        this.commentStickerData = commentStickerDataIntf;
        // Any earlier story linkage is replaced by what ErrorReporter.createTreeOrNull builds from
        // the source under this key.
        this.storyLinkage = ErrorReporter.createTreeOrNull(this, treeUpdaterSource, 103772132);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkParameterNotNull(parcel);
        ParcelHelpers.writeTree(parcel, this);
    }
}
