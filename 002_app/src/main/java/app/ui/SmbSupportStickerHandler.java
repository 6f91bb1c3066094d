/*
 * Converts SMB support stickers between cached models and sticker results for the reel interactive
 * pipeline. getInteractiveItems reads support item models cached on a reel item's model tree and
 * wraps each one as a ConfigurableSticker with smbSupport false. getInteractiveState builds one
 * from an Interactive's support sticker and placement with smbSupport true. hasSameInteractives
 * compares only whether each side has a support sticker. Model trees act as a shared cache keyed
 * by field id and model class, with NullMarker marking a stored null, so only the first lookup
 * builds models.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.SMBSupportStickerDictIntf;
import com.dalnera.api.schemas.StorySmbSupportStickerObjectImpl;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SmbSupportStickerHandler implements InteractiveSource {
    /**
     * Shared handler built through the int constructor, which does nothing.
     */
    public static final SmbSupportStickerHandler INSTANCE = new SmbSupportStickerHandler(0);
    public static final InteractiveType smbSupportType = InteractiveType.SMB_SUPPORT;
    public static final Set supportedTypes = Collections.singleton(SmbSupportStickerHandler.smbSupportType);

    public SmbSupportStickerHandler() {}

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        Checks.checkIndex(reelItemHolder, 0);
        InteractiveSliderItemModelBase smbItems =
                SerializationHelpers.resolveFromCache(SmbSupportCacheKey.INSTANCE, reelItemHolder);
        // A null container from the cache lookup ends the method with null, not an empty list.
        if (smbItems != null) {
            ModelTree tree = smbItems.tree;
            Class modelClass = smbItems.getClass();
            // Item models are cached on the tree; the marker stands for a cached null.
            Object cached = tree.getCachedValue(1600111719, modelClass);
            if (cached != null) {
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                // On a cache miss, one SmbSupportTappableModel is built per child tree and frozen
                // as an ImmutableList. The result is stored, null included, so later calls hit the
                // cache.
                AbstractCollection itemTrees = tree.getTreeList(1600111719);
                if (itemTrees != null) {
                    AbstractCollection models = ListFactory.newListFor(itemTrees);
                    Iterator treeIterator = itemTrees.iterator();
                    while (treeIterator.hasNext()) {
                        ModelTree itemTree = IteratorHelpers.nextTree(treeIterator, 0);
                        models.add(new SmbSupportTappableModel(null, itemTree));
                    }
                    cached = ImmutableList.copyOf(models);
                } else {
                    cached = null;
                }
                tree.putCachedValue(modelClass, cached, 1600111719);
            }
            AbstractCollection itemModels = (AbstractCollection) cached;
            if (itemModels != null) {
                ArrayList stickers = ListFactory.newListFor(itemModels);
                Iterator it = itemModels.iterator();
                while (it.hasNext()) {
                    ModelTree tappable = TreeHelpers.reinterpret(TreeHelpers.nextItem(it), 1302689206);
                    ComponentContext3 config = CommonHelpers.createConfig("itas-android", -1556083661);
                    StickerConfig stickerConfig = new StickerConfig(config, tappable);
                    ConfigurableSticker configurableSticker = new ConfigurableSticker();
                    configurableSticker.config = stickerConfig;
                    // Stickers read from cached items are flagged false, while getInteractiveState
                    // sets true on the ones it builds, so within this handler the flag separates
                    // the two origins.
                    configurableSticker.smbSupport = false;
                    stickers.add(configurableSticker);
                }
                return stickers;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        Checks.requireNonNull(interactive);
        SMBSupportStickerDictIntf smbSupportSticker = interactive.smbSupportSticker;
        // An interactive without a support sticker yields null.
        if (smbSupportSticker == null) {
            return null;
        }
        float x = interactive.x;
        float y = interactive.y;
        float width = interactive.width;
        float scale = interactive.scale;
        float rotation = interactive.rotation;
        int zIndex = interactive.zIndex;
        // All placement values are widened to Double; for example, a zIndex of 2 becomes 2.0.
        Double xBoxed = (double) x;
        Double yBoxed = (double) y;
        Double widthBoxed = (double) width;
        Double scaleBoxed = (double) scale;
        Double rotationBoxed = (double) rotation;
        Double zIndexBoxed = (double) zIndex;
        String stickerId = interactive.stickerId;
        String contextId = interactive.contextId;
        // The constructor arguments are positional, and several are Doubles, so swapping two of
        // them still compiles but misplaces values. Only the support sticker, scale, rotation,
        // width, x, y, zIndex, contextId and stickerId are passed; the rest are null.
        GraphQLData data = new StorySmbSupportStickerObjectImpl(null, smbSupportSticker, null, null, scaleBoxed,
                rotationBoxed, null, widthBoxed, xBoxed, yBoxed, zIndexBoxed, null, null, null, null, null, contextId,
                null, null, null, stickerId, null).toGraphQLData(-1556083661, "itas-android");
        ComponentContext3 config = CommonHelpers.createConfigWithRenderInfo(data, "itas-android", -1556083661);
        StickerConfig stickerConfig = new StickerConfig(config, data);
        ConfigurableSticker configurableSticker = new ConfigurableSticker();
        configurableSticker.config = stickerConfig;
        configurableSticker.smbSupport = true;
        return configurableSticker;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        // The only one of these flags that is true in this handler; hasInteractiveContent stays
        // false.
        return true;
    }

    @Override
    public final Set getActiveIds() {
        return supportedTypes;
    }

    @Override
    public final Set getPendingIds() {
        return SerializationHelpers.singletonSet(this);
    }

    @Override
    public final InteractiveType getInteractiveStats() {
        return smbSupportType;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        Checks.checkIndex(interactive, 0);
        // Requires both SMB_SUPPORT among the interactive's types and a non-null support sticker.
        return SerializationHelpers.containsInteractive(interactive, supportedTypes)
                && interactive.smbSupportSticker != null;
    }

    @Override
    public final boolean hasSameInteractives(List oldInteractives, List stickersResults) {
        boolean sizeMatch = CommonHelpers.listsMatch(oldInteractives, stickersResults);
        // Lists of different sizes fail at once, before any pair is zipped. sizeMatch is returned
        // only after this check passes and every pair agrees.
        if (oldInteractives.size() == stickersResults.size()) {
            ArrayList zipped = ListUtils4.zip(oldInteractives, stickersResults);
            if (!(zipped instanceof Collection) || !zipped.isEmpty()) {
                for (Pair2 pair : (ArrayList<Pair2>) zipped) {
                    Interactive interactive = (Interactive) pair.first;
                    StickerPayload sticker = (StickerPayload) pair.second;
                    // Unlike the slider handler, any pair whose result is not a
                    // ConfigurableSticker, or has a null config, makes the whole check false.
                    if (sticker instanceof ConfigurableSticker) {
                        ConfigurableSticker configurableSticker = (ConfigurableSticker) sticker;
                        if (configurableSticker != null) {
                            InteractiveSliderItemModelBase stickerModel = configurableSticker.config;
                            if (stickerModel != null) {
                                // Both sides must agree on whether a support sticker is present.
                                boolean hadSticker = CommonHelpers.isNotNull(interactive.smbSupportSticker);
                                ModelTree tree = stickerModel.tree;
                                Class modelClass = stickerModel.getClass();
                                Object cached = tree.getCachedValue(-1651674154, modelClass);
                                SmbSupportDictModel dictModel = null;
                                boolean hasSticker;
                                // A cache hit counts as present unless it is NullMarker. A miss
                                // builds a SmbSupportDictModel from the child tree, caches it, and
                                // counts as present only when that subtree exists. For example, if
                                // the old interactive has a support sticker but the new tree lacks
                                // the subtree, hadSticker is true and hasSticker is false, so the
                                // method returns false.
                                if (cached != null) {
                                    if (cached == NullMarker.INSTANCE) {
                                        hasSticker = false;
                                    } else {
                                        hasSticker = true;
                                    }
                                } else {
                                    ModelTree dictTree = tree.getTree(-1651674154);
                                    if (dictTree != null) {
                                        dictModel = new SmbSupportDictModel(null, dictTree);
                                    }
                                    tree.putCachedValue(modelClass, dictModel, -1651674154);
                                    if (dictModel == null) {
                                        hasSticker = false;
                                    } else {
                                        hasSticker = true;
                                    }
                                }
                                if (hadSticker == hasSticker) {
                                    continue;
                                }
                            }
                            return false;
                        }
                    }
                    return false;
                }
            }
            // Every pair agreed on presence, so the outcome is sizeMatch.
            return sizeMatch;
        }
        return false;
    }

    public SmbSupportStickerHandler(int i) {}
}
