/*
 * Supplies live replay stickers as an InteractiveSource tied to LIVE_REPLAY_STICKER. It mirrors
 * the avatar source's caching: the reel item's model memoizes its sticker list on its reader, and
 * each sticker's child node is wrapped in an InteractiveItemHolder. It produces no state from an
 * Interactive, reports itself enabled, and delegates the show check to InteractiveFilter.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LiveReplayStickerSource implements InteractiveSource {
    public static final LiveReplayStickerSource INSTANCE = new LiveReplayStickerSource(0);
    public static final InteractiveType type = InteractiveType.LIVE_REPLAY_STICKER;

    public LiveReplayStickerSource() {}

    @Override
    public final Set getActiveIds() {
        // Unlike the avatar source, this source reports no active types.
        return EmptySet2.INSTANCE;
    }

    @Override
    public final InteractiveType getInteractiveStats() {
        return type;
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        Checks.requireNonNull(reelItemHolder);
        // Resolves through ReelItemSource rather than the avatar item source; a null model makes
        // the method return null.
        TreeModel model = SerializationHelpers.resolveFromCache(ReelItemSource.INSTANCE, reelItemHolder);
        if (model != null) {
            TreeNode4 reader = model.reader;
            Class modelClass = model.getClass();
            // Cached sticker list; CachedNull marks a cached absent value
            Object cached = reader.getCachedValue(2085971941, modelClass);
            // Null means not cached yet, CachedNull means cached as absent, and anything else is
            // the stored list.
            if (cached != null) {
                if (cached == CachedNull.INSTANCE) {
                    cached = null;
                }
            } else {
                AbstractCollection childTrees = reader.getChildTreeList(2085971941);
                if (childTrees != null) {
                    AbstractCollection stickerItems = ListFactory2.newListWithCapacity(childTrees);
                    Iterator iterator = childTrees.iterator();
                    while (iterator.hasNext()) {
                        TreeNode4 childTree = CollectionUtils4.nextTreeNode(iterator);
                        stickerItems.add(new StickerModelItem(null, childTree));
                    }
                    // Stored as an immutable copy so the shared cached list cannot be altered by
                    // later readers.
                    cached = ImmutableList.copyOf(stickerItems);
                } else {
                    cached = null;
                }
                // The key must match the lookup above, or every call would rebuild the list.
                reader.putCachedValue(modelClass, cached, 2085971941);
            }
            AbstractCollection stickers = (AbstractCollection) cached;
            if (stickers != null) {
                ArrayList list = ListFactory2.newListWithCapacity(stickers);
                Iterator it = stickers.iterator();
                while (it.hasNext()) {
                    // Each sticker's payload is its child node under a second key, wrapped with a
                    // new context per item.
                    TreeNode4 treeNode4 = ViewUtils.childNodeOf(ViewUtils.nextModelTree(it), -622357078);
                    ComponentContext3 cscContext = CollectionUtils4.createContext("itas-android", -1000772554);
                    ItasSubNodeItem itasSubNodeItem = new ItasSubNodeItem(cscContext, treeNode4);
                    InteractiveItemHolder interactiveItemHolder = new InteractiveItemHolder();
                    interactiveItemHolder.item = itasSubNodeItem;
                    list.add(interactiveItemHolder);
                }
                return list;
            }
        }
        // Null rather than an empty list when the model or its sticker list is missing.
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        // This source never builds a sticker from an Interactive; it only reads stickers from reel
        // items.
        return null;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        // True here, whereas the avatar source returns false.
        return true;
    }

    @Override
    public final Set getPendingIds() {
        return SerializationHelpers.singletonSet(this);
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        // Returns true for any two lists, so list contents never count as a change.
        return true;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        return InteractiveFilter.isInteractiveSupported(interactive, this);
    }

    public LiveReplayStickerSource(int i) {}
}
