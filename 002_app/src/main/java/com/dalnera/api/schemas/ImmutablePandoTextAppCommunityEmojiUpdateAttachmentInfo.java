/*
 * Models an update attachment that holds text read directly from the native tree and an attachment
 * object that is built once and cached in a field. getAttachment only returns the cached field,
 * which stays null until populateFromTree sets it. Key dispatch and map building are delegated to
 * EmojiAttachmentHelpers, which receive this node. toTreeUpdater wraps the helper's map together
 * with this node.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.EmojiAttachmentHelpers;
import X.FieldKey;
import X.GraphUserItem;
import X.Preconditions;
import X.TreeCreator;
import X.TreeModelWithFields;
import X.TreeNode;
import X.TreeSource;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppCommunityEmojiUpdateAttachmentInfo extends TreeModelWithFields implements TextAppCommunityEmojiUpdateAttachmentInfo {
    public static final TreeCreator CREATOR = new CreatorFactory(15);
    /**
     * Cached result of populateFromTree. The field is public and not final, so it holds whatever
     * was last assigned to it.
     */
    public GraphUserItem attachment;

    public ImmutablePandoTextAppCommunityEmojiUpdateAttachmentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public GraphUserItem getAttachment() {
        return this.attachment;
    }

    @Override
    public String getUpdateText() {
        return super.getStringValueByHashCode(96632902);
    }

    @Override
    public Object getValueByHashCode(int hashCode) {
        return EmojiAttachmentHelpers.getValueByHashCode(this, hashCode);
    }

    @Override
    public void populateFromTree(TreeSource treeSource) {
        Preconditions.checkNotNull(treeSource);
        // The child is fetched as a raw TreeNode so it can be converted through
        // GraphUserItem.FACTORY using the given source.
        TreeNode treeNode = (TreeNode) getTreeValueByHashCode(3599307, TreeNode.class);
        // A missing child leaves attachment null rather than building an empty item. Calling
        // populateFromTree again overwrites the cache.
        this.attachment = treeNode != null ? GraphUserItem.FACTORY.fromTree(treeSource, treeNode) : null;
    }

    @Override
    public Map toMap(FieldKey fieldKey) {
        return EmojiAttachmentHelpers.getFieldMapWith(fieldKey, this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater(FieldKey fieldKey) {
        // A null key fails here, before any map is built.
        Preconditions.checkNotNull(fieldKey);
        // Triggers TreeUpdaterJNI class initialization.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        Map fieldMapWith = EmojiAttachmentHelpers.getFieldMapWith(fieldKey, this);
        return new TreeUpdaterJNI(fieldMapWith, this);
    }

    public int describeContents() {
        return 0;
    }

    public String getTypeName() {
        return "XDTTextAppCommunityEmojiUpdateAttachmentInfo";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
