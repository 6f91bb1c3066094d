/*
 * Converts Horizon app stickers on reel items into HorizonStickerResult objects, either from
 * stored tree data or from one Interactive model. getInteractiveItems reads the node list cached
 * on the reel item's tree model under the Horizon key, memoises the wrapped list on the tree, and
 * wraps each entry. getInteractiveState rebuilds a HorizonStickerTappableObjectImpl from the
 * model's horizonObject, replacing its placement values, story id and title with the model's. Both
 * paths wrap their data in a ComponentContext tagged "itas-android" with one shared integer, then
 * in a HorizonPayload held by a fresh result.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.HorizonStickerTappableObject;
import com.dalnera.api.schemas.HorizonStickerTappableObjectImpl;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class HorizonStickerTappable implements InteractiveSource {
    /**
     * Shared instance, made through the int constructor, which does no more than the no-argument
     * one.
     */
    public static final HorizonStickerTappable INSTANCE = new HorizonStickerTappable(0);
    public static final StickerType TYPE = StickerType.HORIZON_APP_STICKER;
    /**
     * One-element set holding TYPE; getActiveIds returns it and canShowInteractive tests
     * membership in it.
     */
    public static final Set TYPES = Collections.singleton(HorizonStickerTappable.TYPE);

    public HorizonStickerTappable() {
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItem) {
        TreeModel model = SerializationHelpers.resolveFromCache(HorizonCacheKey.INSTANCE, reelItem);
        if (model != null) {
            Nodelike tree = model.tree;
            Class modelClass = model.getClass();
            // The item list is built once and cached on the tree; NULL_VALUE marks a cached null
            Object cached = tree.getCachedValue(973455192, modelClass);
            if (cached != null) {
                if (cached == CacheSentinel.NULL_VALUE) {
                    cached = null;
                }
            } else {
                // Runs only on a cache miss; the wrapped ImmutableList is stored below and reused
                // on later calls for the same tree.
                AbstractCollection rawItems = tree.getTreeList(973455192);
                if (rawItems != null) {
                    AbstractCollection wrapped = CollectionUtils.newArrayListFor(rawItems);
                    Iterator it = rawItems.iterator();
                    while (it.hasNext()) {
                        Nodelike node = TreeSupport.nextNode(it);
                        wrapped.add(new HorizonItemsData(null, node));
                    }
                    cached = ImmutableList.copyOf(wrapped);
                } else {
                    cached = null;
                }
                tree.putCachedValue(modelClass, cached, 973455192);
            }
            AbstractCollection items = (AbstractCollection) cached;
            if (items != null) {
                ArrayList payloads = CollectionUtils.newArrayListFor(items);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Nodelike data = TreeHelpers.castTree(TreeHelpers.nextTree(it), 1779879863);
                    // Uses the same tag and integer that getInteractiveState passes when
                    // serialising and building its context.
                    ComponentContext context = TreeSupport.createContext("itas-android", -441469239);
                    HorizonPayload payload = new HorizonPayload(context, data);
                    HorizonStickerResult stickerResult = new HorizonStickerResult();
                    stickerResult.payload = payload;
                    payloads.add(stickerResult);
                }
                return payloads;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(final Interactive model) {
        final HorizonStickerTappableObject horizonObject = model.horizonObject;
        if (horizonObject == null) {
            return null;
        }
        float positionX = model.positionX;
        float positionY = model.positionY;
        float offsetX = model.offsetX;
        float scaleY = model.scaleY;
        float rotation = model.rotation;
        int heightRatio = model.heightRatio;
        String storyId = model.storyId;
        String title = model.title;

        // Each chained assignment writes the widened model value into the builder and keeps the
        // same Double in a local. For example, positionX 0.5f puts 0.5 in both endTimestamp and
        // ordinalIndex.
        final ModelBaseFields builder = horizonObject.toBuilder();
        final Double ordinalIndex = builder.endTimestamp = (double) positionX;
        final Double extraPadding = builder.presenceToken = (double) positionY;
        final Double optionalParamNameFromClassifier = builder.optionalParamNameFromClassifier = (double) offsetX;
        final Double backgroundMode = builder.backgroundMode = (double) scaleY;
        final Double scene3d = builder.scene3d = (double) rotation;
        final Double group = builder.group = (double) heightRatio;
        builder.privacyStatus = storyId;
        builder.filterIds = title;
        // These reads happen after the writes above, and they supply the constructor arguments
        // that do not come from the model.
        final String dstCol = builder.dstCol;
        final String locatedIfAsString = builder.locatedIfAsString;
        final String elemNames = builder.elemNames;
        final Double proofofspaceObject0MuladjustSpikeArious = builder.proofofspaceObject0MuladjustSpikeArious;
        final Integer viewerCount = builder.viewerCount;
        final Integer isPrivate = builder.isPrivate;
        final Integer uiState = builder.uiState;
        final Integer isEligibleForTipJar = builder.isEligibleForTipJar;
        final String dismissState = builder.dismissState;
        final Double countdownTimeRemaining = builder.countdownTimeRemaining;
        final Integer maxInvitee = builder.maxInvitee;
        final StickerAnchor prevEditBounds = builder.prevEditBounds;
        final String requireActivityContentApi = builder.requireActivityContentApi;
        // The constructor is positional, with many Double, Integer and String parameters side by
        // side, so swapping two of them still compiles. title and storyId are passed straight from
        // the model, the same values written to filterIds and privacyStatus.
        final GraphQLData data = new HorizonStickerTappableObjectImpl(prevEditBounds, proofofspaceObject0MuladjustSpikeArious, backgroundMode, scene3d, countdownTimeRemaining, optionalParamNameFromClassifier, ordinalIndex, extraPadding, group, viewerCount, isPrivate, uiState, isEligibleForTipJar, maxInvitee, title, dstCol, locatedIfAsString, elemNames, storyId, dismissState, requireActivityContentApi).getGraphQLData(-441469239, "itas-android");
        // The context is built from the serialised data with the same tag and integer used to
        // produce it.
        final ComponentContext context = TreeSupport.createContextFor(data, "itas-android", -441469239);
        final HorizonPayload payload = new HorizonPayload(context, data);
        final HorizonStickerResult result = new HorizonStickerResult();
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
        // Contains this source itself, built by the helper, unlike the type set returned by
        // getActiveIds.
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
        // TYPES holds only TYPE, so the first test checks model.type against HORIZON_APP_STICKER.
        // The null test repeats the guard in getInteractiveState.
        if (TYPES.contains(model.type) && model.horizonObject != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasSameInteractives(List itemsA, List itemsB) {
        // Reports any two lists as matching, without reading them.
        return true;
    }

    public HorizonStickerTappable(int i) {}
}
