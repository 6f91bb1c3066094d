/*
 * Supplies the interactive sticker hooks for highlight stickers. getInteractiveItems reads two
 * lists from a cached content item, highlights and mentions, memoizing each wrapped list on the
 * item's tree node, and maps them to HighlightHolder and MentionHolder results, with mentions
 * first. getInteractiveState rebuilds a single HighlightHolder from an Interactive's geometry,
 * highlight id and sticker id. canShowInteractive accepts only highlight-type interactives that
 * carry a highlight sticker and no override. The other overrides return fixed answers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class HighlightStickerProvider implements InteractiveSource {
    /**
     * Shared instance; the int constructor ignores its argument.
     */
    public static final HighlightStickerProvider INSTANCE = new HighlightStickerProvider(0);
    public static final StickerType STICKER_TYPE = StickerType.HIGHLIGHT_STICKER;
    public static final Set STICKER_TYPES = Collections.singleton(HighlightStickerProvider.STICKER_TYPE);

    public HighlightStickerProvider() {
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        NullChecks.checkNotNull(reelItemHolder);
        // No matching content item yields null; once an item is found, a list is returned even if
        // both source lists are absent.
        ContentItem contentItemResolveFromCache = ParcelListReader.resolveFromCache(HighlightMatcher.INSTANCE, reelItemHolder);
        if (contentItemResolveFromCache != null) {
            TreeNode4 treeNode4 = contentItemResolveFromCache.node;
            Class itemClass = contentItemResolveFromCache.getClass();
            // Memoized per item class on the node: the first call builds the wrapper list and
            // stores it, null included, so later calls read it back without wrapping again.
            Object cachedHighlights = treeNode4.getObjectOfType(-1989458549, itemClass);
            if (cachedHighlights != null) {
                // The sentinel marks a cached null value
                if (cachedHighlights == NullSentinel.INSTANCE) {
                    cachedHighlights = null;
                }
            } else {
                AbstractCollection nodeList = treeNode4.getNodeList(-1989458549);
                if (nodeList != null) {
                    // Each raw node becomes a StickerNodeWrapper, and ImmutableList.copyOf freezes
                    // the result, so every reader shares one unmodifiable cached list.
                    AbstractCollection listNewArrayList = ListFactory2.newArrayList(nodeList);
                    Iterator it = nodeList.iterator();
                    while (it.hasNext()) {
                        TreeNode4 node = CollectionUtils4.nextNode(it);
                        listNewArrayList.add(new StickerNodeWrapper(null, node));
                    }
                    cachedHighlights = ImmutableList.copyOf(listNewArrayList);
                } else {
                    cachedHighlights = null;
                }
                treeNode4.storeValue(itemClass, cachedHighlights, -1989458549);
            }
            List immutableListCopyOf = (ImmutableList) cachedHighlights;
            // An absent list becomes the empty list, so the loop below simply runs zero times.
            if (immutableListCopyOf == null) {
                immutableListCopyOf = EmptyList2.INSTANCE;
            }
            AbstractCollection listNewArrayList2 = ListFactory2.newArrayList(immutableListCopyOf);
            Iterator it2 = immutableListCopyOf.iterator();
            while (it2.hasNext()) {
                // Highlight entries take their field through getFieldAt with no null check. The
                // mention loop below, by contrast, throws on a missing field.
                TreeNode4 treeNode42 = ViewUtils.getFieldAt(ViewUtils.nextNode(it2), -332765687);
                ComponentContext3 componentContext3 = CollectionUtils4.createContext("itas-android", -1155854319);
                HighlightStickerModel highlightStickerModel = new HighlightStickerModel(componentContext3, treeNode42);
                HighlightHolder highlightHolder = new HighlightHolder();
                highlightHolder.item = highlightStickerModel;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                listNewArrayList2.add(highlightHolder);
            }
            // Mentions follow the same memoize-then-wrap steps as highlights, under their own key
            // and with MentionNodeWrapper entries.
            Object cachedMentions = treeNode4.getObjectOfType(-667957794, itemClass);
            if (cachedMentions != null) {
                if (cachedMentions == NullSentinel.INSTANCE) {
                    cachedMentions = null;
                }
            } else {
                AbstractCollection nodeList2 = treeNode4.getNodeList(-667957794);
                if (nodeList2 != null) {
                    AbstractCollection listNewArrayList3 = ListFactory2.newArrayList(nodeList2);
                    Iterator it3 = nodeList2.iterator();
                    while (it3.hasNext()) {
                        TreeNode4 node = CollectionUtils4.nextNode(it3);
                        listNewArrayList3.add(new MentionNodeWrapper(null, node));
                    }
                    cachedMentions = ImmutableList.copyOf(listNewArrayList3);
                } else {
                    cachedMentions = null;
                }
                treeNode4.storeValue(itemClass, cachedMentions, -667957794);
            }
            List immutableListCopyOf2 = (ImmutableList) cachedMentions;
            if (immutableListCopyOf2 == null) {
                immutableListCopyOf2 = EmptyList2.INSTANCE;
            }
            AbstractCollection listNewArrayList4 = ListFactory2.newArrayList(immutableListCopyOf2);
            Iterator it4 = immutableListCopyOf2.iterator();
            while (it4.hasNext()) {
                TreeNode4 treeNode43 = ViewUtils.nextNode(it4).withFieldAt(1375193029);
                NullChecks.checkNotNull(treeNode43);
                ComponentContext3 componentContext32 = CollectionUtils4.createContext("itas-android", 1038396475);
                MentionStickerModel mentionStickerModel = new MentionStickerModel(componentContext32, treeNode43);
                MentionHolder mentionHolder = new MentionHolder();
                mentionHolder.item = mentionStickerModel;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                listNewArrayList4.add(mentionHolder);
            }
            // Mentions are passed first and highlights second; for 1 mention and 2 highlights, the
            // call receives lists of sizes 1 and 2 in that order.
            return ListUtils4.concatLists(listNewArrayList4, listNewArrayList2);
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        NullChecks.checkNotNull(interactive);
        float f = interactive.x;
        float f2 = interactive.y;
        float f3 = interactive.width;
        float f4 = interactive.height;
        float f5 = interactive.rotation;
        int i2 = interactive.z;
        String str = interactive.stickerId;
        String str2 = interactive.highlightId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Positional builder arguments: height, rotation, width, x, y and z as Double, then the
        // highlight id and, later, the sticker id.
        GraphQLData graphQLDataBuildData = new HighlightBuilder(null, null, null, Double.valueOf(f4), Double.valueOf(f5), null, Double.valueOf(f3), Double.valueOf(f), Double.valueOf(f2), Double.valueOf(i2), null, null, null, null, null, str2, null, null, null, str, null).buildData(-1155854319, "itas-android");
        // Here the context is derived from the built data, whereas the item path creates it from
        // fixed arguments alone.
        ComponentContext3 componentContext3 = CollectionUtils4.createContextFromData(graphQLDataBuildData, "itas-android", -1155854319);
        HighlightStickerModel highlightStickerModel = new HighlightStickerModel(componentContext3, graphQLDataBuildData);
        HighlightHolder highlightHolder = new HighlightHolder();
        highlightHolder.item = highlightStickerModel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return highlightHolder;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final Set getActiveIds() {
        // Returns the shared immutable singleton holding only the highlight type.
        return STICKER_TYPES;
    }

    @Override
    public final Set getPendingIds() {
        return ParcelListReader.singletonSet(this);
    }

    @Override
    public final StickerType getInteractiveStats() {
        return STICKER_TYPE;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        NullChecks.checkNotNullParameter(interactive, 0);
        // All three conditions must hold: the type matches, a highlight sticker exists, and no
        // override is set. An override alone is enough to reject the interactive.
        return STICKER_TYPES.contains(interactive.stickerType) && interactive.highlightSticker != null && interactive.highlightOverride == null;
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        // Reports any two lists as matching without comparing them.
        return true;
    }

    public HighlightStickerProvider(int i) {
    }
}
