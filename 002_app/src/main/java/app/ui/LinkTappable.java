/*
 * Converts link stickers on reel items into LinkStickerResult objects, either from stored tree
 * data or from one Interactive model. getInteractiveItems reads the link node list from the reel
 * item's cached tree model, memoises the wrapped list on the tree, and wraps each entry.
 * getInteractiveState serialises the model's placement, title, source id, link label and linkInfo
 * into a LinkTappableModel. Both paths wrap their data in a ComponentContext tagged "itas-android"
 * with one shared integer, then in a LinkPayload held by a fresh result.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.StoryLinkInfoDictIntf;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LinkTappable implements InteractiveSource {
    /**
     * Shared instance, made through the int constructor, which is as empty as the no-argument one.
     */
    public static final LinkTappable INSTANCE = new LinkTappable(0);
    public static final StickerType TYPE = StickerType.LINK;
    /**
     * One-element set holding TYPE; getActiveIds returns it, and canShowInteractive passes it to
     * containsInteractive.
     */
    public static final Set TYPES = Collections.singleton(LinkTappable.TYPE);

    public LinkTappable() {
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItem) {
        TreeModel model = SerializationHelpers.resolveFromCache(LinkCacheKey.INSTANCE, reelItem);
        if (model != null) {
            Nodelike tree = model.tree;
            Class modelClass = model.getClass();
            // The item list is built once and cached on the tree; NULL_VALUE marks a cached null
            Object cached = tree.getCachedValue(1762620337, modelClass);
            if (cached != null) {
                if (cached == CacheSentinel.NULL_VALUE) {
                    cached = null;
                }
            } else {
                // Runs only on a cache miss; each node is wrapped in LinkItemData once, and the
                // ImmutableList stored below is reused by later calls.
                AbstractCollection rawItems = tree.getTreeList(1762620337);
                if (rawItems != null) {
                    AbstractCollection wrapped = CollectionUtils.newArrayListFor(rawItems);
                    Iterator it = rawItems.iterator();
                    while (it.hasNext()) {
                        Nodelike node = TreeSupport.nextNode(it);
                        wrapped.add(new LinkItemData(null, node));
                    }
                    cached = ImmutableList.copyOf(wrapped);
                } else {
                    cached = null;
                }
                tree.putCachedValue(modelClass, cached, 1762620337);
            }
            AbstractCollection linkItems = (AbstractCollection) cached;
            if (linkItems != null) {
                ArrayList results = CollectionUtils.newArrayListFor(linkItems);
                Iterator it = linkItems.iterator();
                while (it.hasNext()) {
                    Nodelike data = TreeHelpers.castTree(TreeHelpers.nextTree(it), 2031586243);
                    // Uses the same tag and integer that getInteractiveState passes when
                    // serialising and building its context.
                    ComponentContext wrapper = TreeSupport.createContext("itas-android", 42321533);
                    LinkPayload payload = new LinkPayload(wrapper, data);
                    LinkStickerResult stickerResult = new LinkStickerResult();
                    stickerResult.payload = payload;
                    results.add(stickerResult);
                }
                return results;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(final Interactive model) {
        final StoryLinkInfoDictIntf linkInfo = model.linkInfo;
        if (linkInfo == null) {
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
        final String sourceId = model.sourceId;
        final String linkLabel = model.linkLabel;

        // Of the eleven arguments, sourceId is second and linkLabel is tenth; all the others are
        // null.
        final StickerMetadataImpl metadata = new StickerMetadataImpl(null, sourceId, null, null, null, null, null, null, null, linkLabel, null);
        final LinkTappableModel data = new LinkTappableModel("XDTStoryLinkTappableObject");
        data.title = title;
        data.subtitle = null;
        data.powData = metadata;
        data.linkUrl = null;
        data.label = null;
        data.subscriptionStickerDict = null;
        data.scaleY = boxedScaleY;
        data.storyId = storyId;
        data.startTimeMs = null;
        data.endTimeMs = null;
        data.durationMs = null;
        data.sortIndex = null;
        data.hint = null;
        data.rotation = boxedRotation;
        data.opacity = null;
        data.variant = null;
        // The model's linkInfo goes into linkDict unchanged, alongside the shared placement
        // fields.
        data.linkDict = linkInfo;
        data.sourceKind = null;
        data.scaleX = null;
        data.offsetX = boxedOffsetX;
        data.positionX = boxedPositionX;
        data.positionY = boxedPositionY;
        data.heightRatio = boxedHeightRatio;
        // Serialised with the same integer and tag that the context on the next line receives.
        final GraphQLData graphQLData = data.getGraphQLData(42321533, "itas-android");
        final ComponentContext wrapper = TreeSupport.createContextFor(graphQLData, "itas-android", 42321533);
        final LinkPayload payload = new LinkPayload(wrapper, graphQLData);
        final LinkStickerResult result = new LinkStickerResult();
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
        // Needs the helper's check against TYPES and a non-null linkInfo; the latter is the only
        // case in which getInteractiveState returns null.
        if (SerializationHelpers.containsInteractive(model, TYPES) && model.linkInfo != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasSameInteractives(List itemsA, List itemsB) {
        // Reports any two lists as matching, without reading them.
        return true;
    }

    public LinkTappable(int i) {}
}
