/*
 * Converts location stickers on reel items into LocationStickerResult objects, either from stored
 * tree data or from one Interactive model. getInteractiveItems reads the location node list from
 * the reel item's cached tree model, memoises the wrapped list on the tree, and wraps each entry.
 * getInteractiveState serialises the model's placement, title, location name and locationInfo into
 * a LocationTappableModel. Both paths wrap their data in a ComponentContext tagged "itas-android"
 * with one shared integer, then in a LocationPayload held by a fresh result.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LocationTappable implements InteractiveSource {
    /**
     * Shared instance, made through the int constructor, which does nothing beyond the no-argument
     * one.
     */
    public static final LocationTappable INSTANCE = new LocationTappable(0);
    public static final StickerType TYPE = StickerType.LOCATION;
    /**
     * One-element set holding TYPE; it is returned by getActiveIds and checked by
     * canShowInteractive.
     */
    public static final Set TYPES = Collections.singleton(LocationTappable.TYPE);

    public LocationTappable() {
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItem) {
        TreeModel model = SerializationHelpers.resolveFromCache(LocationCacheKey.INSTANCE, reelItem);
        if (model != null) {
            Nodelike tree = model.tree;
            Class modelClass = model.getClass();
            // The item list is built once and cached on the tree; NULL_VALUE marks a cached null
            Object cached = tree.getCachedValue(1308187796, modelClass);
            if (cached != null) {
                if (cached == CacheSentinel.NULL_VALUE) {
                    cached = null;
                }
            } else {
                // Runs only on a cache miss; each node is wrapped in LocationItemData once, and
                // the ImmutableList stored below serves later calls.
                AbstractCollection rawItems = tree.getTreeList(1308187796);
                if (rawItems != null) {
                    AbstractCollection wrapped = CollectionUtils.newArrayListFor(rawItems);
                    Iterator it = rawItems.iterator();
                    while (it.hasNext()) {
                        Nodelike node = TreeSupport.nextNode(it);
                        wrapped.add(new LocationItemData(null, node));
                    }
                    cached = ImmutableList.copyOf(wrapped);
                } else {
                    cached = null;
                }
                tree.putCachedValue(modelClass, cached, 1308187796);
            }
            AbstractCollection items = (AbstractCollection) cached;
            if (items != null) {
                ArrayList temp = CollectionUtils.newArrayListFor(items);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Nodelike itemTree = TreeHelpers.castTree(TreeHelpers.nextTree(it), 1275368360);
                    // Uses the same tag and integer that getInteractiveState passes when
                    // serialising and building its context.
                    ComponentContext wrapper = TreeSupport.createContext("itas-android", 1331543224);
                    LocationPayload payload = new LocationPayload(wrapper, itemTree);
                    LocationStickerResult stickerResult = new LocationStickerResult();
                    stickerResult.payload = payload;
                    temp.add(stickerResult);
                }
                return temp;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(final Interactive model) {
        final LocationDictIntf locationInfo = model.locationInfo;
        if (locationInfo == null) {
            return null;
        }
        float positionX = model.positionX;
        float positionY = model.positionY;
        float offsetX = model.offsetX;
        float scaleY = model.scaleY;
        float rotation = model.rotation;
        int heightRatio = model.heightRatio;
        Double boxedPositionX = (double) positionX;
        Double boxedPositionY = (double) positionY;
        Double boxedOffsetX = (double) offsetX;
        Double boxedScaleY = (double) scaleY;
        Double boxedRotation = (double) rotation;
        Double boxedHeightRatio = (double) heightRatio;
        String storyId = model.storyId;
        final String title = model.title;
        final String locationName = model.locationName;
        // locationName is the first of the eleven arguments and the only one set; here, unlike the
        // link and hashtag sources, sourceId is not passed.
        StickerMetadataImpl metadata = new StickerMetadataImpl(locationName, null, null, null, null, null, null, null, null, null, null);

        LocationTappableModel model2 = new LocationTappableModel("XDTStoryLocationTappableObject");
        model2.title = title;
        model2.subtitle = null;
        model2.powData = metadata;
        model2.linkUrl = null;
        model2.label = null;
        model2.caption = null;
        model2.subscriptionStickerDict = null;
        model2.scaleY = boxedScaleY;
        model2.storyId = storyId;
        model2.startTimeMs = null;
        model2.endTimeMs = null;
        model2.durationMs = null;
        model2.sortIndex = null;
        // The model's locationInfo goes into locationDict unchanged, next to the shared placement
        // fields.
        model2.locationDict = locationInfo;
        model2.hint = null;
        model2.rotation = boxedRotation;
        model2.opacity = null;
        model2.variant = null;
        model2.sourceKind = null;
        model2.scaleX = null;
        model2.offsetX = boxedOffsetX;
        model2.positionX = boxedPositionX;
        model2.positionY = boxedPositionY;
        model2.heightRatio = boxedHeightRatio;
        // Serialised with the same integer and tag that the context on the next line receives.
        GraphQLData graphQLData = model2.getGraphQLData(1331543224, "itas-android");
        final ComponentContext context = TreeSupport.createContextFor(graphQLData, "itas-android", 1331543224);
        final LocationPayload payload = new LocationPayload(context, graphQLData);
        final LocationStickerResult stickerResult = new LocationStickerResult();
        stickerResult.payload = payload;
        return stickerResult;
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
        // Needs the helper's check against TYPES and a non-null locationInfo, matching the null
        // guard in getInteractiveState.
        if (SerializationHelpers.containsInteractive(model, TYPES) && model.locationInfo != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasSameInteractives(List itemsA, List itemsB) {
        // Reports any two lists as matching, without reading them.
        return true;
    }

    public LocationTappable(int i) {}
}
