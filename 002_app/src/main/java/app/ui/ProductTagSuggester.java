/*
 * Builds a tagging snapshot for the first media item of a request, using the suggestion response
 * cached for that media. It copies a matching feed-surface response while holding the cache's
 * lock, picks one group of suggested tags, and drops auto tags whose products were dismissed. When
 * asked, it turns the remaining auto tags into product tags (capped by free slots) and logs an
 * "add" action for each. It then narrows suggestions to collaborator merchants if requested,
 * merges them with earlier suggestions, and returns mentions, suggestions, a tag map and the
 * products added. It returns null when there is no media info, no matching cache entry or no
 * matching group.
 */
package app.ui;

import android.graphics.PointF;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.model.shopping.ProductAutoTagMetadata;
import com.dalnera.model.shopping.ProductTag;
import com.dalnera.tagging.activity.ProductTagSuggestionState;
import com.dalnera.tagging.activity.TagIntentArgs;
import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo;
import com.dalnera.tagging.api.model.MediaSuggestedProductTag;
import com.dalnera.tagging.api.model.MediaSuggestedProductTagProductItemContainer;
import com.dalnera.user.model.Product;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class ProductTagSuggester {
    public final UserSession userSession;
    public final ProductTagCache suggestionStore;

    public ProductTagSuggester(UserSession session) {
        Preconditions.requireNonNull(session);
        this.userSession = session;
        // The cache instance is fetched through its companion with this session, so every later
        // lookup in this object reads that one instance.
        this.suggestionStore = ProductTagCache.companion.getInstance(session);
    }

    /**
     * Returns null when the tag has no product, so tags without products contribute no id to any
     * of the id sets built below.
     */
    public static final String getProductId(MediaSuggestedProductTag productTag) {
        Product product = productTag.getProduct();
        if (product != null) {
            return product.getId();
        }
        return null;
    }

    public final MediaTaggingSnapshot computeTagSuggestions(
        AnalyticsLogger10 analyticsLogger,
        TagIntentArgs tagIntentArgs,
        Map map,
        boolean applyAutoTags
    ) {
        Preconditions.checkNotNullParameter(analyticsLogger);
        // Only the first media info is used; an empty list ends the method with null.
        MediaTaggingInfo mediaTaggingInfo = (MediaTaggingInfo) ListUtils4.firstOrNull(tagIntentArgs.mediaTaggingInfos);
        if (mediaTaggingInfo == null) return null;
        ProductTagSuggestionState productTagSuggestionState = tagIntentArgs.productTagSuggestionState;
        // A null key means no key filter: any cache entry for the media, and any type-0 group, can
        // match.
        String suggestionKey = productTagSuggestionState != null ? productTagSuggestionState.suggestionKey : null;
        ProductTagCache store = this.suggestionStore;
        String mediaId = tagIntentArgs.mediaId;
        FeedSuggestion suggestion;
        // The entry is read and its response copied while holding the store's monitor, so the work
        // below uses the copy rather than the shared entry.
        synchronized (store) {
            CacheEntry5 currentEntry = store.currentEntry;
            suggestion = null;
            // The entry matches when its media id equals the request's and, if a key was
            // requested, the entry's key set contains it; for example, key "k2" matches an entry
            // with keys {"k1","k2"}.
            if (currentEntry != null && Preconditions.areEqual(mediaId, currentEntry.key.mediaId) && (suggestionKey == null || currentEntry.key.suggestionKeys.contains(suggestionKey))) {
                FeedSuggestion responseCopy = currentEntry.response;
                if (responseCopy != null && "feed".equals(responseCopy.surface)) {
                    suggestion = responseCopy.copy();
                }
            }
        }
        if (suggestion == null) return null;

        // First group of type 0 that matches the requested key, or has none
        List groups = suggestion.groups;
        TagGroup tagGroup = null;
        for (Object candidate : groups) {
            TagGroup group = (TagGroup) candidate;
            if (group.type != 0) {
                continue;
            }
            // A group with a null key matches whatever key was requested.
            if (suggestionKey == null || group.key == null || suggestionKey.equals(group.key)) {
                tagGroup = group;
                break;
            }
        }
        // If groups exist but none matches, the result is null; only a response with no groups at
        // all continues, with an empty group carrying the requested key, so mentions and earlier
        // suggestions are still returned.
        if (tagGroup == null) {
            if (!groups.isEmpty()) return null;
            tagGroup = new TagGroup(EmptyList2.INSTANCE, 0, suggestionKey);
        }
        // Ids the user dismissed; empty when the request carries no suggestion state.
        Set set = ListUtils4.toSet(productTagSuggestionState != null ? productTagSuggestionState.dismissedProductIds : EmptyList2.INSTANCE);

        // Drop auto tags whose product was dismissed
        ArrayList removeAllTagsFromList = CollectionUtils4.newArrayList();
        for (Object element : tagGroup.tags) {
            MediaSuggestedProductTag tag = (MediaSuggestedProductTag) element;
            if (tag.source == TagSource3.AUTO_TAG && ListUtils4.contains(set, getProductId(tag))) {
                continue;
            }
            removeAllTagsFromList.add(element);
        }
        // The bundle wraps the caller's map; its entries become the snapshot's tag map, and it is
        // given, with pendingTags, to the action invoked for each product added below.
        TagModeBundle tagModeBundle = new TagModeBundle(map);
        ArrayList pendingTags = CollectionUtils4.newArrayList();
        ArrayList mentions;
        if (applyAutoTags) {
            ViewModelActionLambda onProductAdded = new ViewModelActionLambda(15, pendingTags, tagModeBundle);
            // Collects the product ids already tagged on the media, which count against the cap
            // and exclude those products from new auto tags.
            LinkedHashSet taggedProductIds = ObjectHelpers.newLinkedHashSet();
            Iterator allTagsIterator = mediaTaggingInfo.tags.iterator();
            while (allTagsIterator.hasNext()) {
                com.dalnera.tagging.model.Tag.collectProductId(taggedProductIds, allTagsIterator);
            }
            boolean isSnapshotMedia = tagIntentArgs.isSnapshotMedia;
            // At most 20 product tags per media
            int maxProductTagCount = 20 - taggedProductIds.size();
            if (maxProductTagCount < 0) {
                maxProductTagCount = 0;
            }
            // For snapshot media, visual-search auto tags are removed before candidates are
            // counted.
            List removeVisualSearchAutoTags = isSnapshotMedia ? SuggestedProductTags.removeVisualSearchAutoTags(removeAllTagsFromList) : removeAllTagsFromList;
            ArrayList mappedAutoTags = CollectionUtils4.newArrayList();
            for (Object element : removeVisualSearchAutoTags) {
                MediaSuggestedProductTag tag = (MediaSuggestedProductTag) element;
                if (tag.source == TagSource3.AUTO_TAG && !ListUtils4.contains(taggedProductIds, getProductId(tag))) {
                    mappedAutoTags.add(element);
                }
            }
            AbstractCollection autoTagProductIds = CollectionUtils4.newArrayList();
            Iterator autoTagIterator = mappedAutoTags.iterator();
            while (autoTagIterator.hasNext()) {
                String productId = getProductId((MediaSuggestedProductTag) autoTagIterator.next());
                if (productId != null) {
                    autoTagProductIds.add(productId);
                }
            }
            // Distinct candidate ids in suggestion order, cut to the free slots; with 3 slots and
            // candidates A, B, A, C, D the allowed set is {A, B, C}.
            Set allowedAutoTagIds = ListUtils4.toSet(ListUtils4.take(ListUtils4.distinct(autoTagProductIds), maxProductTagCount));
            ArrayList cappedTags = CollectionUtils4.newArrayList();
            // Keeps non-auto tags, auto tags for already-tagged products, and auto tags in the
            // allowed set; this loop walks the list before the snapshot filter, so that filter is
            // applied again further down.
            Iterator suggestedIterator = removeAllTagsFromList.iterator();
            while (suggestedIterator.hasNext()) {
                Object element = suggestedIterator.next();
                MediaSuggestedProductTag tag = (MediaSuggestedProductTag) element;
                if (tag.source == TagSource3.AUTO_TAG && !ListUtils4.contains(taggedProductIds, getProductId(tag)) && !ListUtils4.contains(allowedAutoTagIds, getProductId(tag))) {
                    continue;
                }
                cappedTags.add(element);
            }
            String id = mediaTaggingInfo.mediaId;
            MediaType mediaType = mediaTaggingInfo.mediaType;
            ArrayList taggingInfoArgs = ObjectHelpers.toArrayList(mediaTaggingInfo.tags);
            // Added tags go into this new info's tag list, which starts from the media's current
            // tags and later becomes the mentions.
            MediaTaggingInfo updatedMediaTaggingInfo = new MediaTaggingInfo(null, mediaType, id, null, null, null, taggingInfoArgs, null, null, null, null, null);
            UserSession session = this.userSession;
            // The request's media id is required from here on; a null throws.
            if (mediaId == null) throw ViewUtils.unexpectedNull();
            SuggestionLoggingContext loggingContext;
            String stateKey;
            // A logging context is looked up only when the request's state has a suggestion key.
            if (productTagSuggestionState != null && (stateKey = productTagSuggestionState.suggestionKey) != null) {
                loggingContext = store.getLoggingContext(mediaId, stateKey);
            } else {
                loggingContext = null;
            }

            // Seeded with the ids already on the media; add() returning false skips a product
            // already tagged or already added earlier in this loop, so duplicate auto tags yield
            // one product tag.
            LinkedHashSet existingTaggedProductIds = ObjectHelpers.newLinkedHashSet();
            Iterator it = updatedMediaTaggingInfo.tags.iterator();
            while (it.hasNext()) {
                com.dalnera.tagging.model.Tag.collectProductId(existingTaggedProductIds, it);
            }

            List autoTagCandidates = isSnapshotMedia ? SuggestedProductTags.removeVisualSearchAutoTags(cappedTags) : cappedTags;
            ArrayList autoTags = CollectionUtils4.newArrayList();
            for (Object element : autoTagCandidates) {
                if (((MediaSuggestedProductTag) element).source == TagSource3.AUTO_TAG) {
                    autoTags.add(element);
                }
            }
            for (MediaSuggestedProductTag tag : (ArrayList<MediaSuggestedProductTag>) autoTags) {
                Product product = tag.getProduct();
                // Every auto tag reaching this point must carry a product; a missing one throws.
                if (product == null) throw ViewUtils.unexpectedNull();
                String id2 = product.getId();

                if (existingTaggedProductIds.add(id2)) {
                    PointF position = tag.position;
                    List productItems = tag.productItems;
                    // Confidence comes from the first product item, or stays null when the tag has
                    // no items.
                    Float confidence = !productItems.isEmpty()
                            ? Float.valueOf(((MediaSuggestedProductTagProductItemContainer) productItems.get(0)).confidence)
                            : null;
                    PointF metadataPosition = tag.position;
                    ProductAutoTagMetadata metadata = new ProductAutoTagMetadata();
                    metadata.confidence = confidence;
                    metadata.position = metadataPosition;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ProductTag productTag = new ProductTag(0);
                    ((com.dalnera.tagging.model.Tag) productTag).position = position;
                    productTag.productInfo = product.productInfo;
                    productTag.autoTagMetadata = metadata;
                    TagSource3 tagSource = TagSource3.AUTO_TAG;
                    // The auto-tag source is recorded both as its server value and as the
                    // "automatic" label.
                    productTag.sourceValue = tagSource.serverValue;
                    productTag.tagSource = "automatic";
                    productTag.sourceName = tag.sourceName;
                    productTag.rankingToken = tag.rankingToken;
                    updatedMediaTaggingInfo.tags.add(productTag);
                    // The action runs for each product added, before its "add" action is logged.
                    onProductAdded.invoke(product);
                    List loggedItems = tag.productItems;
                    Float loggedConfidence = !loggedItems.isEmpty()
                            ? Float.valueOf(((MediaSuggestedProductTagProductItemContainer) loggedItems.get(0)).confidence)
                            : null;
                    ProductTagLogger.logTagAction(
                        tag.position, loggingContext, analyticsLogger, session, tagSource,
                        loggedConfidence, null, mediaId, "add", id2, id2, null, "seller", mediaId, 0, false
                    );
                }
            }
            mentions = updatedMediaTaggingInfo.tags;
        } else {
            // Without auto tagging, the mentions are the media's current tags.
            mentions = ObjectHelpers.toArrayList(mediaTaggingInfo.tags);
        }

        // Keep only collaborator products when any suggestion belongs to a collaborator
        AbstractCollection collaboratorIds = tagIntentArgs.collaboratorIds;
        ArrayList collaboratorFilteredProductTags;
        if (tagIntentArgs.filterByCollaborators) {
            ArrayList collaboratorTags = CollectionUtils4.newArrayList();
            Iterator suggestedIterator = removeAllTagsFromList.iterator();
            while (suggestedIterator.hasNext()) {
                Object element = suggestedIterator.next();
                Product product = ((MediaSuggestedProductTag) element).getProduct();
                if (product != null) {
                    ProductMerchant merchant = product.merchant;
                    if (merchant != null) {
                        String merchantId = merchant.getMerchantId();
                        // An empty merchant id never matches, even if the collaborator ids contain
                        // an empty string.
                        if (merchantId.length() != 0 && collaboratorIds.contains(merchantId)) {
                            collaboratorTags.add(element);
                        }
                    }
                }
            }
            // If no suggestion belongs to a collaborator, the full list is used rather than an
            // empty one.
            if (!collaboratorTags.isEmpty()) {
                collaboratorFilteredProductTags = ObjectHelpers.toArrayList(collaboratorTags);
            } else {
                collaboratorFilteredProductTags = ObjectHelpers.toArrayList(removeAllTagsFromList);
            }
        } else {
            collaboratorFilteredProductTags = ObjectHelpers.toArrayList(removeAllTagsFromList);
        }

        AbstractCollection validSuggestedProductTags = SuggestedProductTags.filterUntaggedProducts(collaboratorFilteredProductTags, mentions);
        // Product ids of the new suggestions, used to drop older suggestions for the same
        // products.
        AbstractCollection suggestedProductIds = ObjectHelpers.newLinkedHashSet();
        for (MediaSuggestedProductTag tag : (AbstractCollection<MediaSuggestedProductTag>) validSuggestedProductTags) {
            String productId = getProductId(tag);
            if (productId != null) {
                suggestedProductIds.add(productId);
            }
        }
        AbstractCollection previousSuggestions = mediaTaggingInfo.suggestedProductTags;
        AbstractCollection keptSuggestions = CollectionUtils4.newArrayList();
        // Earlier suggestions are kept unless their source name is "pte", their product appears in
        // the new suggestions, or they are auto tags for dismissed products; for example, an
        // earlier manual tag for product P is dropped when a new suggestion also offers P.
        for (Object element : previousSuggestions) {
            MediaSuggestedProductTag s = (MediaSuggestedProductTag) element;
            Preconditions.requireNonNull(s);
            if (!"pte".equals(s.sourceName) && !ListUtils4.contains(suggestedProductIds, getProductId(s))
                    && (s.source != TagSource3.AUTO_TAG || !ListUtils4.contains(set, getProductId(s)))) {
                keptSuggestions.add(element);
            }
        }
        // Kept earlier suggestions come first, followed by the new ones, and the merged list is
        // passed through the mentions filter again.
        ArrayList collaborators = SuggestedProductTags.filterUntaggedProducts(CollectionConcat.plus(keptSuggestions, validSuggestedProductTags), mentions);

        // The tag map is read after the auto-tag loop, so it reflects any changes the per-product
        // action made to the bundle.
        LinkedHashMap map2 = FeatureList.toLinkedHashMap(tagModeBundle.entries);
        MediaTaggingSnapshot mediaTaggingSnapshot = new MediaTaggingSnapshot();
        mediaTaggingSnapshot.mentions = mentions;
        mediaTaggingSnapshot.collaborators = collaborators;
        mediaTaggingSnapshot.tagMap = map2;
        mediaTaggingSnapshot.pendingTags = pendingTags;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mediaTaggingSnapshot;
    }
}
