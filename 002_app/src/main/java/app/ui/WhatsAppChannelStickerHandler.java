/*
 * Converts channel share stickers between cached models and sticker results for the reel
 * interactive pipeline. getInteractiveItems reads channel item models cached on a reel item's
 * model tree and wraps each one as an InteractiveTargetSticker. getInteractiveState starts from
 * the Interactive's own channel sticker object and overwrites its placement and id. Model trees
 * act as a shared cache keyed by field id and model class, with NullMarker standing for a stored
 * null. hasSameInteractives always reports a match.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.WhatsAppChannelShareToIgStoryStickerTappableObject;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class WhatsAppChannelStickerHandler implements InteractiveSource {
    /**
     * Shared handler built through the int constructor, which does nothing.
     */
    public static final WhatsAppChannelStickerHandler INSTANCE = new WhatsAppChannelStickerHandler(0);
    public static final InteractiveType whatsAppChannelType = InteractiveType.WHATSAPP_CHANNEL_STICKER;
    public static final Set supportedTypes = Collections.singleton(WhatsAppChannelStickerHandler.whatsAppChannelType);

    public WhatsAppChannelStickerHandler() {}

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        Checks.requireNonNull(reelItemHolder);
        InteractiveSliderItemModelBase channelItems =
                SerializationHelpers.resolveFromCache(WhatsAppChannelCacheKey.INSTANCE, reelItemHolder);
        // Returns null, not an empty list, when no channel container resolves.
        if (channelItems != null) {
            ModelTree tree = channelItems.tree;
            Class modelClass = channelItems.getClass();
            // Item models are cached on the tree; the marker stands for a cached null.
            Object cached = tree.getCachedValue(85687878, modelClass);
            if (cached != null) {
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                // On a miss, one tappable model per child tree is built and frozen as an
                // ImmutableList. The result is stored, null included, so later calls skip the
                // rebuild.
                AbstractCollection itemTrees = tree.getTreeList(85687878);
                if (itemTrees != null) {
                    AbstractCollection models = ListFactory.newListFor(itemTrees);
                    Iterator treeIterator = itemTrees.iterator();
                    while (treeIterator.hasNext()) {
                        ModelTree itemTree = CommonHelpers.nextTree(treeIterator);
                        models.add(new WhatsAppChannelTappableModel(null, itemTree));
                    }
                    cached = ImmutableList.copyOf(models);
                } else {
                    cached = null;
                }
                tree.putCachedValue(modelClass, cached, 85687878);
            }
            AbstractCollection itemModels = (AbstractCollection) cached;
            if (itemModels != null) {
                ArrayList stickers = ListFactory.newListFor(itemModels);
                Iterator it = itemModels.iterator();
                while (it.hasNext()) {
                    // Item trees are reinterpreted under a fixed type id, and the config id
                    // matches the one getInteractiveState uses.
                    ModelTree tappable = TreeHelpers.reinterpret(TreeHelpers.nextItem(it), -1232337684);
                    ComponentContext3 config = CommonHelpers.createConfig("itas-android", -1136539442);
                    Target target = new Target(config, tappable);
                    InteractiveTargetSticker interactiveTargetSticker = new InteractiveTargetSticker();
                    interactiveTargetSticker.target = target;
                    stickers.add(interactiveTargetSticker);
                }
                return stickers;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        Checks.requireNonNull(interactive);
        WhatsAppChannelShareToIgStoryStickerTappableObject channelSticker = interactive.whatsAppChannelSticker;
        // Interactives without a channel sticker yield null.
        if (channelSticker == null) {
            return null;
        }
        float x = interactive.x;
        float y = interactive.y;
        float width = interactive.width;
        float scale = interactive.scale;
        float rotation = interactive.rotation;
        int zIndex = interactive.zIndex;
        String stickerId = interactive.stickerId;
        // Fields not set below keep whatever toBuilder carries over from the sticker. The
        // placement is replaced and widened to double, so a zIndex of 5 becomes 5.0, and the
        // sticker id fills interactiveId.
        WhatsAppChannelBuilder builder = channelSticker.toBuilder();
        builder.x = (double) x;
        builder.y = (double) y;
        builder.width = (double) width;
        builder.scale = (double) scale;
        builder.rotation = (double) rotation;
        builder.zIndex = (double) zIndex;
        builder.interactiveId = stickerId;
        GraphQLData data = builder.build().toGraphQLData(-1136539442, "itas-android");
        ComponentContext3 config = CommonHelpers.createConfigWithRenderInfo(data, "itas-android", -1136539442);
        Target target = new Target(config, data);
        InteractiveTargetSticker interactiveTargetSticker = new InteractiveTargetSticker();
        interactiveTargetSticker.target = target;
        return interactiveTargetSticker;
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
        return whatsAppChannelType;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        Checks.checkIndex(interactive, 0);
        // Requires the channel type among the interactive's types and a channel sticker that is
        // present.
        return SerializationHelpers.containsInteractive(interactive, supportedTypes)
                && interactive.whatsAppChannelSticker != null;
    }

    @Override
    public final boolean hasSameInteractives(List oldInteractives, List stickersResults) {
        // Never compares the lists: any two lists count as the same, so a changed channel sticker
        // is not detected here.
        return true;
    }

    public WhatsAppChannelStickerHandler(int i) {}
}
