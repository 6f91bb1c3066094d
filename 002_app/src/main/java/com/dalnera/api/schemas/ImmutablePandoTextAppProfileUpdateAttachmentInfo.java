/*
 * Wraps an attachment tree with title, subtitle, a thumbnail, a list of items and an action child.
 * The action can be cached on the Java side. resolveFields resolves the action once and stores it
 * in cachedAttachment, and getAction prefers that cache over a fresh tree read. Field maps and
 * updaters are keyed by a FieldKey and built through ProfileUpdateHelper.
 */
package com.dalnera.api.schemas;

import X.FieldKey;
import X.ActionModel;
import X.ActionIntf;
import X.IndexedCreator;
import X.TreeCreator;
import X.ThumbnailModel;
import X.ProfileUpdateHelper;
import X.TreeModelCachedBase;
import X.RendererCallback;
import X.ThumbnailIntf;
import X.TreeResolver;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppProfileUpdateAttachmentInfo extends TreeModelCachedBase implements TextAppProfileUpdateAttachmentInfo {
    /**
     * Parcelable CREATOR built as an IndexedCreator with the number 28.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(28);
    /**
     * Holds the resolved action after resolveFields. While it is null, getAction reads from the
     * tree on every call.
     */
    public ActionIntf cachedAttachment;

    public ImmutablePandoTextAppProfileUpdateAttachmentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(60358643);
    }

    @Override
    public final List getItems() {
        // A new RendererCallback(4) is made on every call and passed to the mapped-list accessor
        // for hash code -729061724.
        return getMappedListByHashCode(-729061724, new RendererCallback(4));
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return ProfileUpdateHelper.getFieldByIndex(this, i);
    }

    @Override
    public final ThumbnailIntf getThumbnail() {
        return (ThumbnailIntf) getTreeValueByHashCode(1864670376, ThumbnailModel.class);
    }

    @Override
    public final ActionIntf getAction() {
        ActionIntf actionIntf = this.cachedAttachment;
        // The cache wins whenever it is non-null. A null action after resolution means getAction
        // keeps falling back to the tree read.
        return actionIntf == null ? (ActionIntf) getTreeValueByHashCode(2041737557, ActionModel.class) : actionIntf;
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(1224335515);
    }

    @Override
    public final void resolveFields(TreeResolver treeResolver) {
        // Calls getAction() so that an already cached action is resolved again rather than re-read
        // from the tree.
        ActionIntf attachment = getAction();
        if (attachment != null) {
            attachment.resolveFields(treeResolver);
        } else {
            attachment = null;
        }
        // Stores the result even when it is null, which leaves getAction on the tree-read path.
        this.cachedAttachment = attachment;
    }

    @Override
    public final Map getFieldMapFor(FieldKey fieldKey) {
        return ProfileUpdateHelper.getFieldMapFor(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdaterFor(FieldKey fieldKey) {
        // Builds the updater from the same FieldKey-specific map that getFieldMapFor returns.
        return new TreeUpdaterJNI(ProfileUpdateHelper.getFieldMapFor(fieldKey, this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppProfileUpdateAttachmentInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes through TreeParcelable.A01 with true as its last argument; the flags parameter is
        // not used.
        TreeParcelable.A01(parcel, this, true);
    }
}
