/*
 * Produces sticker results of the internal type, either from an InternalItems entry in the reel
 * item's store or from one Interactive model's placement fields. getInteractiveItems looks up the
 * store entry and reinterprets each item as a tree, with no per-tree memoisation, so every call
 * builds new results. getInteractiveState serialises only placement and story id into an
 * InternalTappableModel. Both paths wrap the data in a ComponentContext made from the
 * "itas-android" tag and one integer, then in an InternalPayload held by a fresh result.
 * canShowInteractive delegates to ReelsItemUtils.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class InternalTappable implements InteractiveSource {
    /**
     * Shared instance, made through the int constructor, which is empty like the no-argument one.
     */
    public static final InternalTappable INSTANCE = new InternalTappable(0);
    public static final StickerType TYPE = StickerType.INTERNAL;
    /**
     * Immutable one-element set holding TYPE, returned by getActiveIds.
     */
    public static final Set TYPES = Collections.singleton(InternalTappable.TYPE);

    public InternalTappable() {
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItem) {
        ItemKey key = InternalItems.KEY;
        InternalItems internalItems = (InternalItems) reelItem.store.find(key);
        if (internalItems != null) {
            AbstractCollection items = internalItems.getItems();
            if (items != null) {
                ArrayList payloads = CollectionUtils.newArrayListFor(items);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Nodelike tree = TreeHelpers.nextTree(it).reinterpret(-13912304);
                    // Uses the same tag and integer as getInteractiveState, so both paths create
                    // contexts identically.
                    ComponentContext context = TreeSupport.createContext("itas-android", -508674746);
                    InternalPayload payload = new InternalPayload(context, tree);
                    InternalStickerResult stickerResult = new InternalStickerResult();
                    stickerResult.payload = payload;
                    payloads.add(stickerResult);
                }
                return payloads;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive model) {
        float positionX = model.positionX;
        float positionY = model.positionY;
        float offsetX = model.offsetX;
        float scaleY = model.scaleY;
        float rotation = model.rotation;
        int heightRatio = model.heightRatio;
        String storyId = model.storyId;
        Double boxedPositionX = SerializationHelpers.toDouble(positionX);
        Double boxedPositionY = (double) positionY;
        Double boxedOffsetX = (double) offsetX;
        Double boxedScaleY = (double) scaleY;
        Double boxedRotation = (double) rotation;
        Double boxedHeightRatio = (double) heightRatio;
        final InternalTappableModel data = new InternalTappableModel("XDTStoryInternalTappableObject");
        data.title = null;
        data.subtitle = null;
        data.linkUrl = null;
        data.label = null;
        data.subscriptionStickerDict = null;
        data.scaleY = boxedScaleY;
        data.storyId = storyId;
        data.powData = null;
        data.startTimeMs = null;
        data.endTimeMs = null;
        data.durationMs = null;
        data.sortIndex = null;
        data.hint = null;
        data.rotation = boxedRotation;
        data.opacity = null;
        data.variant = null;
        data.sourceKind = null;
        data.scaleX = null;
        data.offsetX = boxedOffsetX;
        data.positionX = boxedPositionX;
        data.positionY = boxedPositionY;
        data.heightRatio = boxedHeightRatio;

        final GraphQLData graphQLData = data.getGraphQLData(-508674746, "itas-android");
        // Here the context is created from the tag and integer alone, as in getInteractiveItems,
        // not from graphQLData.
        final ComponentContext context = TreeSupport.createContext("itas-android", -508674746);
        final InternalPayload payload = new InternalPayload(context, graphQLData);
        final InternalStickerResult result = new InternalStickerResult();
        result.payload = payload;
        return result;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final Set getActiveIds() {
        return TYPES;
    }

    @Override
    public final Set getPendingIds() {
        // Contains this source itself, built by the helper.
        return SerializationHelpers.singletonSet(this);
    }

    @Override
    public final StickerType getInteractiveStats() {
        return TYPE;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive model) {
        // Passes this source to ReelsItemUtils, so no type or field check is done in this class.
        return ReelsItemUtils.isInteractiveSupported(model, this);
    }

    @Override
    public final boolean hasSameInteractives(List itemsA, List itemsB) {
        // Reports any two lists as matching, without reading them.
        return true;
    }

    public InternalTappable(int i) {}
}
