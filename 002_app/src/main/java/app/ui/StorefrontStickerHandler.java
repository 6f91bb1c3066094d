/*
 * Converts storefront stickers between cached models and sticker results for the reel interactive
 * pipeline. getInteractiveItems reads storefront item models cached on a reel item's model tree
 * and wraps each one as a StorefrontSticker. getInteractiveState builds one from an Interactive's
 * storefront info, placement, sticker id and context id. Model trees act as a shared cache keyed
 * by field id and model class, with NullMarker standing for a stored null. hasSameInteractives
 * always reports a match, so this handler never flags a change by comparison.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StorefrontStickerHandler implements InteractiveSource {
    /**
     * Shared handler built through the int constructor, which does nothing.
     */
    public static final StorefrontStickerHandler INSTANCE = new StorefrontStickerHandler(0);
    public static final InteractiveType storefrontType = InteractiveType.STOREFRONT;
    public static final Set supportedTypes = Collections.singleton(StorefrontStickerHandler.storefrontType);

    public StorefrontStickerHandler() {}

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        Checks.requireNonNull(reelItemHolder);
        InteractiveSliderItemModelBase storefrontItems =
                SerializationHelpers.resolveFromCache(StorefrontCacheKey.INSTANCE, reelItemHolder);
        // If no container resolves, the method returns null rather than an empty list.
        if (storefrontItems != null) {
            ModelTree tree = storefrontItems.tree;
            Class modelClass = storefrontItems.getClass();
            // Item models are cached on the tree; the marker stands for a cached null.
            Object cached = tree.getCachedValue(1285614450, modelClass);
            if (cached != null) {
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                // On a miss, one StorefrontTappableModel is built per child tree and frozen as an
                // ImmutableList. The result is stored, null included, so repeat calls reuse it.
                AbstractCollection itemTrees = tree.getTreeList(1285614450);
                if (itemTrees != null) {
                    AbstractCollection models = ListFactory.newListFor(itemTrees);
                    Iterator treeIterator = itemTrees.iterator();
                    while (treeIterator.hasNext()) {
                        ModelTree itemTree = CommonHelpers.nextTree(treeIterator);
                        models.add(new StorefrontTappableModel(null, itemTree));
                    }
                    cached = ImmutableList.copyOf(models);
                } else {
                    cached = null;
                }
                tree.putCachedValue(modelClass, cached, 1285614450);
            }
            AbstractCollection itemModels = (AbstractCollection) cached;
            if (itemModels != null) {
                ArrayList stickers = ListFactory.newListFor(itemModels);
                Iterator it = itemModels.iterator();
                while (it.hasNext()) {
                    // Each item tree is reinterpreted under a fixed type id. The config id and
                    // client name match the pair used in getInteractiveState.
                    ModelTree tappable = TreeHelpers.reinterpret(TreeHelpers.nextItem(it), 847120258);
                    ComponentContext3 config = CommonHelpers.createConfig("itas-android", -900713941);
                    StorefrontTarget storefrontTarget = new StorefrontTarget(config, tappable);
                    StorefrontSticker storefrontSticker = new StorefrontSticker();
                    storefrontSticker.target = storefrontTarget;
                    stickers.add(storefrontSticker);
                }
                return stickers;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        Checks.requireNonNull(interactive);
        StorefrontInfo storefrontInfo = interactive.storefront;
        // Interactives without storefront info yield null.
        if (storefrontInfo == null) {
            return null;
        }
        float x = interactive.x;
        float y = interactive.y;
        float width = interactive.width;
        float scale = interactive.scale;
        float rotation = interactive.rotation;
        int zIndex = interactive.zIndex;
        String stickerId = interactive.stickerId;
        String contextId = interactive.contextId;
        // Placement values are widened to Double; an int zIndex of 4 is stored as 4.0.
        Double xBoxed = SerializationHelpers.boxDouble(x);
        Double yBoxed = (double) y;
        Double widthBoxed = (double) width;
        Double scaleBoxed = (double) scale;
        Double rotationBoxed = (double) rotation;
        Double zIndexBoxed = (double) zIndex;
        StorefrontTappableBuilder stickerModel = new StorefrontTappableBuilder("XDTStoryStorefrontTappableObject");
        // Unlike the slider handler, the context id is carried over while the link URL is left
        // null. Fields not taken from the interactive are explicitly nulled.
        stickerModel.contextId = contextId;
        stickerModel.displayText = null;
        stickerModel.tapStateId = null;
        stickerModel.linkUrl = null;
        stickerModel.endTime = null;
        stickerModel.scale = scaleBoxed;
        stickerModel.stickerId = stickerId;
        stickerModel.isHidden = null;
        stickerModel.isPinned = null;
        stickerModel.isFbSticker = null;
        stickerModel.isSticker = null;
        stickerModel.stickerType = null;
        stickerModel.rotation = rotationBoxed;
        stickerModel.startTime = null;
        stickerModel.tapState = null;
        stickerModel.storefront = storefrontInfo;
        stickerModel.mediaInfo = null;
        stickerModel.attributionInfo = null;
        stickerModel.width = widthBoxed;
        stickerModel.x = xBoxed;
        stickerModel.y = yBoxed;
        stickerModel.zIndex = zIndexBoxed;
        // The same id and client name go to both the data conversion and the config call.
        GraphQLData data = stickerModel.toGraphQLData(-900713941, "itas-android");
        ComponentContext3 config = CommonHelpers.createConfigWithRenderInfo(data, "itas-android", -900713941);
        StorefrontTarget storefrontTarget = new StorefrontTarget(config, data);
        StorefrontSticker storefrontSticker = new StorefrontSticker();
        storefrontSticker.target = storefrontTarget;
        return storefrontSticker;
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
        return SerializationHelpers.singletonSet(this);
    }

    @Override
    public final InteractiveType getInteractiveStats() {
        return storefrontType;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        Checks.checkIndex(interactive, 0);
        // Three tests must hold: STOREFRONT among the interactive's types, storefront info
        // present, and no secondary tappable. An interactive with a secondary tappable is refused
        // even when the rest match.
        return SerializationHelpers.containsInteractive(interactive, supportedTypes)
                && interactive.storefront != null && interactive.secondaryTappable == null;
    }

    @Override
    public final boolean hasSameInteractives(List oldInteractives, List stickersResults) {
        // Never compares the lists: any old and new inputs, of any size, count as the same.
        return true;
    }

    public StorefrontStickerHandler(int i) {}
}
