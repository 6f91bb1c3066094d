/*
 * Converts slider stickers between two forms for the reel interactive pipeline.
 * getInteractiveItems reads slider item models cached on a reel item's model tree and wraps each
 * one as a SliderSticker. getInteractiveState builds a SliderSticker from one Interactive's
 * position, size and slider info. hasSameInteractives checks old Interactives against sticker
 * results field by field. Model trees act as a shared cache keyed by a field id and the model
 * class, with NullMarker standing for a stored null, so lookups after the first reuse built
 * models. The handler keeps no per-instance state, and INSTANCE is the shared object.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SliderStickerHandler implements InteractiveSource {
    /**
     * Built through the int constructor, which does the same as the no-argument one.
     */
    public static final SliderStickerHandler INSTANCE = new SliderStickerHandler(0);
    public static final InteractiveType sliderType = InteractiveType.SLIDER;
    /**
     * Holds only SLIDER. getActiveIds returns this set, and canShowInteractive tests an
     * interactive against it.
     */
    public static final Set supportedTypes =
            Collections.singleton(SliderStickerHandler.sliderType);

    public SliderStickerHandler() {}

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        Checks.requireNonNull(reelItemHolder);
        InteractiveSliderItemModelBase sliderItems =
                SerializationHelpers.resolveFromCache(InteractiveCacheKey.INSTANCE, reelItemHolder);
        // If no container resolves, the method falls through to return null rather than an empty
        // list.
        if (sliderItems != null) {
            ModelTree tree = sliderItems.tree;
            Class modelClass = sliderItems.getClass();
            // Item models are cached on the tree; the marker stands for a cached null.
            Object cached = tree.getCachedValue(466583144, modelClass);
            if (cached != null) {
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                // On a cache miss, one SliderTappableModel is built per child tree and the models
                // are frozen as an ImmutableList. The outcome, null included, is stored under the
                // same field id, so the next call takes the hit path.
                AbstractCollection itemTrees = tree.getTreeList(466583144);
                if (itemTrees != null) {
                    AbstractCollection models = ListFactory.newListFor(itemTrees);
                    Iterator treeIterator = itemTrees.iterator();
                    while (treeIterator.hasNext()) {
                        ModelTree itemTree = CommonHelpers.nextTree(treeIterator);
                        models.add(new SliderTappableModel(null, itemTree));
                    }
                    cached = ImmutableList.copyOf(models);
                } else {
                    cached = null;
                }
                tree.putCachedValue(modelClass, cached, 466583144);
            }
            AbstractCollection itemModels = (AbstractCollection) cached;
            // Map each item to a slider sticker result.
            if (itemModels != null) {
                // Creates one SliderSticker per cached model, in model order. An empty model list
                // yields an empty list, while null is kept for the case where no list exists.
                ArrayList stickers = ListFactory.newListFor(itemModels);
                Iterator iter = itemModels.iterator();
                while (iter.hasNext()) {
                    // Each item tree is reinterpreted under a fixed type id. Its config uses the
                    // same client name and id pair that getInteractiveState passes.
                    ModelTree tappable = TreeHelpers.reinterpret(TreeHelpers.nextItem(iter), -977417988);
                    ComponentContext3 config = CommonHelpers.createConfig("itas-android", -2075657564);
                    SliderTarget target = new SliderTarget(config, tappable);
                    SliderSticker sticker = new SliderSticker();
                    sticker.target = target;
                    stickers.add(sticker);
                }
                return stickers;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        Checks.requireNonNull(interactive);
        SliderInfo sliderInfo = interactive.slider;
        // Only interactives that carry slider info yield a sticker; every other interactive
        // returns null.
        if (sliderInfo == null) {
            return null;
        }
        float x = interactive.x;
        float y = interactive.y;
        float width = interactive.width;
        float scale = interactive.scale;
        float rotation = interactive.rotation;
        int zIndex = interactive.zIndex;
        String stickerId = interactive.stickerId;
        String linkUrl = interactive.linkUrl;
        // Each float is widened to a Double, and the int zIndex also becomes a Double, so a zIndex
        // of 3 is stored as 3.0. x goes through a helper but ends up as a Double like the rest.
        Double xBoxed = SerializationHelpers.boxDouble(x);
        Double yBoxed = (double) y;
        Double widthBoxed = (double) width;
        Double scaleBoxed = (double) scale;
        Double rotationBoxed = (double) rotation;
        Double zIndexBoxed = (double) zIndex;
        // Build the sticker tappable data model.
        SliderTappableBuilder stickerModel = new SliderTappableBuilder("XDTStorySliderTappableObject");
        stickerModel.contextId = null;
        stickerModel.displayText = null;
        stickerModel.tapStateId = null;
        stickerModel.linkUrl = linkUrl;
        stickerModel.endTime = null;
        stickerModel.scale = scaleBoxed;
        stickerModel.stickerId = stickerId;
        stickerModel.isHidden = null;
        stickerModel.isPinned = null;
        stickerModel.isFbSticker = null;
        stickerModel.isSticker = null;
        stickerModel.stickerType = null;
        stickerModel.rotation = rotationBoxed;
        stickerModel.slider = sliderInfo;
        stickerModel.startTime = null;
        stickerModel.tapState = null;
        stickerModel.mediaInfo = null;
        stickerModel.attributionInfo = null;
        stickerModel.width = widthBoxed;
        stickerModel.x = xBoxed;
        stickerModel.y = yBoxed;
        stickerModel.zIndex = zIndexBoxed;
        // Create config from data model and build a sticker result.
        GraphQLData sticker = stickerModel.toGraphQLData(-2075657564, "itas-android");
        ComponentContext3 config =
                CommonHelpers.createConfigWithRenderInfo(sticker, "itas-android", -2075657564);
        SliderTarget target = new SliderTarget(config, sticker);
        SliderSticker sliderSticker = new SliderSticker();
        sliderSticker.target = target;
        return sliderSticker;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final Set getActiveIds() {
        return supportedTypes;
    }

    @Override
    public final Set getPendingIds() {
        // Returns a set holding this handler itself, unlike getActiveIds, which returns the type
        // set.
        return SerializationHelpers.singletonSet(this);
    }

    @Override
    public final InteractiveType getInteractiveStats() {
        return sliderType;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        Checks.checkIndex(interactive, 0);
        // Both tests must pass. The interactive's types must include SLIDER, and it must carry
        // slider info, so a SLIDER-tagged interactive without slider data is refused.
        return SerializationHelpers.containsInteractive(interactive, supportedTypes)
                && interactive.slider != null;
    }

    @Override
    public final boolean hasSameInteractives(List oldInteractives, List stickersResults) {
        // sizeMatch is computed up front but is returned only after every slider pair has matched;
        // any field mismatch returns false first.
        boolean sizeMatch = CommonHelpers.listsMatch(oldInteractives, stickersResults);
        ArrayList zipped = ListUtils4.zip(oldInteractives, stickersResults);
        if (!(zipped instanceof Collection) || !zipped.isEmpty()) {
            for (Pair2 pair : (ArrayList<Pair2>) zipped) {
                Interactive interactive = (Interactive) pair.first;
                StickerPayload sticker = (StickerPayload) pair.second;
                // Pairs whose result is not a SliderSticker are skipped and do not affect the
                // outcome.
                if (sticker instanceof SliderSticker) {
                    SliderSticker sliderSticker = (SliderSticker) sticker;
                    if (sliderSticker != null) {
                        // Check that old and new sliders have the same fields.
                        SliderInfo oldSliderInfo = interactive.slider;
                        InteractiveSliderItemModelBase stickerModel = sliderSticker.target;
                        ModelTree tree = stickerModel.tree;
                        Class modelClass = stickerModel.getClass();
                        // The slider sub-model is read with the same cache scheme as in
                        // getInteractiveItems. A hit unwraps NullMarker. A miss builds a
                        // SliderStickerModel from the child tree, or leaves null if that tree is
                        // absent, and stores the result.
                        Object cached = tree.getCachedValue(-361580577, modelClass);
                        SliderStickerModel sliderModel = null;
                        if (cached != null) {
                            if (cached == NullMarker.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            ModelTree sliderTree = tree.getTree(-361580577);
                            if (sliderTree != null) {
                                sliderModel = new SliderStickerModel(null, sliderTree);
                            }
                            cached = sliderModel;
                            tree.putCachedValue(modelClass, sliderModel, -361580577);
                        }
                        InteractiveSliderItemModelBase newSliderItem = (InteractiveSliderItemModelBase) cached;
                        // Check the nullability of the SliderInfo, then its fields.
                        if (oldSliderInfo != null) {
                            if (newSliderItem != null) {
                                Double oldX = oldSliderInfo.getX();
                                ModelTree newTree = newSliderItem.tree;
                                // The fields compared are x, the boolean flag, scale and zIndex.
                                // For example, an old scale of 1.0 against a new 1.5 falls through
                                // to return false. Both sides null counts as a match, and one side
                                // null counts as a mismatch.
                                if (Checks.areEqualBoxed(oldX, newTree.getDoubleObject(1124422903))
                                        && Checks.areEqual(oldSliderInfo.getFlag(), newTree.getBooleanValue(1093411206))
                                        && Checks.areEqualBoxed(oldSliderInfo.getScale(), newTree.getDoubleObject(-1058048922))
                                        && Checks.areEqual(oldSliderInfo.getZIndex(), newTree.getIntegerObject(-1085479528))) {
                                    continue;
                                }
                            }
                        } else if (newSliderItem == null) {
                            continue;
                        }
                        return false;
                    }
                }
            }
        }
        // Reached only when no slider pair mismatched, so the result rests on sizeMatch alone.
        return sizeMatch;
    }

    public SliderStickerHandler(int i) {}
}
