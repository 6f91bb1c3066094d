/*
 * Builds immutable ad placement records from a sponsored media payload and answers questions about
 * the cards and destinations they hold. The static factory fromMedia reads the ad node and the
 * media's own fields through numeric field keys, and fills roughly thirty-five constructor
 * arguments. For a carousel it also turns each child item into a nested AdPlacement, giving each
 * one an AdSlot that records its position. The query methods read only the final fields: cards,
 * carouselItems, mediaType, catalogInfo and appInstall. equals and hashCode go over the fields in
 * the same order, and null fields count as 0 in the hash.
 */
package app.ui;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.model.mediatype.MediaType;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one ad as final public fields set once by the constructor. Many are nullable because
 * fromMedia stores null whenever a source node or field is absent.
 */
public final class AdPlacement {
    public final boolean hasAudio;
    public final AppInstallInfo appInstall;
    public final String body;
    public final BrandInfo brandInfo;
    public final String brandName;
    public final String callToAction;
    /**
     * Cards built from the carousel items of the payload; null when the payload has no carousel
     * items.
     */
    public final SubListableList<AdCard> cards;
    /**
     * Nested placements, one per child item, in child order; an entry is null where a child
     * placement could not be built, so the positions still line up with each AdSlot index.
     */
    public final SubListableList<AdPlacement> carouselItems;
    public final CatalogInfo2 catalogInfo;
    public final String ctaLabel;
    public final String ctaUrl;
    public final String displayUrl;
    public final String headline;
    public final String imageUrl;
    public final boolean isLooping;
    public final boolean isMuted;
    public final boolean isPinned;
    public final boolean isSkippable;
    public final boolean isSponsored;
    public final boolean isVerified;
    public final String label;
    public final LinkInfo3 linkInfo;
    /**
     * Holds a Constants2 value (CAROUSEL, SINGLE_IMAGE or NON_IMAGE_MEDIA) or null when fromMedia
     * could not map the media type.
     */
    public final Integer mediaType;
    public final String pageName;
    public final String pageUrl;
    /**
     * Nullable Boolean taken straight from the media fields, so it has three states: true, false,
     * or absent.
     */
    public final Boolean shouldShow;
    /**
     * Null for a top-level placement; fromMedia sets it only on nested carousel children.
     */
    public final AdSlot slot;
    public final String thumbnailUrl;
    public final SubListableList<Long> thumbnails;
    public final String trackingToken;
    public final IABAdsContext adsContext;
    public final String adId;
    public final WebInfo webInfo;
    public final String videoUrl;

    /**
     * Takes every field in one call, in an order that differs from the field declarations, so
     * positional arguments must be matched carefully at call sites such as the two in fromMedia.
     * Only label is passed to Preconditions.checkIndex before any field is set.
     */
    public AdPlacement(IABAdsContext adsContext, AdSlot slot, BrandInfo brandInfo, CatalogInfo2 catalogInfo, LinkInfo3 linkInfo, AppInstallInfo appInstall, WebInfo webInfo, Boolean shouldShow, Integer mediaType, String adId, String label, String headline, String body, String callToAction, String displayUrl, String brandName, String imageUrl, String videoUrl, String thumbnailUrl, String pageName, String pageUrl, String trackingToken, String ctaLabel, String ctaUrl, SubListableList<AdCard> cards, SubListableList<Long> thumbnails, SubListableList<AdPlacement> carouselItems, boolean isVerified, boolean isSponsored, boolean hasAudio, boolean isSkippable, boolean isMuted, boolean isLooping, boolean isPinned) {
        Preconditions.checkIndex(label, 1);
        this.adId = adId;
        this.label = label;
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.displayUrl = displayUrl;
        this.brandName = brandName;
        this.cards = cards;
        this.thumbnails = thumbnails;
        this.mediaType = mediaType;
        this.slot = slot;
        this.carouselItems = carouselItems;
        this.appInstall = appInstall;
        this.webInfo = webInfo;
        this.brandInfo = brandInfo;
        this.catalogInfo = catalogInfo;
        this.adsContext = adsContext;
        this.isVerified = isVerified;
        this.isSponsored = isSponsored;
        this.hasAudio = hasAudio;
        this.isSkippable = isSkippable;
        this.isMuted = isMuted;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.linkInfo = linkInfo;
        this.pageName = pageName;
        this.pageUrl = pageUrl;
        this.trackingToken = trackingToken;
        this.shouldShow = shouldShow;
        this.isLooping = isLooping;
        this.isPinned = isPinned;
        this.ctaLabel = ctaLabel;
        this.ctaUrl = ctaUrl;
    }

    /**
     * Returns null in two cases: when the payload has no ad payload, which is not reported, and
     * when the ad node lacks an id or a headline, which is reported. Otherwise it gathers every
     * field and makes one call to the constructor. Each nested record node is wrapped in a
     * NodeType that holds the shared empty list, the node's field key and the same string tag, and
     * is then wrapped in a typed adapter or info object.
     */
    public static final AdPlacement fromMedia(MediaPayload2 mediaPayload) {
        AdPayload adPayload = mediaPayload.getAdPayload();
        // Declared before the null check because it is only assigned near the end, where a link
        // node exists; it stays null otherwise.
        LinkInfo3 linkInfo = null;
        if (adPayload != null) {
            TreeNode4 adNode = adPayload.fields.withFieldAt(522465678);
            // The ad node must be present once an ad payload exists; Preconditions.checkIndex is
            // applied to it before it is wrapped.
            Preconditions.checkIndex(adNode, 0);
            // This one empty list instance is reused for every NodeType and for the three list
            // arguments of each IABAdsContext built below.
            EmptyList2 emptyList = EmptyList2.INSTANCE;
            NodeType adNodeType = new NodeType(emptyList, 522465678, "itas-android");
            NodeAdapter nodeAdapter = new NodeAdapter(adNodeType, adNode);
            TreeNode4 adFields = nodeAdapter.fields;
            String adId = adFields.getStringObject(92655287);
            String headline = adFields.getStringObject(102727412);
            // Both id and headline are required; if either is missing, control skips to the error
            // report and the method returns null.
            if (adId != null && headline != null) {
                TreeNode4 mediaFields = mediaPayload.fields;
                // The label comes from getStringField rather than getStringObject, and it is the
                // value the constructor checks.
                String label = mediaFields.getStringField(3355);
                String body = adFields.getStringObject(-1938614671);
                String callToAction = mediaFields.getStringObject(-1410034208);
                String trackingToken = mediaFields.getStringObject(1925548056);
                Boolean shouldShow = mediaFields.getBooleanValue(1750032450);
                // Uses the literal as the receiver, so a missing field yields false instead of
                // throwing; only the exact string "appinstall" gives true.
                boolean isLooping = "appinstall".equals(mediaFields.getStringObject(243470802));
                ContentItem primaryItem = mediaPayload.getPrimaryItem();
                // displayUrl is taken from the primary item when there is one and left null
                // otherwise.
                String displayUrl = primaryItem != null ? primaryItem.fields.getStringObject(3556653) : null;
                String brandName = mediaFields.getStringObject(-1624294830);
                AbstractCollection carouselItems = mediaPayload.getCarouselItems();
                SubListableList<AdCard> cards;
                if (carouselItems != null) {
                    int capacity = CollectionUtils5.computeCapacity(carouselItems, 10);
                    AbstractCollection cardList = new ArrayList<>(capacity);
                    for (ContentItem item : (AbstractCollection<ContentItem>) carouselItems) {
                        TreeNode4 itemFields = item.fields;
                        // Each carousel item becomes one AdCard with ten values read from that
                        // item's own fields, in a fixed argument order that AdCard's constructor
                        // depends on.
                        cardList.add(new AdCard(itemFields.getBooleanValue(-1962982378), itemFields.getIntegerObject(1194206804), itemFields.getStringObject(-791817864), itemFields.getStringObject(1970337776), itemFields.getStringObject(-2040478554), itemFields.getStringObject(-807062458), itemFields.getStringObject(939593177), itemFields.getStringObject(-2094679959), itemFields.getStringObject(-751256461), itemFields.getStringObject(-794136500)));
                    }
                    // The scratch ArrayList is handed to SubListableLists.copyOf, and its result
                    // is what the placement stores.
                    cards = SubListableLists.copyOf(cardList);
                } else {
                    cards = null;
                }
                // Thumbnails are an optional list of Long values; a missing list leaves the field
                // null rather than empty.
                ImmutableList thumbnailList = adFields.getLongList(952189583);
                SubListableList<Long> thumbnails = thumbnailList != null ? SubListableLists.copyOf(thumbnailList) : null;
                Integer mediaType;
                // The carousel test takes priority: when the function with argument 63 returns
                // true, the MediaType value is never read.
                if ((Boolean) mediaFields.applyFunction(mediaFields, new FieldFunction(63), -732121899)) {
                    mediaType = Constants2.CAROUSEL;
                } else {
                    // Maps by enum ordinal rather than by constant name. Ordinal 0 gives
                    // SINGLE_IMAGE and ordinal 1 gives NON_IMAGE_MEDIA; any other ordinal, or a
                    // value fromValue cannot resolve, leaves mediaType null.
                    MediaType type = MediaType.fromValue(mediaFields.getIntegerObject(1939875509));
                    if (type != null) {
                        int ordinal = type.ordinal();
                        if (ordinal == 0) {
                            mediaType = Constants2.SINGLE_IMAGE;
                        } else if (ordinal == 1) {
                            mediaType = Constants2.NON_IMAGE_MEDIA;
                        } else {
                            mediaType = null;
                        }
                    } else {
                        mediaType = null;
                    }
                }
                AbstractCollection childItems = mediaPayload.getChildItems();
                // Declared outside the child loop because only the top-level pinned flag read
                // further down assigns it; children use their own childIsPinned.
                boolean isPinned = false;
                SubListableList<AdPlacement> carouselPlacements;
                // Without child items the placement has no nested list (null), which
                // isMissingCards treats as missing when mediaType is CAROUSEL.
                if (childItems != null) {
                    int capacity = CollectionUtils5.computeCapacity(childItems, 10);
                    AbstractCollection placements = new ArrayList<>(capacity);
                    int index = 0;
                    // Each carousel child becomes its own placement, or null when the ad has no id.
                    for (Object element : childItems) {
                        // The next index is computed first so that the increment at the end of the
                        // loop happens for every element, including the ones that end up as null
                        // placements.
                        int nextIndex = index + 1;
                        // index can only turn negative after wrapping past Integer.MAX_VALUE
                        // elements. The helper is called in that case, and the throw on the next
                        // line makes the branch end in an exception under Java's flow rules even
                        // if the helper returns.
                        if (index < 0) {
                            ThrowHelper.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ContentItem child = (ContentItem) element;
                        // The media id and item count come from the parent media fields, so every
                        // child slot gets the same two values and differs only in its index.
                        String mediaId = mediaFields.getStringField(3355);
                        int itemCount = ((Number) mediaFields.applyFunction(mediaFields, new FieldFunction(62), -373715600)).intValue();
                        TreeNode4 childNode = child.fields.withFieldAt(-425552031);
                        // Each child must carry its nested node; Preconditions.checkIndex is
                        // applied to it before it is wrapped in ChildNodeAdapter.
                        Preconditions.checkIndex(childNode, 0);
                        NodeType childNodeType = new NodeType(emptyList, -425552031, "itas-android");
                        ChildNodeAdapter childAdapter = new ChildNodeAdapter(childNodeType, childNode);
                        String childTrackingToken = mediaFields.getStringObject(1925548056);
                        Preconditions.checkIndex(mediaId, 1);
                        String childThumbnailUrl = null;
                        // The id, headline, body, thumbnails, flags, image URL and CTA label for a
                        // child are read from the parent ad fields. Label, call to action, brand,
                        // cards, CTA URL and video URL are read from the child's own fields.
                        String childAdId = adFields.getStringObject(92655287);
                        String childHeadline;
                        AdPlacement placement;
                        // The headline is assigned inside the condition and is read only when the
                        // id check has already passed.
                        if (childAdId != null && (childHeadline = adFields.getStringObject(102727412)) != null) {
                            TreeNode4 childFields = childAdapter.fields;
                            TreeNode4 mediaTypeNode = childFields.withFieldAt(-619036955);
                            int slotMediaType = MediaUtils.getMediaType(new MediaTypeSource(mediaTypeNode)).value;
                            // Records the child's position: for three children that all have ids,
                            // the slots get indices 0, 1 and 2, each with the same itemCount and
                            // mediaId.
                            AdSlot slot = new AdSlot(index, itemCount, mediaId, slotMediaType);
                            String childLabel = childFields.getStringField(3355);
                            String childBody = adFields.getStringObject(-1938614671);
                            String childCallToAction = childFields.getStringObject(-1410034208);
                            ContentItem childPrimaryItem = childAdapter.getPrimaryItem();
                            String childDisplayUrl = childPrimaryItem != null ? childPrimaryItem.fields.getStringObject(3556653) : null;
                            String childBrandName = childFields.getStringObject(-1624294830);
                            AbstractCollection childCarouselItems = childAdapter.getCarouselItems();
                            SubListableList<AdCard> childCards;
                            if (childCarouselItems != null) {
                                int childCapacity = CollectionUtils5.computeCapacity(childCarouselItems, 10);
                                AbstractCollection childCardList = new ArrayList<>(childCapacity);
                                for (ContentItem cardItem : (AbstractCollection<ContentItem>) childCarouselItems) {
                                    TreeNode4 cardFields = cardItem.fields;
                                    // Child cards use the same first eight field keys as top-level
                                    // cards but pass null for the last two values.
                                    childCardList.add(new AdCard(cardFields.getBooleanValue(-1962982378), cardFields.getIntegerObject(1194206804), cardFields.getStringObject(-791817864), cardFields.getStringObject(1970337776), cardFields.getStringObject(-2040478554), cardFields.getStringObject(-807062458), cardFields.getStringObject(939593177), cardFields.getStringObject(-2094679959), null, null));
                                }
                                childCards = SubListableLists.copyOf(childCardList);
                            } else {
                                childCards = null;
                            }
                            ImmutableList childThumbnailList = adFields.getLongList(952189583);
                            SubListableList<Long> childThumbnails = childThumbnailList != null ? SubListableLists.copyOf(childThumbnailList) : null;
                            // Every child placement is tagged CAROUSEL, whatever the parent's own
                            // media type is.
                            Integer childMediaType = Constants2.CAROUSEL;
                            // The catalog and count nodes come from nodeAdapter, the parent ad
                            // node, so all children get equal catalog info and equal context
                            // numbers.
                            ContentItem catalogNode = nodeAdapter.getCatalogNode();
                            CatalogInfo2 childCatalogInfo;
                            if (catalogNode != null) {
                                TreeNode4 catalogFields = catalogNode.fields.withFieldAt(-1971034563);
                                Preconditions.checkIndex(catalogFields, 0);
                                NodeType catalogType = new NodeType(emptyList, -1971034563, "itas-android");
                                childCatalogInfo = new CatalogInfo2(catalogType, catalogFields);
                            } else {
                                childCatalogInfo = null;
                            }
                            ContentItem countNode = nodeAdapter.getCountNode();
                            Number countValue;
                            Integer childContextNumber;
                            if (countNode != null && (countValue = countNode.fields.getLongObject(-113365898)) != null) {
                                // Narrows a long to an int: values outside the int range keep only
                                // their low 32 bits, so 4294967297 becomes 1.
                                childContextNumber = (int) countValue.longValue();
                            } else {
                                childContextNumber = null;
                            }
                            String childContextBody = adFields.getStringObject(-1938614671);
                            ContentItem flagNode = nodeAdapter.getCountNode();
                            Boolean childContextFlag = flagNode != null ? flagNode.fields.getBooleanValue(-497712243) : null;
                            // Most IABAdsContext slots are null; only the flag, the number, the ad
                            // id, the body and the three empty lists are filled.
                            IABAdsContext childAdsContext = new IABAdsContext(childContextFlag, childContextNumber, null, null, null, null, null, null,
                                    childAdId, childContextBody, null, null, null, null, null, null, null, null, null, emptyList, emptyList, emptyList, null, null);
                            Boolean childVerifiedFlag = adFields.getBooleanValue(-1275697362);
                            boolean childIsPinned = false;
                            // Each optional Boolean flag becomes a primitive, with false used when
                            // the field is absent.
                            boolean childIsVerified = childVerifiedFlag != null ? childVerifiedFlag.booleanValue() : false;
                            Boolean childSponsoredFlag = adFields.getBooleanValue(-1387806465);
                            boolean childIsSponsored = childSponsoredFlag != null ? childSponsoredFlag.booleanValue() : false;
                            Boolean childAudioFlag = adFields.getBooleanValue(-890554225);
                            boolean childHasAudio = childAudioFlag != null ? childAudioFlag.booleanValue() : false;
                            Boolean childSkippableFlag = adFields.getBooleanValue(1729157468);
                            boolean childIsSkippable = childSkippableFlag != null ? childSkippableFlag.booleanValue() : false;
                            Boolean childMutedFlag = adFields.getBooleanValue(-3826042);
                            boolean childIsMuted = childMutedFlag != null ? childMutedFlag.booleanValue() : false;
                            String childImageUrl = adFields.getStringObject(331470185);
                            Boolean childPinnedFlag = adFields.getBooleanValue(2019950168);
                            if (childPinnedFlag != null) {
                                childIsPinned = childPinnedFlag;
                            }
                            String childCtaLabel = adFields.getStringObject(-622425704);
                            String childCtaUrl = childFields.getStringObject(-1055384955);
                            String childVideoUrl = childFields.getStringObject(1714924804);
                            // The child thumbnail URL is the string from the first item of the
                            // child's carousel info; any missing link in that chain leaves it
                            // null.
                            CarouselInfo carouselInfo = childAdapter.getCarouselInfo();
                            if (carouselInfo != null) {
                                ImmutableList carouselList = carouselInfo.getItems();
                                if (carouselList != null) {
                                    ContentItem firstItem = (ContentItem) ListUtils4.firstOrNull(carouselList);
                                    if (firstItem != null) {
                                        childThumbnailUrl = firstItem.fields.getStringObject(116079);
                                    }
                                }
                            }
                            // Child placements have no brand, link, app-install or web info, no
                            // shouldShow, page name, page URL or nested carousel, and are never
                            // looping.
                            placement = new AdPlacement(childAdsContext, slot, null, childCatalogInfo, null, null, null, null, childMediaType, childAdId, childLabel, childHeadline, childBody,
                                    childCallToAction, childDisplayUrl, childBrandName, childImageUrl, childVideoUrl, childThumbnailUrl, null, null, childTrackingToken, childCtaLabel, childCtaUrl, childCards, childThumbnails, null, childIsVerified, childIsSponsored, childHasAudio,
                                    childIsSkippable, childIsMuted, false, childIsPinned);
                        } else {
                            placement = null;
                        }
                        // A null placement is still added, so the list keeps one entry per child.
                        placements.add(placement);
                        index = nextIndex;
                    }
                    carouselPlacements = SubListableLists.copyOf(placements);
                } else {
                    carouselPlacements = null;
                }
                // App install, web, brand, catalog and link info are each built only when their
                // node exists, and are null otherwise.
                ContentItem appInstallNode = adPayload.getAppInstallNode();
                AppInstallInfo appInstall;
                if (appInstallNode != null) {
                    TreeNode4 appInstallFields = appInstallNode.fields.withFieldAt(738796377);
                    Preconditions.checkIndex(appInstallFields, 0);
                    NodeType appInstallType = new NodeType(emptyList, 738796377, "itas-android");
                    appInstall = new AppInstallInfo(appInstallType, appInstallFields);
                } else {
                    appInstall = null;
                }
                WebInfoNode webInfoNode = adPayload.getWebInfoNode();
                ContentItem webContent;
                WebInfo webInfo;
                if (webInfoNode != null && (webContent = webInfoNode.getContent()) != null) {
                    TreeNode4 webFields = webContent.fields.withFieldAt(809203048);
                    // Web and brand nodes go through Preconditions.requireNonNull, while the other
                    // nested nodes go through checkIndex.
                    Preconditions.requireNonNull(webFields);
                    NodeType webType = new NodeType(emptyList, 809203048, "itas-android");
                    webInfo = new WebInfo(webType, webFields);
                } else {
                    webInfo = null;
                }
                ContentItem brandItem = mediaPayload.getBrandItem();
                BrandInfo brandInfo;
                if (brandItem != null) {
                    TreeNode4 brandFields = brandItem.fields.withFieldAt(681983304);
                    Preconditions.requireNonNull(brandFields);
                    NodeType brandType = new NodeType(emptyList, 681983304, "itas-android");
                    brandInfo = new BrandInfo(brandType, brandFields);
                } else {
                    brandInfo = null;
                }
                ContentItem catalogNode = nodeAdapter.getCatalogNode();
                CatalogInfo2 catalogInfo;
                if (catalogNode != null) {
                    TreeNode4 catalogFields = catalogNode.fields.withFieldAt(-1971034563);
                    Preconditions.checkIndex(catalogFields, 0);
                    NodeType catalogType = new NodeType(emptyList, -1971034563, "itas-android");
                    catalogInfo = new CatalogInfo2(catalogType, catalogFields);
                } else {
                    catalogInfo = null;
                }
                ContentItem countNode = nodeAdapter.getCountNode();
                Number countValue;
                Integer contextNumber;
                if (countNode != null && (countValue = countNode.fields.getLongObject(-113365898)) != null) {
                    contextNumber = (int) countValue.longValue();
                } else {
                    contextNumber = null;
                }
                String contextBody = adFields.getStringObject(-1938614671);
                ContentItem flagNode = nodeAdapter.getCountNode();
                Boolean contextFlag = flagNode != null ? flagNode.fields.getBooleanValue(-497712243) : null;
                IABAdsContext adsContext = new IABAdsContext(contextFlag, contextNumber, null, null, null, null, null, null, adId, contextBody, null,
                        null, null, null, null, null, null, null, null, emptyList, emptyList, emptyList, null, null);
                Boolean verifiedFlag = adFields.getBooleanValue(-1275697362);
                boolean isVerified = verifiedFlag != null ? verifiedFlag.booleanValue() : false;
                Boolean sponsoredFlag = adFields.getBooleanValue(-1387806465);
                boolean isSponsored = sponsoredFlag != null ? sponsoredFlag.booleanValue() : false;
                Boolean audioFlag = adFields.getBooleanValue(-890554225);
                boolean hasAudio = audioFlag != null ? audioFlag.booleanValue() : false;
                Boolean skippableFlag = adFields.getBooleanValue(1729157468);
                boolean isSkippable = skippableFlag != null ? skippableFlag.booleanValue() : false;
                Boolean mutedFlag = adFields.getBooleanValue(-3826042);
                boolean isMuted = mutedFlag != null ? mutedFlag.booleanValue() : false;
                String imageUrl = adFields.getStringObject(331470185);
                Boolean pinnedFlag = adFields.getBooleanValue(2019950168);
                if (pinnedFlag != null) {
                    // Assigns the variable declared before the child loop; it stays false when the
                    // pinned field is absent.
                    isPinned = pinnedFlag;
                }
                String ctaLabel = adFields.getStringObject(-622425704);
                // Unlike the children, the top-level video URL is read from the media fields
                // rather than from a nested node.
                String videoUrl = mediaFields.getStringObject(1714924804);
                TrackingInfo2 trackingInfo = mediaPayload.getTrackingInfo();
                ImmutableList trackingItems;
                ContentItem firstTrackingItem;
                String thumbnailUrl;
                // The top-level thumbnail URL comes from the first tracking item. It is null if
                // tracking info, its item list or its first item is missing.
                if (trackingInfo != null && (trackingItems = trackingInfo.getItems()) != null && (firstTrackingItem = (ContentItem) ListUtils4.firstOrNull(trackingItems)) != null) {
                    thumbnailUrl = firstTrackingItem.fields.getStringObject(116079);
                } else {
                    thumbnailUrl = null;
                }
                ContentItem auxItem = mediaPayload.getAuxItem();
                // Page name and page URL are two fields of the same auxiliary item, which is
                // fetched once for each field.
                String pageName = auxItem != null ? auxItem.fields.getStringObject(-265713450) : null;
                ContentItem pageUrlItem = mediaPayload.getAuxItem();
                String pageUrl = pageUrlItem != null ? pageUrlItem.fields.getStringObject(1782139044) : null;
                ContentItem linkNode = adPayload.getLinkNode();
                if (linkNode != null) {
                    TreeNode4 linkFields = linkNode.fields.withFieldAt(461985974);
                    Preconditions.checkIndex(linkFields, 0);
                    NodeType linkType = new NodeType(emptyList, 461985974, "itas-android");
                    linkInfo = new LinkInfo3(linkType, linkFields);
                }
                // The top-level placement gets a null slot and a null ctaUrl, and is the only kind
                // that carries carouselPlacements, brand, web, app-install and link info.
                return new AdPlacement(adsContext, null, brandInfo, catalogInfo, linkInfo, appInstall, webInfo, shouldShow, mediaType, adId, label, headline, body,
                        callToAction, displayUrl, brandName, imageUrl, videoUrl, thumbnailUrl, pageName, pageUrl, trackingToken, ctaLabel, null, cards, thumbnails, carouselPlacements,
                        isVerified, isSponsored, hasAudio, isSkippable, isMuted, isLooping, isPinned);
            }
            // Reached only when the ad payload exists but adId or headline is null. The payload is
            // reported with a message and a logging lambda, and control then falls through to
            // return null.
            ErrorReporter3 reporter = ErrorReporter3.INSTANCE;
            ActionLogLambda logLambda = new ActionLogLambda(headline, adId, 1, mediaPayload);
            reporter.reportWithoutError(Constants2.REPORT_CATEGORY, "AdModel: sponsored media missing adId or label", logLambda);
        }
        return null;
    }

    /**
     * Scans every card in order and stops at the first one whose destination is the app store. It
     * returns false when cards is null or empty.
     */
    public final boolean hasAppStoreCard() {
        SubListableList<AdCard> subListableList = cards;
        if (subListableList != null) {
            Iterator<AdCard> iterator = subListableList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getDestinationType() == AdDestinationType.AD_DESTINATION_APP_STORE) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For a CAROUSEL placement, cards are missing if there are no nested placements, or if any
     * nested entry is null or has null or empty cards. For example, nested entries [A with 2
     * cards, null] give true. For any other media type, only this placement's own cards list is
     * checked.
     */
    public final boolean isMissingCards() {
        if (mediaType == Constants2.CAROUSEL) {
            SubListableList<AdPlacement> subListableList = carouselItems;
            if (subListableList == null || subListableList.isEmpty()) {
                return true;
            }
            // Any null item, or any item with null cards, falls through to the return below; an
            // item with non-empty cards continues to the next one.
            for (AdPlacement item : subListableList) {
                if (item != null) {
                    List itemCards = item.cards;
                    if (itemCards != null) {
                        if (itemCards.isEmpty()) {
                            return true;
                        }
                        continue;
                    }
                }
                return true;
            }
        } else {
            List cardList = cards;
            if (cardList == null || cardList.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the catalog's destination enum has ordinal 1 and the first card, and only the
     * first, points to a web destination with a non-null url. A missing catalog, an unrecognised
     * enum or an empty card list gives false.
     */
    public final boolean hasCatalogWebLink() {
        ContentItem catalogNode = catalogInfo;
        if (catalogNode != null) {
            // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback for values the enum cannot
            // map, so those fail the ordinal check.
            DestinationKind kind = (DestinationKind) catalogNode.fields.getEnumObject(DestinationKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1205427403);
            if (kind != null && kind.ordinal() == 1) {
                SubListableList<AdCard> subListableList = cards;
                if (subListableList != null) {
                    AdCard firstCard = (AdCard) ListUtils4.firstOrNull(subListableList);
                    if (firstCard != null && firstCard.getDestinationType() == AdDestinationType.AD_DESTINATION_WEB && firstCard.url != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same first-card web test as hasCatalogWebLink, but the ordinal-1 check runs against the
     * app-install node's CtaType3 value, read with the same field key.
     */
    public final boolean hasAppInstallWebLink() {
        ContentItem appInstallNode = appInstall;
        if (appInstallNode != null) {
            CtaType3 ctaType = (CtaType3) appInstallNode.fields.getEnumObject(CtaType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1205427403);
            if (ctaType != null && ctaType.ordinal() == 1) {
                SubListableList<AdCard> subListableList = cards;
                if (subListableList != null) {
                    AdCard firstCard = (AdCard) ListUtils4.firstOrNull(subListableList);
                    if (firstCard != null && firstCard.getDestinationType() == AdDestinationType.AD_DESTINATION_WEB && firstCard.url != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A missing app-install node yields null, which never equals MOBILE_APP_INSTALL, so the result
     * is false.
     */
    public final boolean isMobileAppInstall() {
        ContentItem appInstallNode = appInstall;
        return (appInstallNode != null ? appInstallNode.fields.getEnumObject(CtaType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1205427403) : null)
                == CtaType3.MOBILE_APP_INSTALL;
    }

    /**
     * Compares field by field and returns false at the first difference, using null-tolerant
     * comparison for references.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdPlacement)) {
            return false;
        }
        AdPlacement other = (AdPlacement) obj;
        // adId is compared first because it is the field most likely to tell two placements apart.
        if (!Preconditions.areEqual(this.adId, other.adId)) {
            return false;
        }
        if (!this.label.equals(other.label)) {
            return false;
        }
        if (!Preconditions.areEqual(this.headline, other.headline)) {
            return false;
        }
        if (!Preconditions.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Preconditions.areEqual(this.callToAction, other.callToAction)) {
            return false;
        }
        if (!Preconditions.areEqual(this.displayUrl, other.displayUrl)) {
            return false;
        }
        if (!Preconditions.areEqual(this.brandName, other.brandName)) {
            return false;
        }
        if (!Preconditions.areEqual(this.cards, other.cards)) {
            return false;
        }
        if (!Preconditions.areEqual(this.thumbnails, other.thumbnails)) {
            return false;
        }
        // mediaType is compared with != on the Integer objects, unlike the other reference fields,
        // which go through Preconditions.areEqual.
        if (this.mediaType != other.mediaType) {
            return false;
        }
        if (!Preconditions.areEqual(this.slot, other.slot)) {
            return false;
        }
        if (!Preconditions.areEqual(this.carouselItems, other.carouselItems)) {
            return false;
        }
        if (!Preconditions.areEqual(this.appInstall, other.appInstall)) {
            return false;
        }
        if (!Preconditions.areEqual(this.webInfo, other.webInfo)) {
            return false;
        }
        if (!Preconditions.areEqual(this.brandInfo, other.brandInfo)) {
            return false;
        }
        if (!Preconditions.areEqual(this.catalogInfo, other.catalogInfo)) {
            return false;
        }
        if (!Preconditions.areEqual(this.adsContext, other.adsContext)) {
            return false;
        }
        if (this.isVerified != other.isVerified) {
            return false;
        }
        if (this.isSponsored != other.isSponsored) {
            return false;
        }
        if (this.hasAudio != other.hasAudio) {
            return false;
        }
        if (this.isSkippable != other.isSkippable) {
            return false;
        }
        if (this.isMuted != other.isMuted) {
            return false;
        }
        if (!Preconditions.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Preconditions.areEqual(this.videoUrl, other.videoUrl)) {
            return false;
        }
        if (!Preconditions.areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
            return false;
        }
        if (!Preconditions.areEqual(this.linkInfo, other.linkInfo)) {
            return false;
        }
        if (!Preconditions.areEqual(this.pageName, other.pageName)) {
            return false;
        }
        if (!Preconditions.areEqual(this.pageUrl, other.pageUrl)) {
            return false;
        }
        if (!Preconditions.areEqual(this.trackingToken, other.trackingToken)) {
            return false;
        }
        if (!Preconditions.areEqual(this.shouldShow, other.shouldShow)) {
            return false;
        }
        if (this.isLooping != other.isLooping) {
            return false;
        }
        if (this.isPinned != other.isPinned) {
            return false;
        }
        if (!Preconditions.areEqual(this.ctaLabel, other.ctaLabel)) {
            return false;
        }
        if (!Preconditions.areEqual(this.ctaUrl, other.ctaUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual multiply-by-31 scheme over the same fields, in the same order, as equals.
     * Each step adds a field's hash (0 for null) and then multiplies, except the final ctaUrl
     * term, which is added without a multiply.
     */
    @Override
    public final int hashCode() {
        // adId, label and headline are hashed without null checks; fromMedia never passes null for
        // any of them.
        int result = ((adId.hashCode() * 31 + label.hashCode()) * 31 + headline.hashCode()) * 31;
        result = (result + (body == null ? 0 : body.hashCode())) * 31;
        result = (result + (callToAction == null ? 0 : callToAction.hashCode())) * 31;
        result = (result + (displayUrl == null ? 0 : displayUrl.hashCode())) * 31;
        result = (result + (brandName == null ? 0 : brandName.hashCode())) * 31;
        result = (result + (cards == null ? 0 : cards.hashCode())) * 31;
        result = (result + (thumbnails == null ? 0 : thumbnails.hashCode())) * 31;
        Number mediaKind = mediaType;
        int mediaHash;
        if (mediaKind == null) {
            mediaHash = 0;
        } else {
            int value = mediaKind.intValue();
            // The media type hash is a string's hash plus the int value: 2 uses "CAROUSEL", 1 uses
            // the string at index 294 from StringConstants2, and any other value uses
            // "SINGLE_IMAGE". For example, value 2 gives "CAROUSEL".hashCode() + 2.
            mediaHash = (value != 1 ? value != 2 ? "SINGLE_IMAGE" : "CAROUSEL" : StringConstants2.getStringByIndex(294)).hashCode() + value;
        }
        result = (result + mediaHash) * 31;
        result = (result + (slot == null ? 0 : slot.hashCode())) * 31;
        result = (result + (carouselItems == null ? 0 : carouselItems.hashCode())) * 31;
        result = (result + (appInstall == null ? 0 : appInstall.hashCode())) * 31;
        result = (result + (webInfo == null ? 0 : webInfo.hashCode())) * 31;
        result = (result + (brandInfo == null ? 0 : brandInfo.hashCode())) * 31;
        result = (result + (catalogInfo == null ? 0 : catalogInfo.hashCode())) * 31;
        result = (result + (adsContext == null ? 0 : adsContext.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each primitive flag always
        // changes the sum.
        result = (result + Boolean.hashCode(isVerified)) * 31;
        result = (result + Boolean.hashCode(isSponsored)) * 31;
        result = (result + Boolean.hashCode(hasAudio)) * 31;
        result = (result + Boolean.hashCode(isSkippable)) * 31;
        result = (result + Boolean.hashCode(isMuted)) * 31;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (result + (videoUrl == null ? 0 : videoUrl.hashCode())) * 31;
        result = (result + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        result = (result + (linkInfo == null ? 0 : linkInfo.hashCode())) * 31;
        result = (result + (pageName == null ? 0 : pageName.hashCode())) * 31;
        result = (result + (pageUrl == null ? 0 : pageUrl.hashCode())) * 31;
        result = (result + (trackingToken == null ? 0 : trackingToken.hashCode())) * 31;
        result = (result + (shouldShow == null ? 0 : shouldShow.hashCode())) * 31;
        result = (result + Boolean.hashCode(isLooping)) * 31;
        result = (result + Boolean.hashCode(isPinned)) * 31;
        result = (result + (ctaLabel == null ? 0 : ctaLabel.hashCode())) * 31;
        return result + (ctaUrl != null ? ctaUrl.hashCode() : 0);
    }
}
