/*
 * Supplies audience-cam sticker entries for a reel item. getInteractiveItems resolves the item's
 * model through a cache and reads its child nodes once, keeping the wrapper list cached on the
 * model's tree node. It then turns each wrapper's child node into an AudienceCamStickerData
 * wrapped in an AudienceCamStickerKey. The other overrides return fixed answers: an empty
 * active-id set, false for content and enablement, no interactive state, and true from
 * hasSameInteractives. Only canShowInteractive delegates, to InteractiveFilter.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AudienceCamStickerProvider implements InteractiveSource {
    /**
     * Shared instance built through the int constructor, whose body is as empty as the no-argument
     * one.
     */
    public static final AudienceCamStickerProvider INSTANCE = new AudienceCamStickerProvider(0);
    public static final InteractiveType STICKER_TYPE = InteractiveType.AUDIENCE_CAM_STICKER;

    public AudienceCamStickerProvider() {
    }

    @Override
    public final java.util.Set getActiveIds() {
        return EmptySet2.INSTANCE;
    }

    @Override
    public final java.util.Set getPendingIds() {
        // Pending ids come from SerializationHelpers.singletonSet applied to this provider, while
        // active ids stay empty.
        return SerializationHelpers.singletonSet(this);
    }

    @Override
    public final InteractiveType getInteractiveStats() {
        return STICKER_TYPE;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        return null;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        return InteractiveFilter.isInteractiveSupported(interactive, this);
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        // Returns true for any pair of lists, whatever their sizes or contents.
        return true;
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        RuntimeChecks.requireNonNull(reelItemHolder);
        ModelBase4 modelBase4 = SerializationHelpers.resolveFromCache(CacheKeyA.INSTANCE, reelItemHolder);
        // A holder with no resolvable model yields null rather than an empty list.
        if (modelBase4 == null) {
            return null;
        }
        TreeNode4 treeNode = modelBase4.treeNode;
        Class modelClass = modelBase4.getClass();
        // Child wrappers are cached on the tree node; a null marker stands for a cached null
        Object cached = treeNode.getCached(-1662651433, modelClass);
        // On a hit the stored value is used as is, with the marker turned back into null, so the
        // children are not re-read on later calls for the same tree node and model class.
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            AbstractCollection children = treeNode.getTreeList(-1662651433);
            if (children != null) {
                AbstractCollection wrappers = ListFactory.newArrayListFor(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 child = CollectionUtils4.nextTreeNode(iterator);
                    wrappers.add(new AudienceCamItemWrapper(null, child));
                }
                // The wrappers are frozen into an ImmutableList before caching, so every later
                // caller shares one list that cannot be changed.
                cached = ImmutableList.copyOf(wrappers);
            } else {
                cached = null;
            }
            treeNode.putCached(modelClass, cached, -1662651433);
        }
        AbstractCollection items = (AbstractCollection) cached;
        if (items == null) {
            return null;
        }
        // Each cached wrapper becomes one key in the same order: three child nodes give three
        // AudienceCamStickerKey entries, and an empty child list gives an empty list rather than
        // null.
        ArrayList list = ListFactory.newArrayListFor(items);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            TreeNode4 itemNode = ModelAccessors.requireChild(ModelAccessors.nextModel(iterator), 1509250994);
            ComponentContext3 componentContext = CollectionUtils4.componentContext("itas-android", 48090952);
            AudienceCamStickerData data = new AudienceCamStickerData(componentContext, itemNode);
            AudienceCamStickerKey key = new AudienceCamStickerKey();
            key.source = data;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list.add(key);
        }
        return list;
    }

    public AudienceCamStickerProvider(int i) {
    }
}
