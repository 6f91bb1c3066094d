/*
 * Supplies clips-caption sticker entries for a reel item and decides whether a list of
 * interactives still matches the stickers built from it. getInteractiveItems resolves the item's
 * model and caches a list of CaptionsItemWrapper children on the model's tree node. It then wraps
 * each child's node in CaptionsStickerData inside a CaptionsStickerKey. hasSameInteractives pairs
 * the two lists position by position and checks each caption key's position, size and nested data
 * against its interactive, falling back to a whole-list comparison. Unlike the audience-cam
 * provider, isInteractiveEnabled returns true here.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ClipsCaptionsStickerProvider implements InteractiveSource {
    public static final ClipsCaptionsStickerProvider INSTANCE = new ClipsCaptionsStickerProvider(0);
    public static final InteractiveType STICKER_TYPE = InteractiveType.CLIPS_CAPTIONS;

    public ClipsCaptionsStickerProvider() {
    }

    @Override
    public final java.util.Set getActiveIds() {
        return EmptySet2.INSTANCE;
    }

    @Override
    public final java.util.Set getPendingIds() {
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
        return true;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        return InteractiveFilter.isInteractiveSupported(interactive, this);
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        TreeNode4 interactiveNode = null;
        TreeNode4 nestedNode = null;
        // Whole-list equality is computed up front but returned only when no paired caption key
        // mismatches; any mismatch returns false regardless of it.
        boolean areEqual = CollectionUtils4.listsEqual(list, list2);
        // Each pair holds an interactive from the first list and a sticker result from the second,
        // taken from matching positions.
        ArrayList pairs = ListUtils4.zip(list, list2);
        if (!(pairs instanceof Collection) || !pairs.isEmpty()) {
            Iterator it = pairs.iterator();
            while (it.hasNext()) {
                Pair2 pair = ObjectHelpers.nextPair(it);
                Interactive interactive = (Interactive) pair.first;
                StickerBaseResult stickerBaseResult = (StickerBaseResult) pair.second;
                // Pairs whose sticker result is not a CaptionsStickerKey are skipped and do not
                // affect the result.
                if (stickerBaseResult instanceof CaptionsStickerKey) {
                    ModelBase4 source = ((CaptionsStickerKey) stickerBaseResult).source;
                    Double value = source.treeNode.getDoubleField(1106770299);
                    int hasInteractiveNode = 0;
                    // Each geometry value is a double on the source node, turned into a string or
                    // null and matched against the interactive's field. Height is checked first,
                    // then x, y and width, and any mismatch falls through to return false.
                    if (RuntimeChecks.matches(ModelParsingHelpers.toStringOrNull(value), interactive.height)) {
                        TreeNode4 sourceNode = source.treeNode;
                        if (RuntimeChecks.matches(ModelParsingHelpers.toStringOrNull(sourceNode.getDoubleField(-557632268)), interactive.x)
                                && RuntimeChecks.matches(ModelParsingHelpers.toStringOrNull(sourceNode.getDoubleField(1910893251)), interactive.y)
                                && RuntimeChecks.matches(ModelParsingHelpers.toStringOrNull(sourceNode.getDoubleField(1910893252)), interactive.width)) {
                            Class sourceClass = source.getClass();
                            // The nested sticker data is cached on the source node per model
                            // class, just like the item wrappers. On a miss the child node is
                            // read, and the result is stored even when it is null.
                            Object cached = sourceNode.getCached(-106495004, sourceClass);
                            NestedStickerData nested = null;
                            if (cached != null) {
                                if (cached == NullMarker.INSTANCE) {
                                    cached = null;
                                }
                            } else {
                                TreeNode4 child = sourceNode.getChildNode(-106495004);
                                if (child != null) {
                                    nested = new NestedStickerData(null, child);
                                }
                                cached = nested;
                                sourceNode.putCached(sourceClass, nested, -106495004);
                            }
                            ModelBase4 nestedModel = (ModelBase4) cached;
                            int hasNested;
                            // Both presence flags are reset for each pair, so nestedNode and
                            // interactiveNode values left from an earlier pair are read only when
                            // this pair set them.
                            if (nestedModel != null) {
                                nestedNode = ObjectHelpers.getNodeField(nestedModel.treeNode, -1988773403, 0);
                                hasNested = 1;
                            } else {
                                hasNested = 0;
                            }
                            InteractiveTreeModel treeModel = interactive.treeModel;
                            if (treeModel != null) {
                                // When the interactive carries a tree model, its node must pass
                                // checkNotNull and then counts as present.
                                interactiveNode = treeModel.getNode(-481280382, "itas-android");
                                RuntimeChecks.checkNotNull(interactiveNode, 0);
                                hasInteractiveNode = 1;
                            }
                            // Both sides must either lack the nested node or match on every compared field
                            if (hasNested != 0
                                    ? hasInteractiveNode != 0 && JsonFieldReaders.areFieldsEqual(nestedNode, interactiveNode, 3355)
                                    && JsonFieldReaders.areFieldsEqual(nestedNode, interactiveNode, 334725695)
                                    && JsonFieldReaders.areFieldsEqual(nestedNode, interactiveNode, 1462626351)
                                    && JsonFieldReaders.areFieldsEqual(nestedNode, interactiveNode, -1226012370)
                                    && RuntimeChecks.doublesEqual(nestedNode.getDoubleField(-1539906063), interactiveNode.getDoubleField(-1539906063))
                                    && JsonFieldReaders.areFieldsEqual(nestedNode, interactiveNode, -1783100079)
                                    && JsonFieldReaders.areFieldsEqual(nestedNode, interactiveNode, -2115337775)
                                    && JsonFieldReaders.areFieldsEqual(nestedNode, interactiveNode, 2036780306)
                                    && JsonFieldReaders.areFieldsEqual(nestedNode, interactiveNode, 1458614914)
                                    && JsonFieldReaders.areFieldsEqual(nestedNode, interactiveNode, -1447117035)
                                    : hasInteractiveNode == 0) {
                                // A pair matches in two cases. Either the source has nested data
                                // and the interactive has a node that agrees on all ten compared
                                // fields (nine through areFieldsEqual, one compared as doubles),
                                // or the source has no nested data and the interactive has no tree
                                // model. Only a match moves the loop on to the next pair.
                                continue;
                            }
                        }
                    }
                    // Reached on any failed geometry check or nested-data mismatch for a caption
                    // key, so the comparison ends at the first mismatch.
                    return false;
                }
            }
        }
        // With no caption-key mismatch, the result is plain list equality. For example, two lists
        // holding only non-caption entries depend on listsEqual alone.
        return areEqual;
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        RuntimeChecks.requireNonNull(reelItemHolder);
        ModelBase4 modelBase4 = SerializationHelpers.resolveFromCache(CacheKeyB.INSTANCE, reelItemHolder);
        if (modelBase4 == null) {
            return null;
        }
        TreeNode4 treeNode = modelBase4.treeNode;
        Class modelClass = modelBase4.getClass();
        // Child wrappers are cached on the tree node; a null marker stands for a cached null
        Object cached = treeNode.getCached(56452329, modelClass);
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            AbstractCollection children = treeNode.getTreeList(56452329);
            if (children != null) {
                AbstractCollection wrappers = ListFactory.newArrayListFor(children);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 child = CollectionUtils4.nextTreeNode(iterator);
                    wrappers.add(new CaptionsItemWrapper(null, child));
                }
                cached = ImmutableList.copyOf(wrappers);
            } else {
                cached = null;
            }
            treeNode.putCached(modelClass, cached, 56452329);
        }
        AbstractCollection items = (AbstractCollection) cached;
        if (items == null) {
            return null;
        }
        // One CaptionsStickerKey per cached wrapper, in order. The method returns null only when
        // the model or its child list is absent, never for an empty child list.
        ArrayList list = ListFactory.newArrayListFor(items);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            TreeNode4 itemNode = ModelAccessors.requireChild(ModelAccessors.nextModel(iterator), -520898643);
            ComponentContext3 componentContext = CollectionUtils4.componentContext("itas-android", 1166182509);
            CaptionsStickerData data = new CaptionsStickerData(componentContext, itemNode);
            CaptionsStickerKey key = new CaptionsStickerKey();
            key.source = data;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list.add(key);
        }
        return list;
    }

    public ClipsCaptionsStickerProvider(int i) {
    }
}
