/*
 * Wraps a replies response tree with a media attachment, a thread, three lists of threads, and
 * scalar fields such as text, status and paging tokens. resolveNestedFields fills five caches: the
 * attachment, the thread, and three resolved lists. The matching getters return a cache once it is
 * set and fall back to a tree read while it is null. resolveFields only forwards to
 * resolveNestedFields. Field maps and updaters are keyed by a FieldKey through RepliesHelper.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.IteratorHelpers;
import X.EnumCreator;
import X.FieldKey;
import X.MediaAttachmentIntf;
import X.CountedCreator;
import X.SortOrderModel;
import X.TreeResolver;
import X.TreeCreator;
import X.MediaAttachmentModel;
import X.SortOrderIntf;
import X.ParcelWriter;
import X.StatusEnum;
import X.RepliesHelper;
import X.TreeModelListBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppRepliesResponse extends TreeModelListBase implements TextAppRepliesResponseIntf {
    /**
     * Parcelable CREATOR built as a CountedCreator with the number 3.
     */
    public static final TreeCreator CREATOR = new CountedCreator(3);
    /**
     * Cache for getMediaAttachment.
     */
    public MediaAttachmentIntf cachedPrimaryInfo;
    /**
     * Cache for getThread.
     */
    public ThreadIntf cachedThread;
    /**
     * Holds the resolved getNestedReplies list.
     */
    public List otherThreads;
    /**
     * Holds the resolved getLikers list, which is read from the tree as
     * ImmutablePandoRelatedThread items.
     */
    public List relatedThreads;
    /**
     * Holds the resolved getReplies list.
     */
    public List threads;

    public ImmutablePandoTextAppRepliesResponse(HybridData hybridData) {
        super(hybridData);
    }

    // Resolves the nested trees and caches the resolved values and lists.
    public final void resolveNestedFields(TreeResolver treeResolver) {
        // The getters run before any cache field is assigned in this call. On a first call they
        // read from the tree; on a later call they return the earlier cached values, which are
        // then resolved again.
        MediaAttachmentIntf mediaAttachmentIntf = getMediaAttachment();
        ThreadIntf threadIntf = null;
        if (mediaAttachmentIntf != null) {
            mediaAttachmentIntf.resolveFields(treeResolver);
        } else {
            mediaAttachmentIntf = null;
        }
        // Stored even when null, which leaves getMediaAttachment on the tree-read path.
        this.cachedPrimaryInfo = mediaAttachmentIntf;
        ThreadIntf threadIntf2 = getThread();
        if (threadIntf2 != null) {
            threadIntf2.resolveFields(treeResolver);
            threadIntf = threadIntf2;
        }
        // threadIntf starts as null and only takes the thread if one was found, so a missing
        // thread also caches null.
        this.cachedThread = threadIntf;
        List likers = getLikers();
        // The loop calls iterator() on this list, so it relies on getLikers never returning null.
        ArrayList resolvedLikers = CoroutineUtils.newArrayList(likers);
        Iterator it = likers.iterator();
        // The loop only ends if resolveNextInto advances the iterator on each call; it adds each
        // resolved item to resolvedLikers.
        while (it.hasNext()) {
            IteratorHelpers.resolveNextInto(treeResolver, resolvedLikers, it);
        }
        // After this assignment, getLikers returns the resolved list instead of reading the tree.
        this.relatedThreads = resolvedLikers;
        List replies = getReplies();
        ArrayList resolvedReplies = CoroutineUtils.newArrayList(replies);
        Iterator it2 = replies.iterator();
        while (it2.hasNext()) {
            IteratorHelpers.resolveNextInto(treeResolver, resolvedReplies, it2);
        }
        // Caches the resolved replies for getReplies.
        this.threads = resolvedReplies;
        List nestedReplies = getNestedReplies();
        ArrayList resolvedNestedReplies = CoroutineUtils.newArrayList(nestedReplies);
        Iterator it3 = nestedReplies.iterator();
        while (it3.hasNext()) {
            IteratorHelpers.resolveNextInto(treeResolver, resolvedNestedReplies, it3);
        }
        // Caches the resolved nested replies for getNestedReplies. The list caches are filled in a
        // fixed order, and an exception partway through leaves the later caches null.
        this.otherThreads = resolvedNestedReplies;
    }

    @Override
    public final XDTTextAppAuthorPostNotifSettings getAuthorPostNotifSettings() {
        return (XDTTextAppAuthorPostNotifSettings) getTreeValueByHashCode(-1842409574, ImmutablePandoXDTTextAppAuthorPostNotifSettings.class);
    }

    @Override
    public final MediaAttachmentIntf getMediaAttachment() {
        MediaAttachmentIntf mediaAttachmentIntf = this.cachedPrimaryInfo;
        // The cache is set only by resolveNestedFields; before that, each call reads hash code
        // -1100413608 as MediaAttachmentModel.
        return mediaAttachmentIntf == null ? (MediaAttachmentIntf) getTreeValueByHashCode(-1100413608, MediaAttachmentModel.class) : mediaAttachmentIntf;
    }

    @Override
    public final ThreadIntf getThread() {
        ThreadIntf threadIntf = this.cachedThread;
        // Returns the cached thread when set, otherwise reads hash code -1762698021 as
        // ImmutablePandoThread.
        return threadIntf == null ? (ThreadIntf) getTreeValueByHashCode(-1762698021, ImmutablePandoThread.class) : threadIntf;
    }

    @Override
    public final boolean isCommentsEnabled() {
        return getBooleanValueByHashCode(200531177);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return RepliesHelper.getFieldByIndex(this, i);
    }

    @Override
    public final SortOrderIntf getSortOrder() {
        // Uses the require-style tree accessor, unlike the other child getters here.
        return (SortOrderIntf) requireTreeValueByHashCode(1282872749, SortOrderModel.class);
    }

    @Override
    public final List getLikers() {
        List list = this.relatedThreads;
        // A non-null cache hides any later change to the tree list until resolveNestedFields runs
        // again.
        return list == null ? getTreeListByHashCode(-1443718251, ImmutablePandoRelatedThread.class) : list;
    }

    @Override
    public final List getReplies() {
        List list = this.threads;
        // Replies and nested replies are both typed as ImmutablePandoThread but live under
        // different hash codes.
        return list == null ? getTreeListByHashCode(-1012800684, ImmutablePandoThread.class) : list;
    }

    @Override
    public final boolean hasMore() {
        return getBooleanValueByHashCode(-1034926333);
    }

    @Override
    public final List getNestedReplies() {
        List list = this.otherThreads;
        return list == null ? getTreeListByHashCode(2086117164, ImmutablePandoThread.class) : list;
    }

    @Override
    public final String getText() {
        return getStringValueByHashCode(1375737600);
    }

    @Override
    public final AdSourcedCommentPagingTokens getPagingTokens() {
        return (AdSourcedCommentPagingTokens) getTreeValueByHashCode(-1752986697, ImmutablePandoAdSourcedCommentPagingTokens.class);
    }

    @Override
    public final TextAppCommunityVotingCTA getVotingCta() {
        return (TextAppCommunityVotingCTA) getTreeValueByHashCode(-873129441, ImmutablePandoTextAppCommunityVotingCTA.class);
    }

    @Override
    public final String getPreviewText() {
        // Uses the coerced string accessor, while the other text fields use the plain string
        // accessor.
        return getCoercedStringValueByHashCode(310283372);
    }

    @Override
    public final String getHeaderText() {
        return getStringValueByHashCode(-285923791);
    }

    @Override
    public final String getFooterText() {
        return getStringValueByHashCode(-599868371);
    }

    @Override
    public final StatusEnum getStatus() {
        // A new EnumCreator(298) is built on every call to map the stored value to StatusEnum.
        return (StatusEnum) getEnumValueByHashCode(350862971, new EnumCreator(298));
    }

    @Override
    public final boolean isHidden() {
        return getBooleanValueByHashCode(-380454636);
    }

    @Override
    public final boolean isReported() {
        return getBooleanValueByHashCode(-1566751110);
    }

    @Override
    public final void resolveFields(TreeResolver treeResolver) {
        // All cache filling happens in resolveNestedFields.
        resolveNestedFields(treeResolver);
    }

    @Override
    public final Map getFieldMapFor(FieldKey fieldKey) {
        return RepliesHelper.getFieldMapFor(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdaterFor(FieldKey fieldKey) {
        // The updater is built from the same FieldKey-specific map that getFieldMapFor returns.
        return new TreeUpdaterJNI(RepliesHelper.getFieldMapFor(fieldKey, this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppRepliesResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelWriter.write(parcel, this);
    }
}
