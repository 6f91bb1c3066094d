/*
 * Converts hashtag stickers on reel items into HashtagStickerResult objects, either from stored
 * tree data or from one Interactive model. getInteractiveItems reads the hashtag node list from
 * the reel item's cached tree model, memoises the wrapped list on the tree, and then wraps each
 * entry. getInteractiveState serialises the model's placement, title, pin state and hashtag id and
 * name into a payload object. Both paths end the same way: a ComponentContext tagged
 * "itas-android" with one shared integer, a HashtagPayload, and a fresh result holding it.
 * canShowInteractive requires the same non-null hashtagInfo that getInteractiveState needs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.MediaFollowHashtagInfo;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class HashtagTappable implements InteractiveSource {
    /**
     * Shared instance, made through the int constructor, which is as empty as the no-argument one.
     */
    public static final HashtagTappable INSTANCE = new HashtagTappable(0);
    public static final StickerType TYPE = StickerType.HASHTAG;
    /**
     * One-element set holding TYPE, returned by getActiveIds; Collections.singleton throws
     * UnsupportedOperationException if a caller tries to change it.
     */
    public static final Set TYPES = Collections.singleton(HashtagTappable.TYPE);

    public HashtagTappable() {}

    @Override
    public final List getInteractiveItems(ReelItemHolder holder) {
        TreeModel model = SerializationHelpers.resolveFromCache(HashtagCacheKey.INSTANCE, holder);
        if (model != null) {
            Nodelike tree = model.tree;
            Class modelClass = model.getClass();
            // The item list is built once and cached on the tree; NULL_VALUE marks a cached null
            Object cached = tree.getCachedValue(-1294058959, modelClass);
            if (cached != null) {
                if (cached == CacheSentinel.NULL_VALUE) {
                    cached = null;
                }
            } else {
                // Runs only on a cache miss; each node is wrapped in HashtagItemsData once per
                // tree, and later calls reuse the ImmutableList.
                AbstractCollection rawItems = tree.getTreeList(-1294058959);
                if (rawItems != null) {
                    AbstractCollection wrapped = CollectionUtils.newArrayListFor(rawItems);
                    Iterator it = rawItems.iterator();
                    while (it.hasNext()) {
                        Nodelike node = TreeSupport.nextNode(it);
                        wrapped.add(new HashtagItemsData(null, node));
                    }
                    cached = ImmutableList.copyOf(wrapped);
                } else {
                    cached = null;
                }
                // Records the built list, or null, under the model class and key that the lookup
                // above reads on later calls.
                tree.putCachedValue(modelClass, cached, -1294058959);
            }
            AbstractCollection items = (AbstractCollection) cached;
            if (items != null) {
                ArrayList payloads = CollectionUtils.newArrayListFor(items);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Nodelike data = TreeHelpers.castTree(TreeHelpers.nextTree(it), 1964512241);
                    // Uses the same tag and integer as the serialisation in getInteractiveState,
                    // so tree-derived and model-built items are wrapped alike.
                    ComponentContext context = TreeSupport.createContext("itas-android", -1399033239);
                    HashtagPayload payload = new HashtagPayload(context, data);
                    HashtagStickerResult stickerResult = new HashtagStickerResult();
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
        final MediaFollowHashtagInfo hashtagInfo = model.hashtagInfo;
        if (hashtagInfo == null) {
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
        // A pinned model gets sort index 1 and an unpinned one gets 0.
        final Integer sortIndex = model.isPinned ? 1 : 0;
        final String id = hashtagInfo.getId();
        final String name = hashtagInfo.getName();
        // The hashtag's id and name from hashtagInfo travel in this NamedItem, which becomes the
        // payload's layoutData.
        final NamedItem hashtag = new NamedItem("XDTStoryHashtagDict");
        hashtag.id = id;
        hashtag.name = name;
        final String sourceId = model.sourceId;
        // Of the eleven arguments, only the second, the model's sourceId, is set.
        final StickerMetadataImpl metadata = new StickerMetadataImpl(null, sourceId, null, null, null, null, null, null, null, null, null);
        final StoryStickerPayload data = new StoryStickerPayload("XDTStoryHashtagTappableObject");
        data.title = title;
        data.subtitle = null;
        data.powData = metadata;
        data.linkUrl = null;
        data.label = null;
        data.caption = null;
        data.subscriptionStickerDict = null;
        data.layoutData = hashtag;
        data.scaleY = boxedScaleY;
        data.storyId = storyId;
        data.startTimeMs = null;
        data.endTimeMs = null;
        data.durationMs = null;
        data.sortIndex = sortIndex;
        data.hint = null;
        data.rotation = boxedRotation;
        data.opacity = null;
        data.variant = null;
        data.sourceKind = null;
        data.scaleX = null;
        data.footer = null;
        data.offsetX = boxedOffsetX;
        data.positionX = boxedPositionX;
        data.positionY = boxedPositionY;
        data.heightRatio = boxedHeightRatio;

        // Serialised with the same integer and tag that the context on the next line receives.
        final GraphQLData graphQLData = data.getGraphQLData(-1399033239, "itas-android");
        final ComponentContext context = TreeSupport.createContextFor(graphQLData, "itas-android", -1399033239);
        final HashtagPayload payload = new HashtagPayload(context, graphQLData);
        final HashtagStickerResult result = new HashtagStickerResult();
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
        // Contains this source itself, built by the helper, whereas getActiveIds returns the type
        // set.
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
        // Requires both the hashtag type and a non-null hashtagInfo, so a true answer means
        // getInteractiveState will not return null for this model.
        if (model.type == StickerType.HASHTAG && model.hashtagInfo != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasSameInteractives(List itemsA, List itemsB) {
        // Reports any two lists as matching, including empty or null ones, without reading them.
        return true;
    }

    public HashtagTappable(int i) {}
}
