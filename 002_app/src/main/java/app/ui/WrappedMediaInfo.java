/*
 * Exposes a MediaSource15 as MediaInfoSource by branching on two handled kinds. An
 * EngagementMediaSource answers from its settings, and a SessionSourceWrapper answers from its
 * data or from the tree of the model that SourceResolver resolves. Tree-derived values are cached
 * on the tree per model class under a fixed integer key: each lookup reads, builds on a miss, then
 * writes back under that same key. Any other kind makes every getter and hashCode throw
 * unsupportedType, and equals too when compared with another WrappedMediaInfo. The source field
 * must be set before use.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.PushupClientGapRulesClientDict;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Objects;

public final class WrappedMediaInfo implements MediaInfoSource {

    public MediaSource15 source;

    /**
     * Example: a session model with two child trees and a pivot subtree yields
     * STAND_ALONE_MULTI_AD_PIVOT. With no child list, or an empty one, the pivot key is not read
     * and MEDIA is returned.
     */
    @Override
    public SurfaceType4 getMediaType() {
        MediaSource15 mediaSource15 = source;
        if (mediaSource15 instanceof EngagementMediaSource) {
            return ((EngagementMediaSource) mediaSource15).settings.kind;
        }
        if (!(mediaSource15 instanceof SessionSourceWrapper)) {
            throw CollectionUtils4.unsupportedType();
        }
        ModelBase4 model = SourceResolver.resolve(((SessionSourceWrapper) mediaSource15).source);
        TreeNode4 tree = model.tree;
        Class modelClass = model.getClass();
        // Tree values are cached per model class; CacheMarkers.NULL_VALUE stands for a cached null
        Object children = tree.getCached(-854341578, modelClass);
        if (children != null) {
            if (children == CacheMarkers.NULL_VALUE) {
                children = null;
            }
        } else {
            // On a miss, each child tree is wrapped in a MediaChild and the result is frozen with
            // ImmutableList.copyOf. putCached is also called when the list is missing, so the
            // absence is recorded as well.
            AbstractCollection treeList = tree.getTreeList(-854341578);
            if (treeList != null) {
                AbstractCollection mediaChildren = ListFactory2.newMutableList(treeList);
                Iterator iterator = treeList.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 childTree = CollectionUtils4.nextTree(iterator);
                    mediaChildren.add(new MediaChild(null, childTree));
                }
                children = ImmutableList.copyOf(mediaChildren);
            } else {
                children = null;
            }
            tree.putCached(modelClass, children, -854341578);
        }
        AbstractCollection childList = (AbstractCollection) children;
        // The pivot check runs only for a non-empty child list, and a cached pivot counts when it
        // is any value other than the null marker.
        if (childList != null && !childList.isEmpty()) {
            Object pivot = tree.getCached(-346898653, modelClass);
            UserDetailItemMedia pivotMedia = null;
            if (pivot != null) {
                if (pivot != CacheMarkers.NULL_VALUE) {
                    return SurfaceType4.STAND_ALONE_MULTI_AD_PIVOT;
                }
            } else {
                TreeNode4 pivotTree = tree.getTree(-346898653);
                if (pivotTree != null) {
                    pivotMedia = new UserDetailItemMedia(null, pivotTree);
                }
                // The pivot is cached before the method returns, so it is stored even when null.
                tree.putCached(modelClass, pivotMedia, -346898653);
                if (pivotMedia != null) {
                    return SurfaceType4.STAND_ALONE_MULTI_AD_PIVOT;
                }
            }
        }
        return SurfaceType4.MEDIA;
    }

    @Override
    public Integer getPosition() {
        MediaSource15 mediaSource15 = source;
        ModelBase4 modelBase4;
        if (mediaSource15 instanceof EngagementMediaSource) {
            // Engagement sources use their summary directly. Session sources build an IndexNode
            // from the tree and cache it, possibly null, under its own key.
            modelBase4 = ((EngagementMediaSource) mediaSource15).settings.summary;
        } else {
            if (!(mediaSource15 instanceof SessionSourceWrapper)) {
                throw CollectionUtils4.unsupportedType();
            }
            ModelBase4 model = SourceResolver.resolve(((SessionSourceWrapper) mediaSource15).source);
            TreeNode4 tree = model.tree;
            Class modelClass = model.getClass();
            Object cached = tree.getCached(283678192, modelClass);
            IndexNode indexNode = null;
            if (cached != null) {
                if (cached == CacheMarkers.NULL_VALUE) {
                    cached = null;
                }
            } else {
                TreeNode4 indexTree = tree.getTree(283678192);
                if (indexTree != null) {
                    indexNode = new IndexNode(null, indexTree);
                }
                cached = indexNode;
                tree.putCached(modelClass, indexNode, 283678192);
            }
            modelBase4 = (ModelBase4) cached;
        }
        // On either path, a missing model gives null rather than a total.
        if (modelBase4 != null) {
            return TreeNode4.readTotalValue(modelBase4);
        }
        return null;
    }

    @Override
    public String getId() {
        MediaSource15 mediaSource15 = source;
        if (mediaSource15 instanceof EngagementMediaSource) {
            return ((EngagementMediaSource) mediaSource15).settings.identifier;
        }
        if (!(mediaSource15 instanceof SessionSourceWrapper)) {
            throw CollectionUtils4.unsupportedType();
        }
        return ((SessionSourceWrapper) mediaSource15).source.data.id;
    }

    @Override
    public EngagementResult getGapRules() {
        MediaSource15 mediaSource15 = source;
        if (mediaSource15 instanceof EngagementMediaSource) {
            // Engagement settings already hold a built result; only the session path converts raw
            // gap rules, returning null when they are absent.
            return ((EngagementMediaSource) mediaSource15).settings.result;
        }
        if (!(mediaSource15 instanceof SessionSourceWrapper)) {
            throw CollectionUtils4.unsupportedType();
        }
        PushupClientGapRulesClientDict pushupClientGapRulesClientDict = ((SessionSourceWrapper) mediaSource15).source.data.gapRules;
        if (pushupClientGapRulesClientDict != null) {
            return EngagementBuilder.build(pushupClientGapRulesClientDict);
        }
        return null;
    }

    @Override
    public String getCaption() {
        MediaSource15 mediaSource15 = source;
        if (mediaSource15 instanceof EngagementMediaSource) {
            return ((EngagementMediaSource) mediaSource15).settings.label;
        }
        if (!(mediaSource15 instanceof SessionSourceWrapper)) {
            throw CollectionUtils4.unsupportedType();
        }
        // The caption comes from the required caption subtree, read through MediaIdResolver rather
        // than from the session data.
        TreeNode4 captionTree = SourceResolver.resolve(((SessionSourceWrapper) mediaSource15).source).tree.getRequiredTree(-1914116923);
        return MediaIdResolver.resolve(new MediaIdQuery(captionTree));
    }

    @Override
    public Integer getIndex() {
        // For engagement sources the summary's count wins, and the settings' source count is the
        // fallback when the summary or its count is null. Example: a summary count of 3 returns 3,
        // and an absent summary returns the source's count.
        MediaSource15 mediaSource15 = source;
        if (mediaSource15 instanceof EngagementMediaSource) {
            EngagementSettings engagementSettings = ((EngagementMediaSource) mediaSource15).settings;
            MediaSummary summary = engagementSettings.summary;
            if (summary != null) {
                Integer num = TreeNode4.readCountValue(summary);
                if (num != null) {
                    return num;
                }
            }
            return TreeNode4.readCountValue(engagementSettings.source);
        }
        if (mediaSource15 instanceof SessionSourceWrapper) {
            return TreeNode4.readCountValue(SourceResolver.resolve(((SessionSourceWrapper) mediaSource15).source));
        }
        throw CollectionUtils4.unsupportedType();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when both wrap the same handled kind. Engagement sources compare settings,
        // session sources compare data.id, and mixed kinds are unequal. An argument that is not a
        // WrappedMediaInfo returns false before the kind check, so it does not throw.
        if (obj instanceof WrappedMediaInfo) {
            MediaSource15 mediaSource15 = source;
            if (mediaSource15 instanceof EngagementMediaSource) {
                MediaSource15 mediaSource152 = ((WrappedMediaInfo) obj).source;
                if (mediaSource152 instanceof EngagementMediaSource) {
                    return ClassKeyFactory.areEqual(((EngagementMediaSource) mediaSource15).settings, ((EngagementMediaSource) mediaSource152).settings);
                }
                return false;
            }
            if (mediaSource15 instanceof SessionSourceWrapper) {
                MediaSource15 mediaSource153 = ((WrappedMediaInfo) obj).source;
                if (mediaSource153 instanceof SessionSourceWrapper) {
                    return ClassKeyFactory.areEqual(((SessionSourceWrapper) mediaSource15).source.data.id, ((SessionSourceWrapper) mediaSource153).source.data.id);
                }
                return false;
            }
            throw CollectionUtils4.unsupportedType();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Engagement sources hash their settings; session sources hash data.id.
        MediaSource15 mediaSource15 = source;
        if (mediaSource15 instanceof EngagementMediaSource) {
            return ((EngagementMediaSource) mediaSource15).settings.hashCode();
        }
        if (mediaSource15 instanceof SessionSourceWrapper) {
            return Objects.hashCode(((SessionSourceWrapper) mediaSource15).source.data.id);
        }
        // Other kinds throw here as in equals, so such an instance cannot be put in a hash-based
        // collection.
        throw CollectionUtils4.unsupportedType();
    }
}
