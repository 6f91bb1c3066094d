/*
 * Derives display data from media models: the representative image and its URL, dimensions, media
 * and product types, captions, owners, and the interactive overlays drawn on a media item. Most
 * getters read either a MediaModel4's section record or a tree fetched under the "itas-android"
 * key and wrapped in a holder. Nested subtrees are read through a per-node cache keyed by holder
 * class and field key, where TreeReaders.MISSING marks an absence that was already looked up.
 * Carousel and multi-item media are first reduced to one representative child before image data is
 * read. A few methods write back to the model: the cached image URL, state text, tags and visitor
 * updates.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.BroadcastIntf;
import com.dalnera.api.schemas.CaptionStickerTappableObject;
import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.SponsorTagIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.model.mediasize.VideoUrlImpl;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.model.mediatype.ProductType;
import com.dalnera.reels.interactive.Interactive;
import com.dalnera.user.model.UpcomingEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract, with every member static, so callers use the helpers directly and need no instance.
 */
public abstract class MediaUtils {

    /**
     * Fetches this lookup's tree from the model and hands it to resolveItasBinding, so both entry
     * points share one caching and parsing path.
     */
    public static final AiMetadataKind getItasBinding(MediaModel4 mediaModel4) {
        GraphQLData data = mediaModel4.getGraphQLData(1406306599, "itas-android");
        return resolveItasBinding(new ItasBindingHolder(data));
    }

    /**
     * Returns null when the optional binding subtree is absent or its required string is null.
     * Otherwise it returns whatever AiMetadataKind.fromValue gives for that string.
     */
    public static final AiMetadataKind resolveItasBinding(ItasBindingHolder itasBindingHolder) {
        TreeNode4 node = itasBindingHolder.node;
        Class cls = itasBindingHolder.getClass();
        // The node cache is keyed by the holder's class and the field key. A null result means the
        // subtree has not been read yet. TreeReaders.MISSING means an earlier call cached an
        // absent subtree; it is turned back into null so absent data is not read again.
        Object value = node.getCachedValue(-1145007197, cls);
        ItasAiBinding binding = null;
        if (value != null) {
            if (value == TreeReaders.MISSING) {
                value = null;
            }
        } else {
            // Runs only on a cache miss. An absent optional subtree leaves binding null instead of
            // creating an empty wrapper.
            TreeNode4 bindingNode = node.getOptionalTree(-1145007197);
            if (bindingNode != null) {
                binding = new ItasAiBinding(null, bindingNode);
            }
            value = binding;
            // The binding is cached even when it is null, so later calls take the cached branch
            // above instead of reading the optional tree again.
            node.putCachedValue(cls, binding, -1145007197);
        }
        TreeModel bindingModel = (TreeModel) value;
        AiMetadataKind kind = null;
        if (bindingModel != null) {
            // getRequiredString is still checked for null before conversion, so a null string
            // gives a null kind and fromValue is not called.
            String metadata = bindingModel.node.getRequiredString(-204270629);
            if (metadata != null) {
                kind = AiMetadataKind.fromValue(metadata);
            }
        }
        return kind;
    }

    /**
     * clipsInfoSource takes priority over musicMetadata. When clipsInfoSource is present, its
     * sound is returned even if that sound is null, and musicMetadata is not checked. Returns null
     * only when both sources are absent.
     */
    public static final OriginalSoundDataIntf getOriginalSoundData(MediaModel4 mediaModel4) {
        ItemSectionRecord section = mediaModel4.section;
        ClipsInfoSource clipsInfoSource = section.clipsInfoSource;
        if (clipsInfoSource != null) {
            return clipsInfoSource.getOriginalSound();
        }
        MusicMetadata musicMetadata = section.musicMetadata;
        if (musicMetadata != null) {
            return musicMetadata.getOriginalSound();
        }
        return null;
    }

    /**
     * Returns the first option item, in list order, whose key is in the given list. Returns null
     * when the section has no option items or none match. Each check is a contains call on the
     * given list, so the cost grows with the size of both lists.
     */
    public static final OptionItem findMatchingEntry(MediaModel4 mediaModel4, List list) {
        List optionItems = mediaModel4.section.optionItems;
        OptionItem match = null;
        Object found = null;
        if (optionItems != null) {
            // The loop breaks on the first match, so later items whose key is also in the list are
            // never returned.
            for (Object item : optionItems) {
                if (list.contains(((OptionItem) item).getKey())) {
                    found = item;
                    break;
                }
            }
            match = (OptionItem) found;
            return match;
        }
        return match;
    }

    /**
     * Resolves the representative ImageInfo through getImageInfo, so carousels and multi-item
     * media use their main child's image. Asks for the default-size URL and returns null when no
     * image info is found.
     */
    public static final ImageUrl getImageUrl(MediaModel4 mediaModel4) {
        ImageInfo imageInfo = getImageInfo(mediaModel4);
        if (imageInfo != null) {
            return ImageUrlUtils.getImageUrl(imageInfo, Constants2.SIZE_DEFAULT);
        }
        return null;
    }

    /**
     * Returns null when the section has no shopping info, and the stored value when it already has
     * a caption. When the caption is missing, it returns a value rebuilt through the builder, with
     * the caption taken from the section's challengeItem.
     */
    public static final ShoppingInfo getEffectiveMediaInfo(MediaModel4 mediaModel4) {
        ItemSectionRecord section = mediaModel4.section;
        ShoppingInfo shoppingInfo = section.shoppingInfo;
        if (shoppingInfo != null) {
            if (shoppingInfo.getCaption() == null) {
                ShoppingInfoBuilder builder = shoppingInfo.toBuilder();
                builder.caption = section.challengeItem;
                return builder.build();
            }
        } else {
            shoppingInfo = null;
        }
        return shoppingInfo;
    }

    /**
     * Finds the feed source of the main media in one of three ways. Carousel keys use the first
     * item's source, multi-item keys use the first collection entry whose section code resolves to
     * MAIN_MEDIA, and all other keys use the single source. Any null link in the chosen chain
     * returns null before the image tree is read.
     */
    public static final ImageResult getMainMediaSource(ImageKey imageKey) {
        boolean isCarousel = imageKey.isCarousel();
        ImageResult result = null;
        AbstractFeedSource feedSource;
        if (isCarousel) {
            ImmutableList items = imageKey.getItems();
            if (items == null) {
                return result;
            }
            FeedEntry feedEntry = (FeedEntry) ListUtils4.firstOrNull(items);
            if (feedEntry == null) {
                return result;
            }
            feedSource = feedEntry.getFeedSource();
            if (feedSource == null) {
                return result;
            }
        } else if (imageKey.isMulti()) {
            AbstractCollection collection = imageKey.getCollection();
            if (collection == null) {
                return result;
            }
            Iterator iterator = collection.iterator();
            Object item;
            // Stops at the first entry whose optional int, turned into a string and parsed by
            // MediaSection.fromCode, is MAIN_MEDIA. A missing int becomes the text "null" through
            // String.valueOf before parsing. If no entry matches, item ends as null and the method
            // returns null.
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
            } while (MediaSection.fromCode(String.valueOf(((AbstractFeedSource) item).node.getOptionalInt(-684519374))) != MediaSection.MAIN_MEDIA);
            FeedSourceEntry sourceEntry = (FeedSourceEntry) item;
            if (sourceEntry == null) {
                return result;
            }
            feedSource = sourceEntry.getFeedSource();
            if (feedSource == null) {
                return result;
            }
        } else {
            feedSource = imageKey.getSingle();
            if (feedSource == null) {
                return result;
            }
        }
        // The image subtree is required at this point. The result pairs it with a config key built
        // from the shared empty list and the same field key.
        TreeNode4 imageNode = feedSource.node.getRequiredTree(822085729);
        EmptyItems empty = EmptyItems.INSTANCE;
        ConfigKey2 configKey = new ConfigKey2(empty, 822085729, "itas-android");
        result = new ImageResult(configKey, imageNode);
        return result;
    }

    /**
     * Looks the media up in the session's AdsCache, first by pkId and then by id. When neither is
     * cached, the given model itself is returned, so a non-null input never gives a null result.
     * Callers such as getOwnerProfile and getUpcomingEvent depend on this fallback.
     */
    @NeverInline
    public static final MediaModel4 getRootMedia(UserSession userSession, MediaModel4 mediaModel4) {
        AdsCache adsCache = AdsCache.getInstance(userSession);
        ItemSectionRecord section = mediaModel4.section;
        MediaModel4 rootMedia = adsCache.getMediaById(section.pkId);
        if (rootMedia == null) {
            rootMedia = adsCache.getMediaById(section.id);
            if (rootMedia == null) {
                return mediaModel4;
            }
        }
        return rootMedia;
    }

    /**
     * Searches the sidecar children for the first one whose code, read by sectionCodeGetter,
     * resolves to MAIN_MEDIA, and maps it through childMapper. If no child matches, or the mapping
     * gives null, the value from the fallback supplier built around the parent is returned instead
     * (see findFirstMatch).
     */
    public static final MediaModel4 findMainChild(MediaModel4 mediaModel4) {
        List sidecarChildren = mediaModel4.section.sidecarChildren;
        MediaFieldFunction sectionCodeGetter = new MediaFieldFunction(6);
        TreeFieldFunction childMapper = new TreeFieldFunction(20);
        return (MediaModel4) findFirstMatch(sidecarChildren, new MediaFallbackSupplier(mediaModel4, 12), sectionCodeGetter, childMapper);
    }

    /**
     * Returns the carousel child at index i, but only when the model's flags pass
     * FlagChecker.isEnabled and the carousel list exists; otherwise returns null. What an
     * out-of-range index gives is decided by ListUtils4.getOrNull.
     */
    public static final MediaModel4 getCarouselChild(MediaModel4 mediaModel4, int i) {
        boolean enabled = FlagChecker.isEnabled(MediaFlagSource.getFlags(mediaModel4));
        return (MediaModel4) getListItemIfEnabled(mediaModel4.section.carouselChildren, i, enabled);
    }

    /**
     * Uses the same flag gate as getCarouselChild, then returns the first carousel child whose
     * section code equals str. str must not be null, because equals is called on it. A child with
     * a null code simply does not match.
     */
    public static final MediaModel4 findChildByCode(MediaModel4 mediaModel4, String str) {
        boolean enabled = FlagChecker.isEnabled(MediaFlagSource.getFlags(mediaModel4));
        MediaModel4 match = null;
        Object found = null;
        if (enabled) {
            List carouselChildren = mediaModel4.section.carouselChildren;
            if (carouselChildren != null) {
                for (Object child : carouselChildren) {
                    if (str.equals(((MediaModel4) child).section.code)) {
                        found = child;
                        break;
                    }
                }
                match = (MediaModel4) found;
                return match;
            }
        }
        return match;
    }

    /**
     * Fetches the dimensions tree for this model and hands it to getMediaDimensionsFrom, which
     * does all the work.
     */
    public static final MediaDimensions2 getMediaDimensions(MediaModel4 mediaModel4) {
        GraphQLData data = mediaModel4.getGraphQLData(-867540978, "itas-android");
        return getMediaDimensionsFrom(new DimensionsHolder(data));
    }

    /**
     * Uses two sources in order. If the first list item has both width and height, they are
     * returned at once. Otherwise it reads fields of the holder node, chosen by media type.
     * Example: a first item of 1080 by 1350 gives 1080x1350 straight away. First-item values skip
     * the positivity check, which only applies to the fallback path.
     */
    public static final MediaDimensions2 getMediaDimensionsFrom(DimensionsHolder dimensionsHolder) {
        ImmutableList items = dimensionsHolder.getItems();
        int width;
        int height;
        // The labeled block lets the first-item path break straight to the constructor. Every
        // fallback path has to pass the positivity check at the end of the block.
        resolved: {
            if (items != null) {
                TreeModel firstItem = (TreeModel) ListUtils4.firstOrNull(items);
                if (firstItem != null) {
                    TreeNode4 itemNode = firstItem.node;
                    Number widthNumber = itemNode.getOptionalInt(113126854);
                    Number heightNumber = itemNode.getOptionalInt(-1221029593);
                    // Both values must be present. A first item with only a width falls through to
                    // the node-based fallback instead of mixing the two sources.
                    if (widthNumber != null && heightNumber != null) {
                        width = widthNumber.intValue();
                        height = heightNumber.intValue();
                        break resolved;
                    }
                }
            }
            TreeNode4 node = dimensionsHolder.node;
            TreeNode4 mediaTypeNode = node.getRequiredTree(-619036955);
            // The media type is worked out from a required subtree with the same rules as
            // getMediaType, so an unknown code falls back to CAROUSEL or PHOTO.
            MediaType mediaType = getMediaType(new MediaTypeSource(mediaTypeNode));
            MediaType liveType = MediaType.LIVE;
            width = 0;
            // For live media, both sides come from the broadcast item of the live info, and the
            // chain is walked twice. A missing link anywhere leaves that side at 0.
            if (mediaType == liveType) {
                LiveBroadcastInfo liveInfo = dimensionsHolder.getLiveInfo();
                BroadcastItem broadcast;
                TreeModel broadcastItem;
                if (liveInfo != null && (broadcast = liveInfo.getBroadcast()) != null && (broadcastItem = broadcast.getItem()) != null) {
                    height = broadcastItem.node.getRequiredInt(-1221029593);
                } else {
                    height = 0;
                }
                LiveBroadcastInfo liveInfo2 = dimensionsHolder.getLiveInfo();
                if (liveInfo2 != null) {
                    BroadcastItem broadcast2 = liveInfo2.getBroadcast();
                    if (broadcast2 != null) {
                        TreeModel broadcastItem2 = broadcast2.getItem();
                        if (broadcastItem2 != null) {
                            width = broadcastItem2.node.getRequiredInt(113126854);
                        }
                    }
                }
            } else {
                // Non-live media read height and width from two separate optional fields. A
                // missing field leaves that side at 0.
                Number heightNumber = node.getOptionalInt(-636516523);
                if (heightNumber != null) {
                    height = heightNumber.intValue();
                } else {
                    height = 0;
                }
                Number widthNumber = node.getOptionalInt(1933097432);
                if (widthNumber != null) {
                    width = widthNumber.intValue();
                }
            }
            // Example: a live item without a broadcast gives 0x0 and returns null, and 720x0 also
            // returns null. Only positive values on both sides produce dimensions on the fallback
            // path.
            if (height <= 0 || width <= 0) {
                return null;
            }
        }
        return new MediaDimensions2(width, height);
    }

    /**
     * A NullPointerException while reading the attribution data is treated as missing data. The
     * model's ad flags then decide between AD and ORGANIC, so callers get a value instead of an
     * exception.
     */
    public static final AttributionType getProductAttributionType(MediaModel4 mediaModel4) {
        try {
            GraphQLData data = mediaModel4.getGraphQLData(302683431, "itas-android");
            return getAttributionTypeFrom(new AttributionSource(data));
        } catch (NullPointerException e) {
            if (AdFlagChecker.isAd(AdFlagSource.getFlags(mediaModel4))) {
                return AttributionType.AD;
            }
            return AttributionType.ORGANIC;
        }
    }

    /**
     * Returns AD only when the boolean read through TreeFlagFunction(59) passes
     * ConfigKey2Util.hasValue. Every other result is ORGANIC.
     */
    public static final AttributionType getAttributionTypeFrom(AttributionSource attributionSource) {
        if (ConfigKey2Util.hasValue(TreeReaders.getBoolean(attributionSource.node, new TreeFlagFunction(59)))) {
            return AttributionType.AD;
        }
        return AttributionType.ORGANIC;
    }

    /**
     * Turns the image source into a model through ImageKeyHelper, using the session's experiment
     * store with the flag argument false. It then goes through the cached URL path of
     * getExtendedImageUrlOrCompute, using the display width taken from the context.
     */
    @Deprecated
    @NeverInline
    public static final ExtendedImageUrl getDisplayImageUrlFor(Context context, UserSession userSession, ImageSource3 imageSource3) {
        int displayWidth = ClipsPositionLogger.getDisplayWidth(context);
        ExperimentStore experimentStore = ExperimentStore.forSession(userSession);
        return getExtendedImageUrlOrCompute(ImageKeyHelper.resolve(imageSource3.node, experimentStore, false), displayWidth);
    }

    /**
     * Same path for a model that already exists. The display width from the context becomes the
     * size argument, but it only matters on the first call, before the URL is cached.
     */
    @Deprecated
    public static final ExtendedImageUrl getExtendedImageUrlFor(Context context, MediaModel4 mediaModel4) {
        return getExtendedImageUrlOrCompute(mediaModel4, ClipsPositionLogger.getDisplayWidth(context));
    }

    /**
     * Unlike getExtendedImageUrlOrCompute, this result is never stored on the model, so each size
     * i is computed again. The resolution tier comes from the section's own width and height. A
     * missing candidate list is replaced by the shared empty list before ImageUrlUtils2.get picks
     * an entry.
     */
    public static final ExtendedImageUrl getSizedImageUrl(MediaModel4 mediaModel4, int i) {
        ImageInfo imageInfo = getImageInfo(mediaModel4);
        if (imageInfo != null) {
            ItemSectionRecord section = mediaModel4.section;
            Integer resolutionTier = getResolutionTier(section.mediaWidth, section.mediaHeight);
            List candidates = imageInfo.getImageCandidates();
            return (ExtendedImageUrl) ImageUrlUtils2.get(resolutionTier, candidates == null ? EmptyItems.INSTANCE : candidates, i);
        }
        return null;
    }

    /**
     * Live media that have a preview image URL get a new URL built only from that string, and the
     * cache is not used. All other media use the URL cached on the model; the first call computes
     * it and stores it.
     */
    public static final ExtendedImageUrl getExtendedImageUrlOrCompute(MediaModel4 mediaModel4, int i) {
        MediaType mediaType = getMediaType(MediaTypeSource2.of(mediaModel4));
        MediaType liveType = MediaType.LIVE;
        List noUrls = null;
        if (mediaType == liveType) {
            BroadcastResponse broadcastResponse = mediaModel4.section.broadcastResponse;
            if (broadcastResponse != null) {
                BroadcastIntf broadcast = broadcastResponse.getBroadcast();
                if (broadcast != null) {
                    String previewImageUrl = broadcast.getPreviewImageUrl();
                    if (previewImageUrl != null) {
                        return new ExtendedImageUrl(null, null, null, null, previewImageUrl, null, null, null);
                    }
                }
            }
        }
        // Once cached, this value is returned on every later call, whatever i is passed. A later
        // call with a different width gets the URL computed for the first width.
        ExtendedImageUrl extendedImageUrl = mediaModel4.cachedImageUrl;
        if (extendedImageUrl == null) {
            ImageInfo imageInfo = getImageInfo(mediaModel4);
            ItemSectionRecord section = mediaModel4.section;
            Integer mediaWidth = section.mediaWidth;
            Integer mediaHeight = section.mediaHeight;
            ImageInfo sectionImageInfo = section.imageInfo;
            // The image info comes from the representative child through getImageInfo, but the
            // width, height and extended URLs come from this model's own section. The assignment
            // stores and returns the result in one step.
            return mediaModel4.cachedImageUrl = buildExtendedImageUrl(imageInfo, mediaWidth, mediaHeight, sectionImageInfo != null ? sectionImageInfo.getExtendedUrls() : noUrls, i);
        }
        return extendedImageUrl;
    }

    /**
     * A preset first extended URL takes priority. The computed URL is used only when the list is
     * null or empty, or its first element is null. The computed value is still built whenever
     * image info exists, even if the preset wins.
     */
    @NeverInline
    public static final ExtendedImageUrl buildExtendedImageUrl(ImageInfo imageInfo, Integer mediaWidth, Integer mediaHeight, List extendedUrls, int i) {
        Object first = extendedUrls != null && !extendedUrls.isEmpty() ? extendedUrls.get(0) : null;
        // The tier follows the shape of the media. Example: 1080x1080 gives SIZE_SQUARE, and
        // 1080x1350 gives SIZE_DEFAULT.
        Integer resolutionTier = getResolutionTier(mediaWidth, mediaHeight);
        ExtendedImageUrl presetUrl = (ExtendedImageUrl) first;
        ExtendedImageUrl computedUrl = imageInfo != null ? ImageUrlUtils.getExtendedImageUrl(imageInfo, resolutionTier, i) : null;
        if (presetUrl == null) {
            return computedUrl;
        }
        return presetUrl;
    }

    /**
     * Carousels read the first carousel child, multi-item media read the first sidecar child whose
     * mediaSection is MAIN_MEDIA, and all other media read their own section. Returns null when
     * the needed child list is absent or empty, or has no main child.
     */
    public static final ImageInfo getImageInfo(MediaModel4 mediaModel4) {
        ImageKey imageKey = new ImageKey(mediaModel4);
        if (imageKey.isCarousel()) {
            List carouselChildren = mediaModel4.section.carouselChildren;
            if (carouselChildren == null) {
                return null;
            }
            mediaModel4 = (MediaModel4) ListUtils4.firstOrNull(carouselChildren);
            if (mediaModel4 == null) {
                return null;
            }
        } else if (imageKey.isMulti()) {
            List sidecarChildren = mediaModel4.section.sidecarChildren;
            if (sidecarChildren == null) {
                return null;
            }
            Iterator iterator = sidecarChildren.iterator();
            Object child;
            do {
                if (!iterator.hasNext()) {
                    child = null;
                    break;
                }
                child = iterator.next();
            } while (((MediaModel4) child).section.mediaSection != MediaSection.MAIN_MEDIA);
            mediaModel4 = (MediaModel4) child;
            if (mediaModel4 == null) {
                return null;
            }
        }
        return mediaModel4.section.imageInfo;
    }

    /**
     * Known codes map directly to a type. An unknown or absent code gives CAROUSEL when a carousel
     * item list is present, even an empty one, and PHOTO otherwise. hasCarouselItems is a flag
     * stored as the int 0 or 1.
     */
    @NeverInline
    public static final MediaType getMediaType(MediaTypeSource mediaTypeSource) {
        Integer code = mediaTypeSource.node.getOptionalInt(1939875509);
        ImmutableList carouselItems = mediaTypeSource.getCarouselItems();
        int hasCarouselItems = 0;
        if (carouselItems != null) {
            hasCarouselItems = 1;
        }
        MediaType mediaType = MediaType.fromCode(code);
        if (mediaType == null) {
            if (hasCarouselItems == 0) {
                return MediaType.PHOTO;
            }
            mediaType = MediaType.CAROUSEL;
        }
        return mediaType;
    }

    /**
     * Fetches this model's product type tree and hands it to getProductTypeFrom.
     */
    public static final ProductType getProductType(MediaModel4 mediaModel4) {
        GraphQLData data = mediaModel4.getGraphQLData(918311088, "itas-android");
        return getProductTypeFrom(new ProductTypeSource(data));
    }

    /**
     * Returns null when the product type string is absent. Otherwise it returns whatever
     * ProductType.fromString gives for that string.
     */
    public static final ProductType getProductTypeFrom(ProductTypeSource productTypeSource) {
        String productType = productTypeSource.node.getOptionalString(1014577290);
        if (productType != null) {
            return ProductType.fromString(productType);
        }
        return null;
    }

    /**
     * Returns DEFAULT both when no creation source is set and when ComposerOrigin.fromString
     * cannot match the stored string. Callers therefore never get null.
     */
    @NeverInline
    public static final ComposerOrigin getCreationSource(MediaModel4 mediaModel4) {
        String creationSource = mediaModel4.section.creationSource;
        ComposerOrigin origin;
        if (creationSource != null) {
            origin = ComposerOrigin.fromString(creationSource);
            if (origin != null) {
                return origin;
            }
        }
        origin = ComposerOrigin.DEFAULT;
        return origin;
    }

    /**
     * Reads the event reference from the root media (see getRootMedia), not from the given model.
     * It then asks the session's UpcomingEventCache for the visible event with that id, so the
     * cache decides what is returned.
     */
    public static final UpcomingEvent getUpcomingEvent(UserSession userSession, MediaModel4 mediaModel4) {
        UpcomingEvent upcomingEvent = getRootMedia(userSession, mediaModel4).section.upcomingEvent;
        if (upcomingEvent == null) {
            return null;
        }
        return UpcomingEventCache.fromSession(userSession).getVisibleEvent(upcomingEvent.getId());
    }

    /**
     * The media's own challengeItem takes priority. Only when it is null is the root media
     * checked. Because getRootMedia can return the same model, the result can still be null.
     */
    @Deprecated
    public static final ChallengeItem getOwnerProfile(UserSession userSession, MediaModel4 mediaModel4) {
        ChallengeItem challengeItem = mediaModel4.section.challengeItem;
        return challengeItem == null ? getRootMedia(userSession, mediaModel4).section.challengeItem : challengeItem;
    }

    /**
     * Only the first sponsor tag is used, and later tags are ignored. Returns null when the list
     * is absent or empty, or its first element is null.
     */
    public static final ChallengeItem getSponsorTag(MediaModel4 mediaModel4) {
        List sponsorTags = mediaModel4.section.sponsorTags;
        if (sponsorTags != null) {
            SponsorTagIntf sponsorTagIntf = (SponsorTagIntf) ListUtils4.firstOrNull(sponsorTags);
            if (sponsorTagIntf != null) {
                return sponsorTagIntf.getSponsor();
            }
        }
        return null;
    }

    /**
     * For multi-item containers, this calls itself on the main child from findMainChild until it
     * reaches an item that is not a container. That item is turned into a source with both
     * optional arguments null.
     */
    public static final DraftItem getLeafMedia(MediaModel4 mediaModel4) {
        if (ContainerFactory.isMultiItemContainer(ItemTypeMapper.getItemType(mediaModel4))) {
            return getLeafMedia(findMainChild(mediaModel4));
        }
        return MediaSourceFactory2.createSource(ItemSourceConverter.toSource(mediaModel4), null, null);
    }

    /**
     * Walks three nested subtrees, each read through the node cache: shopping, then audience
     * inside it, then theme inside that. If any level is missing, themeModel stays null and the
     * plain item source is returned.
     */
    public static final DraftItem getMediaLayoutInfo(PhotoModel photoModel, boolean z) {
        TreeNode4 node = photoModel.node;
        Class cls = photoModel.getClass();
        // Follows the same cache rule as resolveItasBinding: null means not read yet, and MISSING
        // means an absence that is already cached.
        Object shoppingValue = node.getCachedValue(283678192, cls);
        ShoppingHolder shoppingHolder = null;
        if (shoppingValue != null) {
            if (shoppingValue == TreeReaders.MISSING) {
                shoppingValue = null;
            }
        } else {
            TreeNode4 shoppingNode = node.getOptionalTree(283678192);
            if (shoppingNode != null) {
                shoppingHolder = new ShoppingHolder(null, shoppingNode);
            }
            shoppingValue = shoppingHolder;
            node.putCachedValue(cls, shoppingHolder, 283678192);
        }
        TreeModel shoppingModel = (TreeModel) shoppingValue;
        TreeModel themeModel;
        if (shoppingModel != null) {
            TreeNode4 shoppingTree = shoppingModel.node;
            Class shoppingClass = shoppingModel.getClass();
            Object audienceValue = shoppingTree.getCachedValue(-780321144, shoppingClass);
            AudienceHolder audienceHolder = null;
            if (audienceValue != null) {
                if (audienceValue == TreeReaders.MISSING) {
                    audienceValue = null;
                }
            } else {
                TreeNode4 audienceNode = shoppingTree.getOptionalTree(-780321144);
                if (audienceNode != null) {
                    audienceHolder = new AudienceHolder(null, audienceNode);
                }
                audienceValue = audienceHolder;
                shoppingTree.putCachedValue(shoppingClass, audienceHolder, -780321144);
            }
            TreeModel audienceModel = (TreeModel) audienceValue;
            if (audienceModel != null) {
                TreeNode4 audienceTree = audienceModel.node;
                Class audienceClass = audienceModel.getClass();
                Object themeValue = audienceTree.getCachedValue(541071095, audienceClass);
                if (themeValue != null) {
                    if (themeValue == TreeReaders.MISSING) {
                        themeValue = null;
                    }
                } else {
                    // Unlike the two outer levels, the theme is read with getTree and wrapped
                    // every time. On this path themeValue is never null, and the holder is what
                    // gets cached.
                    TreeNode4 themeNode = audienceTree.getTree(541071095);
                    themeValue = new ThemeHolder(null, themeNode);
                    audienceTree.putCachedValue(audienceClass, themeValue, 541071095);
                }
                themeModel = (TreeModel) themeValue;
            } else {
                themeModel = null;
            }
        } else {
            themeModel = null;
        }
        TreeNode4 itemNode = node.getRequiredTree(-846630819);
        ItemSource5 itemSource = new ItemSource5(itemNode);
        // The music source is built only when z is true, a theme exists, the boolean from
        // TreeFieldFunction(22) on the photo node is true, and the keyed flag on the item tree is
        // false. The Boolean casts are unboxed, so a null value would throw a
        // NullPointerException.
        if (z && themeModel != null && (Boolean) TreeReaders.getBoolean(node, new TreeFieldFunction(22))) {
            TreeNode4 itemTree = itemSource.node;
            if (!(Boolean) TreeReaders.getBooleanWithKey(itemTree, new TreeFlagFunction(60), -897029266)) {
                TreeNode4 trackNode = itemTree.getRequiredTree(1150075120);
                EmptyItems empty = EmptyItems.INSTANCE;
                ConfigKey2 trackKey = new ConfigKey2(empty, 1150075120, "itas-android");
                MusicTrackHolder musicTrackHolder = new MusicTrackHolder(trackKey, trackNode);
                TreeNode4 themeTree = themeModel.node.getRequiredTree(-601526298);
                Number longNumber = themeTree.getOptionalLong(-681678639);
                // The optional long is narrowed with an int cast, which keeps only the low 32
                // bits: 5000000000 becomes 705032704. A missing value becomes 0, as does the
                // optional int below.
                int longValue = longNumber != null ? (int) longNumber.longValue() : 0;
                Number intNumber = themeTree.getOptionalInt(55068821);
                int intValue = intNumber != null ? intNumber.intValue() : 0;
                return MediaSourceFactory2.createMusicSource(musicTrackHolder, musicTrackHolder.node.getRequiredString(3355), themeTree.getOptionalString(1128191036), themeTree.getOptionalString(1436807532), longValue, intValue);
            }
        }
        return MediaSourceFactory2.createSource(itemSource, null, null);
    }

    /**
     * A missing side counts as 0. Only positive, equal sides give SIZE_SQUARE. Example: 640x640 is
     * square, while 640x480, 0x0 and null by 640 all get SIZE_DEFAULT.
     */
    public static final Integer getResolutionTier(Integer num, Integer num2) {
        int width = 0;
        int height;
        if (num2 != null) {
            height = num2.intValue();
        } else {
            height = 0;
        }
        if (num != null) {
            width = num.intValue();
        }
        if (height > 0 && width > 0 && width == height) {
            return Constants2.SIZE_SQUARE;
        }
        return Constants2.SIZE_DEFAULT;
    }

    /**
     * Returns null when the gate is off or the list is absent. Otherwise ListUtils4.getOrNull
     * decides what index i gives.
     */
    @NeverInline
    public static final Object getListItemIfEnabled(List list, int i, boolean z) {
        return z && list != null ? ListUtils4.getOrNull(list, i) : null;
    }

    /**
     * A general search for the main child. function1 reads each element's section code,
     * MediaSection.fromCode parses it, and the first MAIN_MEDIA element is mapped with function12.
     * The search stops at that first match. If the element or its mapping is null, function0's
     * fallback is returned and later elements are not checked. A null list also returns the
     * fallback.
     */
    public static final Object findFirstMatch(List list, Function0 function0, Function1 function1, Function1 function12) {
        if (list != null) {
            Iterator iterator = list.iterator();
            MediaSection mediaSection;
            Object next;
            do {
                boolean hasNext = iterator.hasNext();
                // mediaSection is reset on each step, so an element with a null code never keeps
                // the section of the element before it.
                mediaSection = null;
                if (!hasNext) {
                    return function0.invoke();
                }
                next = iterator.next();
                String sectionCode = (String) function1.invoke(next);
                if (sectionCode != null) {
                    mediaSection = MediaSection.fromCode(sectionCode);
                }
            } while (mediaSection != MediaSection.MAIN_MEDIA);
            if (next != null) {
                Object mapped = function12.invoke(next);
                if (mapped != null) {
                    return mapped;
                }
            }
        }
        return function0.invoke();
    }

    /**
     * Writes the tracking token and the media's required id field into the event. It then returns
     * the owner profile's id from getOwnerProfile, or null when there is no owner. The event is
     * changed even when null is returned.
     */
    public static String addTrackingParams(AnalyticsEvent3 analyticsEvent3, UserSession userSession, MediaModel4 mediaModel4, String str) {
        analyticsEvent3.putString("tracking_token", str);
        analyticsEvent3.putString("m_pk", mediaModel4.getGraphQLData(1149779404, "itas-android").getRequiredString(3355));
        ChallengeItem ownerProfile = getOwnerProfile(userSession, mediaModel4);
        if (ownerProfile != null) {
            return ownerProfile.getId();
        }
        return null;
    }

    /**
     * Chooses between the plain id and the id joined with an extra string. If the primary flag is
     * set and the extra is non-empty, the result is "id.extra". If the primary flag is unset, the
     * secondary flag is set and the extra is non-empty, the result is the extra alone when z is
     * true and "id.extra" when z is false. Every other case returns the id. Example: id "42" with
     * extra "ab" gives "42.ab".
     */
    public static String getUserAttribution(TreeNode4 treeNode4, boolean z) {
        boolean primaryFlag = (Boolean) TreeReaders.getBooleanWithKey(treeNode4, new UserFieldFunction(21), 1325497822);
        String suffix = "";
        String id;
        String extra;
        String result;
        if (primaryFlag) {
            String candidate = treeNode4.getOptionalString(840689681);
            // An empty or missing extra string skips the join and falls through to the plain id at
            // the end.
            if (candidate != null && candidate.length() != 0) {
                id = treeNode4.getRequiredString(3355);
                extra = treeNode4.getOptionalString(840689681);
                if (extra != null) {
                    suffix = extra;
                }
                result = TextJoiner.concat(id, ".", suffix);
                return result;
            }
        } else {
            // The secondary flag is read only when the primary flag is false, so the two flags are
            // never combined.
            boolean secondaryFlag = (Boolean) TreeReaders.getBooleanWithKey(treeNode4, new TreeFieldFunction(21), -732121899);
            if (z) {
                if (secondaryFlag) {
                    String candidate = treeNode4.getOptionalString(840689681);
                    if (candidate != null && candidate.length() != 0) {
                        // The extra field is read again here, and a null result becomes "" rather
                        // than null.
                        result = treeNode4.getOptionalString(840689681);
                        if (result == null) {
                            return "";
                        }
                        return result;
                    }
                }
            } else if (secondaryFlag) {
                String candidate = treeNode4.getOptionalString(840689681);
                if (candidate != null && candidate.length() != 0) {
                    id = treeNode4.getRequiredString(3355);
                    extra = treeNode4.getOptionalString(840689681);
                    suffix = extra;
                    result = TextJoiner.concat(id, ".", suffix);
                    return result;
                }
            }
        }
        return treeNode4.getRequiredString(3355);
    }

    /**
     * Reads the caption through the tree data and getTextAt. A NullPointerException falls back to
     * section captions. The caption of carousel child i is used when the carousel flags are set
     * and that child exists; otherwise the media's own caption is used.
     */
    public static final String getCaption(MediaModel4 mediaModel4, int i) {
        try {
            GraphQLData data = mediaModel4.getGraphQLData(1168776916, "itas-android");
            return getTextAt(new CaptionHolder(data), i);
        } catch (NullPointerException e) {
            MediaModel4 carouselChild = getCarouselChild(mediaModel4, i);
            return (CarouselChecker.isCarousel(CarouselFlagSource.getFlags(mediaModel4)) && carouselChild != null ? carouselChild.section : mediaModel4.section).caption;
        }
    }

    /**
     * Collects every video version under the required versions subtree, turns them into video
     * models, and lets VideoUrlPicker choose one. When there are no items, null is passed on to
     * the parser. Returns the chosen URL string, or null when nothing is chosen.
     */
    public static final String getVideoUrl(VideoUrlSource videoUrlSource) {
        TreeNode4 versionsNode = videoUrlSource.node.getRequiredTree(1971540633);
        EmptyItems empty = EmptyItems.INSTANCE;
        ConfigKey2 configKey = new ConfigKey2(empty, 1315071963, "itas-android");
        VideoVersionsHolder versionsHolder = new VideoVersionsHolder(configKey, versionsNode);
        versionsHolder.node.getRequiredString(3355);
        AbstractCollection collection = versionsHolder.getItems();
        ArrayList versions;
        if (collection != null) {
            int size = SizeHints.collectionSize(collection);
            versions = new ArrayList<>(size);
            // Each version's inner subtree is required, so a version without one fails here
            // instead of being skipped.
            for (TreeModel item : (AbstractCollection<TreeModel>) collection) {
                TreeNode4 versionNode = item.node.getRequiredTree(467540293);
                versions.add(new VideoVersionModel(versionNode));
            }
        } else {
            versions = null;
        }
        VideoUrlImpl videoUrl = VideoUrlPicker.pickPreferredVideoUrl(VideoUrlListParser.toVideoModels(versions));
        if (videoUrl != null) {
            return videoUrl.url;
        }
        return null;
    }

    /**
     * null means there is no owner, while "" means an owner without a name. Callers can tell the
     * two apart.
     */
    public static final String getAuthorName(ItasModel itasModel) {
        TreeModel owner = itasModel.getOwner();
        if (owner != null) {
            String name = owner.node.getOptionalString(3556653);
            return name == null ? "" : name;
        }
        return null;
    }

    /**
     * Returns the optional text of sticker i. Returns null when the gate from
     * TreeFieldFunction(17) is false, the list is absent, or index i has no item. The wrapped list
     * is built once and cached on the node as an immutable copy.
     */
    public static final String getStickerText(StickerHolder stickerHolder, int i) {
        TreeNode4 node = stickerHolder.node;
        boolean hasStickers = (Boolean) TreeReaders.getBooleanOrFalse(node, new TreeFieldFunction(17));
        String text = null;
        if (hasStickers) {
            Class cls = stickerHolder.getClass();
            Object value = node.getCachedValue(-364794811, cls);
            if (value != null) {
                if (value == TreeReaders.MISSING) {
                    value = null;
                }
            } else {
                AbstractCollection trees = node.getOptionalTreeList(-364794811);
                if (trees != null) {
                    int size = SizeHints.collectionSizeOrDefault(trees, 10);
                    AbstractCollection wrappers = new ArrayList<>(size);
                    for (TreeNode4 tree : (AbstractCollection<TreeNode4>) trees) {
                        wrappers.add(new StickerItemWrapper(null, tree));
                    }
                    // The immutable copy is what is cached, so later calls get the same list
                    // without wrapping the subtrees again.
                    value = ImmutableList.copyOf(wrappers);
                } else {
                    value = null;
                }
                node.putCachedValue(cls, value, -364794811);
            }
            ImmutableList items = (ImmutableList) value;
            if (items != null) {
                TreeModel item = (TreeModel) ListUtils4.getOrNull(items, i);
                if (item != null) {
                    text = item.node.getOptionalString(-1541911372);
                }
            }
        }
        return text;
    }

    /**
     * Item i is looked up only when the gate from TreeFieldFunction(19) passes. The cache uses the
     * same field key as getStickerText, but each holder class gets its own cache entry.
     */
    public static final String getTextAt(CaptionHolder captionHolder, int i) {
        TreeNode4 node = captionHolder.node;
        boolean hasItems = (Boolean) TreeReaders.getBooleanOrFalse(node, new TreeFieldFunction(19));
        TreeModel item = null;
        if (hasItems) {
            Class cls = captionHolder.getClass();
            Object value = node.getCachedValue(-364794811, cls);
            if (value != null) {
                if (value == TreeReaders.MISSING) {
                    value = null;
                }
            } else {
                AbstractCollection trees = node.getOptionalTreeList(-364794811);
                if (trees != null) {
                    int size = SizeHints.collectionSize(trees);
                    AbstractCollection wrappers = new ArrayList<>(size);
                    for (TreeNode4 tree : (AbstractCollection<TreeNode4>) trees) {
                        wrappers.add(new TextItemWrapper(null, tree));
                    }
                    value = ImmutableList.copyOf(wrappers);
                } else {
                    value = null;
                }
                node.putCachedValue(cls, value, -364794811);
            }
            ImmutableList items = (ImmutableList) value;
            if (items != null) {
                item = (TreeModel) ListUtils4.getOrNull(items, i);
            }
        }
        // The item's text is used only when the strict boolean from TreeFieldFunction(18) is true
        // and item i exists. Otherwise the node's own text under the same field key is returned.
        if ((Boolean) TreeReaders.getBooleanStrict(node, new TreeFieldFunction(18)) && item != null) {
            return item.node.getOptionalString(986649031);
        }
        return node.getOptionalString(986649031);
    }

    /**
     * Returns the text between the first and second underscores. Example: "a_b_c" gives "b"; "abc"
     * has no second part and gives "".
     */
    @NeverInline
    public static final String getSecondPart(String str) {
        String secondPart = (String) ListUtils4.getOrNull(StringUtils3.split(str, new String[]{"_"}, 0), 1);
        return secondPart == null ? "" : secondPart;
    }

    /**
     * Example: "abc_def" gives "abc". Input with no underscore, and null input, are returned
     * unchanged.
     */
    @NeverInline
    public static final String getPrefixBeforeUnderscore(String str) {
        if (str != null) {
            int indexOf = StringUtils3.indexOf(str, '_', 0);
            if (indexOf != -1) {
                return str.substring(0, indexOf);
            }
        }
        return str;
    }

    /**
     * Takes element 0 of the split with no fallback. Example: "abc_def" gives "abc".
     */
    public static final String getFirstPart(String str) {
        return (String) StringUtils3.split(str, new String[]{"_"}, 0).get(0);
    }

    /**
     * Builds one list of all overlays on the media in a fixed order. Each source list is converted
     * and added only when it is not null. Some kinds are first wrapped as sticker holders with a
     * key built from their field key; others go straight to StoryInteractiveConverter. The order
     * of the blocks is the order of the result, so moving a block changes what callers see first.
     */
    public static final ArrayList getAllInteractives(MediaModel4 mediaModel4) {
        ArrayList interactives = new ArrayList<>();
        ItemSectionRecord section = mediaModel4.section;
        List mentionNodes = section.mentionNodes;
        if (mentionNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toMentionInteractives(mentionNodes));
        }
        List hashtagNodes = section.hashtagNodes;
        if (hashtagNodes != null) {
            int size = SizeHints.collectionSize(hashtagNodes);
            ArrayList stickers = new ArrayList<>(size);
            // Each node is turned into tree data under the hashtag key and wrapped with a key
            // built from the shared empty list. The converter then receives holders, not raw
            // nodes.
            for (StickerTappableModel model : (List<StickerTappableModel>) hashtagNodes) {
                GraphQLData data = model.toGraphQLData(-3647852, "itas-android");
                EmptyItems emptyItems = EmptyItems.INSTANCE;
                ConfigKey2 configKey = new ConfigKey2(emptyItems, -3647852, "itas-android");
                stickers.add(new HashtagSticker(configKey, data));
            }
            interactives.addAll(StoryInteractiveConverter.toHashtagInteractives(stickers));
        }
        List interactiveNodes = section.interactiveNodes;
        if (interactiveNodes != null) {
            interactives.addAll(InteractiveMapper.toInteractives(interactiveNodes));
        }
        List highlightNodes = section.highlightNodes;
        if (highlightNodes != null) {
            int size = SizeHints.collectionSize(highlightNodes);
            ArrayList stickers = new ArrayList<>(size);
            for (StickerTappableModel model : (List<StickerTappableModel>) highlightNodes) {
                GraphQLData data = model.toGraphQLData(1620531821, "itas-android");
                EmptyItems emptyItems = EmptyItems.INSTANCE;
                ConfigKey2 configKey = new ConfigKey2(emptyItems, 1620531821, "itas-android");
                stickers.add(new HighlightSticker(configKey, data));
            }
            interactives.addAll(StoryInteractiveConverter.toHighlightInteractives(stickers));
        }
        List simpleHighlightNodes = section.simpleHighlightNodes;
        if (simpleHighlightNodes != null) {
            int size = SizeHints.collectionSize(simpleHighlightNodes);
            ArrayList stickers = new ArrayList<>(size);
            for (StickerTappableModel model : (List<StickerTappableModel>) simpleHighlightNodes) {
                GraphQLData data = model.toGraphQLData(1038396475, "itas-android");
                // This key comes from ConfigKey2Util.create rather than the constructor used for
                // hashtags and highlights.
                ConfigKey2 configKey = ConfigKey2Util.create("itas-android", 1038396475);
                stickers.add(new SimpleHighlightSticker(configKey, data));
            }
            interactives.addAll(StoryInteractiveConverter.toSimpleHighlightInteractives(stickers));
        }
        List musicOverlayNodes = section.musicOverlayNodes;
        if (musicOverlayNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toMusicOverlayInteractives(musicOverlayNodes));
        }
        List productNodes = section.productNodes;
        if (productNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toProductInteractives(productNodes));
        }
        List linkNodes = section.linkNodes;
        if (linkNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toLinkInteractives(linkNodes));
        }
        List liveReplayNodes = section.liveReplayNodes;
        if (liveReplayNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toLiveReplayInteractives(liveReplayNodes));
        }
        List pollingNodes = section.pollingNodes;
        if (pollingNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toPollingInteractives(pollingNodes));
        }
        List sliderNodes = section.sliderNodes;
        if (sliderNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toSliderInteractives(sliderNodes));
        }
        List questionNodes = section.questionNodes;
        if (questionNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toQuestionInteractives(questionNodes));
        }
        List promptNodes = section.promptNodes;
        if (promptNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toPromptInteractives(promptNodes));
        }
        List revealNodes = section.revealNodes;
        if (revealNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toRevealInteractives(revealNodes));
        }
        List textPostNodes = section.textPostNodes;
        if (textPostNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toTextPostInteractives(textPostNodes));
        }
        List productShareNodes = section.productShareNodes;
        if (productShareNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toProductShareInteractives(productShareNodes));
        }
        List whatsAppChannelNodes = section.whatsAppChannelNodes;
        if (whatsAppChannelNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toWhatsAppChannelInteractives(whatsAppChannelNodes));
        }
        List subscriptionShoutoutNodes = section.subscriptionShoutoutNodes;
        if (subscriptionShoutoutNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toSubscriptionShoutoutInteractives(subscriptionShoutoutNodes));
        }
        List vcrNodes = section.vcrNodes;
        if (vcrNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toVcrInteractives(vcrNodes));
        }
        List smbSupportNodes = section.smbSupportNodes;
        if (smbSupportNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toSmbSupportInteractives(smbSupportNodes));
        }
        List subscriptionNodes = section.subscriptionNodes;
        // The fallback subscription list is used only when the main one is null. The two lists are
        // never merged.
        if (subscriptionNodes != null || (subscriptionNodes = section.fallbackSubscriptionNodes) != null) {
            interactives.addAll(StoryInteractiveConverter.toSubscriptionsInteractives(subscriptionNodes));
        }
        List metaAiNodes = section.metaAiNodes;
        if (metaAiNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toMetaAiPostInteractives(metaAiNodes));
        }
        List reactionNodes = section.reactionNodes;
        if (reactionNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toReactionInteractives(reactionNodes));
        }
        List countdownNodes = section.countdownNodes;
        if (countdownNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toCountdownInteractives(countdownNodes));
        }
        List lyricsNodes = section.lyricsNodes;
        if (lyricsNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toLyricsInteractives(lyricsNodes));
        }
        // Music lyrics add at most one interactive, built from the first lyrics model (see
        // getMusicLyricsInteractives).
        List musicLyricsInteractives = getMusicLyricsInteractives(mediaModel4);
        if (musicLyricsInteractives != null) {
            interactives.addAll(musicLyricsInteractives);
        }
        // Sound-on, media and internal stickers come from tree data fetched from the model itself,
        // not from section lists. Their helpers return null when there are no items.
        GraphQLData soundOnData = mediaModel4.getGraphQLData(-1888008020, "itas-android");
        ConfigKey2 soundOnKey = ConfigKey2Util.create("itas-android", -1888008020);
        List soundOnInteractives = getSoundOnInteractives(new SoundOnSource(soundOnKey, soundOnData));
        if (soundOnInteractives != null) {
            interactives.addAll(soundOnInteractives);
        }
        GraphQLData mediaStickerData = mediaModel4.getGraphQLData(-1747711292, "itas-android");
        // This shared empty list is reused for the keys of the later sticker kinds in this method.
        EmptyItems empty = EmptyItems.INSTANCE;
        ConfigKey2 mediaStickerKey = new ConfigKey2(empty, -1747711292, "itas-android");
        List mediaInteractives = getMediaInteractives(new MediaStickersHolder(mediaStickerKey, mediaStickerData));
        if (mediaInteractives != null) {
            interactives.addAll(mediaInteractives);
        }
        List timerNodes = section.timerNodes;
        if (timerNodes != null) {
            int size = SizeHints.collectionSize(timerNodes);
            ArrayList stickers = new ArrayList<>(size);
            for (StickerTappableModel model : (List<StickerTappableModel>) timerNodes) {
                GraphQLData data = model.toGraphQLData(-1463645491, "itas-android");
                ConfigKey2 configKey = new ConfigKey2(empty, -1463645491, "itas-android");
                stickers.add(new TimerSticker(configKey, data));
            }
            interactives.addAll(StoryInteractiveConverter.toTimerInteractives(stickers));
        }
        List mediaCtaNodes = section.mediaCtaNodes;
        if (mediaCtaNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toMediaCtaInteractives(mediaCtaNodes));
        }
        List notifyMeNodes = section.notifyMeNodes;
        if (notifyMeNodes != null) {
            int size = SizeHints.collectionSize(notifyMeNodes);
            ArrayList stickers = new ArrayList<>(size);
            for (StickerTappableModel model : (List<StickerTappableModel>) notifyMeNodes) {
                GraphQLData data = model.toGraphQLData(1605609169, "itas-android");
                ConfigKey2 configKey = new ConfigKey2(empty, 1605609169, "itas-android");
                stickers.add(new NotifyMeSticker(configKey, data));
            }
            interactives.addAll(StoryInteractiveConverter.toNotifyMeInteractives(stickers));
        }
        // A list already stored on the model wins over converting garvoriaNodes. The converted list
        // is not stored back on the model.
        List garvoriaInteractives = mediaModel4.garvoriaInteractives;
        if (garvoriaInteractives == null) {
            List garvoriaNodes = section.garvoriaNodes;
            if (garvoriaNodes != null) {
                garvoriaInteractives = StoryInteractiveConverter.toGarvoriaInteractives(garvoriaNodes);
                interactives.addAll(garvoriaInteractives);
            }
        } else {
            interactives.addAll(garvoriaInteractives);
        }
        List garvoriaTappableNodes = section.garvoriaTappableNodes;
        if (garvoriaTappableNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toGarvoriaTappableInteractives(garvoriaTappableNodes));
        }
        // The single tappable sticker is converted together with the tappable node list. It is
        // added after the node-based interactives and skipped when conversion gives null.
        GarvoriaTappableSticker garvoriaTappableSticker = section.garvoriaTappableSticker;
        if (garvoriaTappableSticker != null) {
            Interactive garvoriaInteractive = GarvoriaStickerConverter.toInteractive(garvoriaTappableSticker, section.garvoriaTappableNodes);
            if (garvoriaInteractive != null) {
                interactives.add(garvoriaInteractive);
            }
        }
        List spotifyNodes = section.spotifyNodes;
        if (spotifyNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toSpotifyInteractives(spotifyNodes));
        }
        List whatsAppNodes = section.whatsAppNodes;
        if (whatsAppNodes != null) {
            // Besides its own nodes, the converter receives the shopping wrapper of the whole
            // model, converted by NodeConverter.
            interactives.addAll(StoryInteractiveConverter.toWhatsAppInteractives(whatsAppNodes, NodeConverter.convert(ShoppingModelWrapper.wrap(mediaModel4))));
        }
        List joinChatNodes = section.joinChatNodes;
        if (joinChatNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toJoinChatInteractives(joinChatNodes));
        }
        List tagNodes = section.tagNodes;
        if (tagNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toTagInteractives(tagNodes));
        }
        List featureNodes = section.featureNodes;
        if (featureNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toFeatureLinkingInteractives(featureNodes));
        }
        List groupMentionNodes = section.groupMentionNodes;
        if (groupMentionNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toGroupMentionInteractives(groupMentionNodes));
        }
        List avatarNodes = section.avatarNodes;
        if (avatarNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toAvatarInteractives(avatarNodes));
        }
        List audienceNodes = section.audienceNodes;
        if (audienceNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toAudienceCamInteractives(audienceNodes));
        }
        List challengeNodes = section.challengeNodes;
        if (challengeNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toChallengeInteractives(challengeNodes));
        }
        List quizNodes = section.quizNodes;
        if (quizNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toQuizInteractives(quizNodes));
        }
        List fundraiserNodes = section.fundraiserNodes;
        if (fundraiserNodes != null) {
            int size = SizeHints.collectionSize(fundraiserNodes);
            ArrayList stickers = new ArrayList<>(size);
            for (StickerTappableModel model : (List<StickerTappableModel>) fundraiserNodes) {
                GraphQLData data = model.toGraphQLData(450998992, "itas-android");
                ConfigKey2 configKey = new ConfigKey2(empty, 450998992, "itas-android");
                stickers.add(new FundraiserSticker(configKey, data));
            }
            interactives.addAll(StoryInteractiveConverter.toFundraiserInteractives(stickers));
        }
        GraphQLData internalData = mediaModel4.getGraphQLData(429061407, "itas-android");
        ConfigKey2 internalKey = ConfigKey2Util.create("itas-android", 429061407);
        List internalInteractives = getInternalInteractives(new InternalSource(internalKey, internalData));
        if (internalInteractives != null) {
            interactives.addAll(internalInteractives);
        }
        List fbCommunityNodes = section.fbCommunityNodes;
        if (fbCommunityNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toFbCommunityInteractives(fbCommunityNodes));
        }
        List fbTagNodes = section.fbTagNodes;
        if (fbTagNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toFbTagInteractives(fbTagNodes));
        }
        List snippetNodes = section.snippetNodes;
        if (snippetNodes != null) {
            int size = SizeHints.collectionSize(snippetNodes);
            ArrayList stickers = new ArrayList<>(size);
            for (StickerTappableModel model : (List<StickerTappableModel>) snippetNodes) {
                GraphQLData data = model.toGraphQLData(-610269782, "itas-android");
                ConfigKey2 configKey = new ConfigKey2(empty, -610269782, "itas-android");
                stickers.add(new SnippetSticker(configKey, data));
            }
            interactives.addAll(StoryInteractiveConverter.toSnippetInteractives(stickers));
        }
        GraphQLData carreraData = mediaModel4.getGraphQLData(688344788, "itas-android");
        ConfigKey2 carreraKey = new ConfigKey2(empty, 688344788, "itas-android");
        // Carrera stickers are built in two passes. First each required sticker subtree is
        // wrapped; then each wrapper becomes a CARRERA_STICKER interactive with optional geometry
        // and two carrera text fields.
        AbstractCollection carreraItems = new CarreraStickersHolder(carreraKey, carreraData).getItems();
        if (carreraItems != null) {
            int size = SizeHints.collectionSize(carreraItems);
            ArrayList stickers = new ArrayList<>(size);
            for (TreeModel item : (AbstractCollection<TreeModel>) carreraItems) {
                TreeNode4 stickerNode = item.node.getRequiredTree(1570380215);
                ConfigKey2 configKey = ConfigKey2Util.create("itas-android", -1931744907);
                stickers.add(new CarreraSticker(configKey, stickerNode));
            }
            int stickerCount = SizeHints.collectionSize(stickers);
            AbstractCollection carreraInteractives = new ArrayList<>(stickerCount);
            for (TreeModel sticker : (ArrayList<TreeModel>) stickers) {
                TreeNode4 node = sticker.node;
                // Each optional double is narrowed to a Float, and an absent value stays null. The
                // same field keys are read for every sticker type built inline in this file.
                Number xNumber = node.getOptionalDouble(120);
                Float rotation = null;
                Float x = xNumber != null ? Float.valueOf((float) xNumber.doubleValue()) : null;
                Number yNumber = node.getOptionalDouble(121);
                Float y = yNumber != null ? Float.valueOf((float) yNumber.doubleValue()) : null;
                Number zNumber = node.getOptionalDouble(122);
                Float z = zNumber != null ? Float.valueOf((float) zNumber.doubleValue()) : null;
                Number widthNumber = node.getOptionalDouble(113126854);
                Float width = widthNumber != null ? Float.valueOf((float) widthNumber.doubleValue()) : null;
                Number heightNumber = node.getOptionalDouble(-1221029593);
                Float height = heightNumber != null ? Float.valueOf((float) heightNumber.doubleValue()) : null;
                Number rotationNumber = node.getOptionalDouble(-40300674);
                if (rotationNumber != null) {
                    rotation = (float) rotationNumber.doubleValue();
                }
                Integer zIndex = node.getOptionalInt(-753448353);
                Integer maxLength = node.getOptionalInt(-389942488);
                Integer startFrame = node.getOptionalInt(-1128035601);
                String color = node.getOptionalString(1615288471);
                String label = node.getOptionalString(-309882753);
                String id = node.getOptionalString(3355);
                InteractiveType type = InteractiveType.CARRERA_STICKER;
                // Arguments are positional: type, then x, y, z, width, height, rotation, z-index,
                // max length, start frame, color, label and id.
                Interactive interactive = new Interactive(type, x, y, z, width, height, rotation, zIndex, maxLength, startFrame, color,
                        label, id);
                interactive.carreraText = node.getOptionalString(-1467936927);
                interactive.carreraSubtext = node.getOptionalString(-1112211530);
                carreraInteractives.add(interactive);
            }
            interactives.addAll(carreraInteractives);
        }
        List musicNodes = section.musicNodes;
        if (musicNodes != null) {
            int size = SizeHints.collectionSize(musicNodes);
            ArrayList stickers = new ArrayList<>(size);
            Iterator iterator = musicNodes.iterator();
            while (iterator.hasNext()) {
                GraphQLModel model = (MusicStickerModel) iterator.next();
                GraphQLData data = model.toGraphQLData(1906857357, "itas-android");
                // Unlike the other stickers, the music key is built from the node's own data
                // through createFor.
                ConfigKey2 configKey = ConfigKey2Util.createFor(data, "itas-android", 1906857357);
                stickers.add(new MusicSticker(configKey, data));
            }
            interactives.addAll(StoryInteractiveConverter.toMusicInteractives(stickers));
        }
        List clipsNodes = section.clipsNodes;
        if (clipsNodes != null) {
            int size = SizeHints.collectionSize(clipsNodes);
            ArrayList stickers = new ArrayList<>(size);
            for (StickerTappableModel model : (List<StickerTappableModel>) clipsNodes) {
                GraphQLData data = model.toGraphQLData(-2088089755, "itas-android");
                ConfigKey2 configKey = new ConfigKey2(empty, -2088089755, "itas-android");
                stickers.add(new ClipsSticker(configKey, data));
            }
            interactives.addAll(StoryInteractiveConverter.toClipsInteractives(stickers));
        }
        List productCollectionNodes = section.productCollectionNodes;
        if (productCollectionNodes != null) {
            int size = SizeHints.collectionSize(productCollectionNodes);
            ArrayList stickers = new ArrayList<>(size);
            for (GraphQLModel model : (List<GraphQLModel>) productCollectionNodes) {
                GraphQLData data = model.toGraphQLData(1618289152, "itas-android");
                ConfigKey2 configKey = ConfigKey2Util.create("itas-android", 1618289152);
                stickers.add(new ProductCollectionSticker(configKey, data));
            }
            interactives.addAll(StoryInteractiveConverter.toProductCollectionInteractives(stickers));
        }
        List storefrontNodes = section.storefrontNodes;
        if (storefrontNodes != null) {
            interactives.addAll(StoryInteractiveConverter.toStorefrontInteractives(storefrontNodes));
        }
        return interactives;
    }

    /**
     * Maps each carousel child's code to its parsed user tags, or to an empty list when it has
     * none. A child with the same code as an earlier one replaces its entry, because HashMap.put
     * keeps the last value. Unlike getChildren, this does not check any flag.
     */
    public static final HashMap getInteractiveMapByTypes(MediaModel4 mediaModel4) {
        HashMap map = new HashMap<>();
        List carouselChildren = mediaModel4.section.carouselChildren;
        if (carouselChildren != null) {
            for (MediaModel4 child : (List<MediaModel4>) carouselChildren) {
                ItemSectionRecord childSection = child.section;
                GraphQLModel userTags = childSection.userTags;
                ArrayList tags;
                if (userTags != null) {
                    TreeNode4 userTagsTree = userTags.toGraphQLData(1612951251, "itas-android");
                    TreeNode4 tagsNode = userTagsTree.getRequiredTree(-2109765760);
                    ArrayList parsedTags = UserTagParser.parseUserTags(new UserTagHolder(tagsNode));
                    // The parsed tags are copied into a new ArrayList, so each map entry is a list
                    // of its own.
                    tags = new ArrayList<>(parsedTags);
                } else {
                    tags = new ArrayList<>();
                }
                map.put(childSection.code, tags);
            }
        }
        return map;
    }

    /**
     * Same shape as getInteractiveMapByTypes, but holds people tags. A null extraction becomes an
     * empty list, so every carousel child gets an entry.
     */
    public static final HashMap getStickersByMediaId(MediaModel4 mediaModel4) {
        HashMap map = new HashMap<>();
        List carouselChildren = mediaModel4.section.carouselChildren;
        if (carouselChildren != null) {
            for (MediaModel4 child : (List<MediaModel4>) carouselChildren) {
                ArrayList peopleTags = PeopleTagExtractor.getPeopleTags(new PeopleTagHolder(child));
                if (peopleTags == null) {
                    peopleTags = new ArrayList<>();
                }
                map.put(child.section.code, peopleTags);
            }
        }
        return map;
    }

    /**
     * Returns null when the flag check fails, even if carousel children exist. Recursive helpers
     * rely on this to stop.
     */
    public static final List getChildren(MediaModel4 mediaModel4) {
        if (!FlagChecker.isEnabled(MediaFlagSource.getFlags(mediaModel4))) {
            return null;
        }
        return mediaModel4.section.carouselChildren;
    }

    /**
     * Only the first lyrics model is used, and later entries are ignored. Returns null when the
     * list is absent or empty, and otherwise a one-element list. The ratio, opacity, rotation,
     * offset and scale values go into the constructor slots that other types use for x, y, z,
     * width, height and rotation.
     */
    public static final List getMusicLyricsInteractives(MediaModel4 mediaModel4) {
        ItemSectionRecord section = mediaModel4.section;
        List musicLyricsNodes = section.musicLyricsNodes;
        Float missing = null;
        if (musicLyricsNodes != null && !musicLyricsNodes.isEmpty()) {
            MusicLyricsModel musicLyricsModel = (MusicLyricsModel) musicLyricsNodes.get(0);
            Number widthRatioNumber = musicLyricsModel.getWidthRatio();
            Float widthRatio = widthRatioNumber != null ? Float.valueOf((float) widthRatioNumber.doubleValue()) : null;
            Number heightRatioNumber = musicLyricsModel.getHeightRatio();
            Float heightRatio = heightRatioNumber != null ? Float.valueOf((float) heightRatioNumber.doubleValue()) : null;
            Number opacityNumber = musicLyricsModel.getOpacity();
            Float opacity = opacityNumber != null ? Float.valueOf((float) opacityNumber.doubleValue()) : null;
            Number rotationNumber = musicLyricsModel.getRotation();
            Float rotation = rotationNumber != null ? Float.valueOf((float) rotationNumber.doubleValue()) : null;
            Number offsetYNumber = musicLyricsModel.getOffsetY();
            Float offsetY = offsetYNumber != null ? Float.valueOf((float) offsetYNumber.doubleValue()) : missing;
            Number scaleXNumber = musicLyricsModel.getScaleX();
            Float scaleX = scaleXNumber != null ? Float.valueOf((float) scaleXNumber.doubleValue()) : null;
            Integer zIndex = musicLyricsModel.getZIndex();
            Integer maxLength = musicLyricsModel.getMaxLength();
            Integer startFrame = musicLyricsModel.getStartFrame();
            String color = musicLyricsModel.getColor();
            String label = musicLyricsModel.getLabel();
            String id = musicLyricsModel.getId();
            InteractiveType type = InteractiveType.MUSIC_LYRICS;
            Interactive interactive = new Interactive(type, widthRatio, heightRatio, opacity, rotation, offsetY, scaleX, zIndex, maxLength, startFrame, color, label,
                    id);
            // When the lyrics nodes convert to a non-empty list, the lyricsSticker of the first
            // converted entry is copied onto this interactive.
            List lyricsNodes = section.lyricsNodes;
            if (lyricsNodes != null) {
                List lyricsInteractives = StoryInteractiveConverter.toLyricsInteractives(lyricsNodes);
                if (!lyricsInteractives.isEmpty()) {
                    interactive.overrideType = type;
                    interactive.lyricsSticker = ((Interactive) lyricsInteractives.get(0)).lyricsSticker;
                }
            }
            return Collections.singletonList(interactive);
        }
        return null;
    }

    /**
     * Switches on the enum ordinal, not the constant, so each case number depends on the
     * declaration order of InteractiveType. Adding or reordering constants shifts which list each
     * type returns. Most cases return null when their source list is absent. Ordinals with no case
     * throw UnsupportedOperationException.
     */
    public static final List getInteractivesByType(MediaModel4 mediaModel4, InteractiveType interactiveType) {
        int ordinal = interactiveType.ordinal();
        List interactives = null;
        List result;
        ArrayList built;
        switch (ordinal) {
            // These ordinals return null at once, without reading the model.
            case 0:
            case 1:
            case 5:
            case 8:
            case 11:
            case 14:
            case 20:
            case 61:
            case 76:
            case 90:
                return interactives;
            case 3:
                // Prefers the list already stored on the model. Only when that is null are
                // garvoriaNodes converted, and the converted list is not stored back.
                result = mediaModel4.garvoriaInteractives;
                // When a stored list exists, break carries it to the shared return at the end of
                // the method.
                if (result == null) {
                    List garvoriaNodes = mediaModel4.section.garvoriaNodes;
                    if (garvoriaNodes != null) {
                        return StoryInteractiveConverter.toGarvoriaInteractives(garvoriaNodes);
                    }
                    return interactives;
                }
                break;
            // Combines the converted tappable nodes with the single tappable sticker through
            // ListUtils4.plusElement, using the shared empty list when there are no nodes. Without
            // a converted sticker, the node list itself is returned, and it may be null.
            case 4:
                {
                    ItemSectionRecord section = mediaModel4.section;
                    List garvoriaTappableNodes = section.garvoriaTappableNodes;
                    if (garvoriaTappableNodes != null) {
                        interactives = StoryInteractiveConverter.toGarvoriaTappableInteractives(garvoriaTappableNodes);
                    }
                    GarvoriaTappableSticker garvoriaTappableSticker = section.garvoriaTappableSticker;
                    List stickerNodes = section.garvoriaTappableNodes;
                    result = interactives;
                    if (garvoriaTappableSticker != null) {
                        Interactive interactive = GarvoriaStickerConverter.toInteractive(garvoriaTappableSticker, stickerNodes);
                        if (interactive != null) {
                            return ListUtils4.plusElement(interactive, interactives == null ? EmptyItems.INSTANCE : result);
                        }
                    }
                    break;
                }
            case 7:
                {
                    List sliderNodes = mediaModel4.section.sliderNodes;
                    if (sliderNodes != null) {
                        return StoryInteractiveConverter.toSliderInteractives(sliderNodes);
                    }
                    return interactives;
                }
            case 12:
                {
                    List quizNodes = mediaModel4.section.quizNodes;
                    if (quizNodes != null) {
                        return StoryInteractiveConverter.toQuizInteractives(quizNodes);
                    }
                    return interactives;
                }
            case 13:
                {
                    List fundraiserNodes = mediaModel4.section.fundraiserNodes;
                    if (fundraiserNodes != null) {
                        int size = SizeHints.collectionSize(fundraiserNodes);
                        ArrayList stickers = new ArrayList<>(size);
                        for (StickerTappableModel model : (List<StickerTappableModel>) fundraiserNodes) {
                            GraphQLData data = model.toGraphQLData(450998992, "itas-android");
                            EmptyItems empty = EmptyItems.INSTANCE;
                            ConfigKey2 configKey = new ConfigKey2(empty, 450998992, "itas-android");
                            stickers.add(new FundraiserSticker(configKey, data));
                        }
                        return StoryInteractiveConverter.toFundraiserInteractives(stickers);
                    }
                    return interactives;
                }
            case 15:
                {
                    List hashtagNodes = mediaModel4.section.hashtagNodes;
                    if (hashtagNodes != null) {
                        int size = SizeHints.collectionSize(hashtagNodes);
                        ArrayList stickers = new ArrayList<>(size);
                        for (StickerTappableModel model : (List<StickerTappableModel>) hashtagNodes) {
                            GraphQLData data = model.toGraphQLData(-3647852, "itas-android");
                            EmptyItems empty = EmptyItems.INSTANCE;
                            ConfigKey2 configKey = new ConfigKey2(empty, -3647852, "itas-android");
                            stickers.add(new HashtagSticker(configKey, data));
                        }
                        return StoryInteractiveConverter.toHashtagInteractives(stickers);
                    }
                    return interactives;
                }
            case 16:
                {
                    List featureNodes = mediaModel4.section.featureNodes;
                    if (featureNodes != null) {
                        return StoryInteractiveConverter.toFeatureLinkingInteractives(featureNodes);
                    }
                    return interactives;
                }
            case 18:
                {
                    List spotifyNodes = mediaModel4.section.spotifyNodes;
                    if (spotifyNodes != null) {
                        return StoryInteractiveConverter.toSpotifyInteractives(spotifyNodes);
                    }
                    return interactives;
                }
            case 19:
                {
                    List interactiveNodes = mediaModel4.section.interactiveNodes;
                    if (interactiveNodes != null) {
                        return InteractiveMapper.toInteractives(interactiveNodes);
                    }
                    return interactives;
                }
            case 21:
                {
                    ItemSectionRecord section = mediaModel4.section;
                    List highlightNodes = section.highlightNodes;
                    List highlightInteractives;
                    if (highlightNodes != null) {
                        int size = SizeHints.collectionSize(highlightNodes);
                        ArrayList stickers = new ArrayList<>(size);
                        for (StickerTappableModel model : (List<StickerTappableModel>) highlightNodes) {
                            GraphQLData data = model.toGraphQLData(1620531821, "itas-android");
                            EmptyItems empty = EmptyItems.INSTANCE;
                            ConfigKey2 configKey = new ConfigKey2(empty, 1620531821, "itas-android");
                            stickers.add(new HighlightSticker(configKey, data));
                        }
                        highlightInteractives = StoryInteractiveConverter.toHighlightInteractives(stickers);
                    } else {
                        highlightInteractives = EmptyItems.INSTANCE;
                    }
                    List simpleHighlightNodes = section.simpleHighlightNodes;
                    List simpleHighlightInteractives;
                    if (simpleHighlightNodes != null) {
                        int size = SizeHints.collectionSize(simpleHighlightNodes);
                        ArrayList stickers = new ArrayList<>(size);
                        for (StickerTappableModel model : (List<StickerTappableModel>) simpleHighlightNodes) {
                            GraphQLData data = model.toGraphQLData(1038396475, "itas-android");
                            ConfigKey2 configKey = ConfigKey2Util.create("itas-android", 1038396475);
                            stickers.add(new SimpleHighlightSticker(configKey, data));
                        }
                        simpleHighlightInteractives = StoryInteractiveConverter.toSimpleHighlightInteractives(stickers);
                    } else {
                        simpleHighlightInteractives = EmptyItems.INSTANCE;
                    }
                    // Simple highlights come before plain highlights in the joined list. Each side
                    // is the shared empty list when its nodes are absent. An empty joined list
                    // returns null instead.
                    built = ListUtils4.plus(simpleHighlightInteractives, highlightInteractives);
                    result = built;
                    if (!built.isEmpty()) {
                        break;
                    }
                    return interactives;
                }
            case 23:
                {
                    GraphQLData data = mediaModel4.getGraphQLData(-1747711292, "itas-android");
                    EmptyItems empty = EmptyItems.INSTANCE;
                    ConfigKey2 configKey = new ConfigKey2(empty, -1747711292, "itas-android");
                    return getMediaInteractives(new MediaStickersHolder(configKey, data));
                }
            case 24:
                {
                    List timerNodes = mediaModel4.section.timerNodes;
                    if (timerNodes != null) {
                        int size = SizeHints.collectionSize(timerNodes);
                        ArrayList stickers = new ArrayList<>(size);
                        for (StickerTappableModel model : (List<StickerTappableModel>) timerNodes) {
                            GraphQLData data = model.toGraphQLData(-1463645491, "itas-android");
                            EmptyItems empty = EmptyItems.INSTANCE;
                            ConfigKey2 configKey = new ConfigKey2(empty, -1463645491, "itas-android");
                            stickers.add(new TimerSticker(configKey, data));
                        }
                        return StoryInteractiveConverter.toTimerInteractives(stickers);
                    }
                    return interactives;
                }
            // Ordinals 25 and 26 share the mention conversion.
            case 25:
            case 26:
                {
                    List mentionNodes = mediaModel4.section.mentionNodes;
                    if (mentionNodes != null) {
                        return StoryInteractiveConverter.toMentionInteractives(mentionNodes);
                    }
                    return interactives;
                }
            case 29:
                {
                    List groupMentionNodes = mediaModel4.section.groupMentionNodes;
                    if (groupMentionNodes != null) {
                        return StoryInteractiveConverter.toGroupMentionInteractives(groupMentionNodes);
                    }
                    return interactives;
                }
            case 30:
                {
                    List metaAiNodes = mediaModel4.section.metaAiNodes;
                    if (metaAiNodes != null) {
                        return StoryInteractiveConverter.toMetaAiPostInteractives(metaAiNodes);
                    }
                    return interactives;
                }
            case 31:
                return getMusicLyricsInteractives(mediaModel4);
            case 32:
                {
                    List lyricsNodes = mediaModel4.section.lyricsNodes;
                    if (lyricsNodes != null) {
                        return StoryInteractiveConverter.toLyricsInteractives(lyricsNodes);
                    }
                    return interactives;
                }
            case 33:
                {
                    List textPostNodes = mediaModel4.section.textPostNodes;
                    if (textPostNodes != null) {
                        return StoryInteractiveConverter.toTextPostInteractives(textPostNodes);
                    }
                    return interactives;
                }
            case 34:
                {
                    List musicOverlayNodes = mediaModel4.section.musicOverlayNodes;
                    if (musicOverlayNodes != null) {
                        return StoryInteractiveConverter.toMusicOverlayInteractives(musicOverlayNodes);
                    }
                    return interactives;
                }
            // Ordinals 35 and 39 share the same channel node list.
            case 35:
            case 39:
                {
                    List whatsAppChannelNodes = mediaModel4.section.whatsAppChannelNodes;
                    if (whatsAppChannelNodes != null) {
                        return StoryInteractiveConverter.toWhatsAppChannelInteractives(whatsAppChannelNodes);
                    }
                    return interactives;
                }
            // The fallback subscription list is used only when the main list is null, matching
            // getAllInteractives.
            case 37:
                {
                    ItemSectionRecord section = mediaModel4.section;
                    List subscriptionNodes = section.subscriptionNodes;
                    if (subscriptionNodes == null) {
                        subscriptionNodes = section.fallbackSubscriptionNodes;
                        if (subscriptionNodes == null) {
                            return interactives;
                        }
                    }
                    return StoryInteractiveConverter.toSubscriptionsInteractives(subscriptionNodes);
                }
            case 40:
                {
                    List productNodes = mediaModel4.section.productNodes;
                    if (productNodes != null) {
                        return StoryInteractiveConverter.toProductInteractives(productNodes);
                    }
                    return interactives;
                }
            case 41:
                {
                    List linkNodes = mediaModel4.section.linkNodes;
                    if (linkNodes != null) {
                        return StoryInteractiveConverter.toLinkInteractives(linkNodes);
                    }
                    return interactives;
                }
            case 42:
                {
                    List pollingNodes = mediaModel4.section.pollingNodes;
                    if (pollingNodes != null) {
                        return StoryInteractiveConverter.toPollingInteractives(pollingNodes);
                    }
                    return interactives;
                }
            case 43:
                {
                    List productShareNodes = mediaModel4.section.productShareNodes;
                    if (productShareNodes != null) {
                        return StoryInteractiveConverter.toProductShareInteractives(productShareNodes);
                    }
                    return interactives;
                }
            case 45:
                {
                    List reactionNodes = mediaModel4.section.reactionNodes;
                    if (reactionNodes != null) {
                        return StoryInteractiveConverter.toReactionInteractives(reactionNodes);
                    }
                    return interactives;
                }
            case 46:
                {
                    List tagNodes = mediaModel4.section.tagNodes;
                    if (tagNodes != null) {
                        return StoryInteractiveConverter.toTagInteractives(tagNodes);
                    }
                    return interactives;
                }
            case 47:
                {
                    List notifyMeNodes = mediaModel4.section.notifyMeNodes;
                    if (notifyMeNodes != null) {
                        int size = SizeHints.collectionSize(notifyMeNodes);
                        ArrayList stickers = new ArrayList<>(size);
                        for (StickerTappableModel model : (List<StickerTappableModel>) notifyMeNodes) {
                            GraphQLData data = model.toGraphQLData(1605609169, "itas-android");
                            EmptyItems empty = EmptyItems.INSTANCE;
                            ConfigKey2 configKey = new ConfigKey2(empty, 1605609169, "itas-android");
                            stickers.add(new NotifyMeSticker(configKey, data));
                        }
                        return StoryInteractiveConverter.toNotifyMeInteractives(stickers);
                    }
                    return interactives;
                }
            case 48:
                {
                    List countdownNodes = mediaModel4.section.countdownNodes;
                    if (countdownNodes != null) {
                        return StoryInteractiveConverter.toCountdownInteractives(countdownNodes);
                    }
                    return interactives;
                }
            case 49:
                {
                    List questionNodes = mediaModel4.section.questionNodes;
                    if (questionNodes != null) {
                        return StoryInteractiveConverter.toQuestionInteractives(questionNodes);
                    }
                    return interactives;
                }
            case 50:
                {
                    GraphQLData data = mediaModel4.getGraphQLData(-1888008020, "itas-android");
                    ConfigKey2 configKey = ConfigKey2Util.create("itas-android", -1888008020);
                    return getSoundOnInteractives(new SoundOnSource(configKey, data));
                }
            case 51:
                {
                    List liveReplayNodes = mediaModel4.section.liveReplayNodes;
                    if (liveReplayNodes != null) {
                        return StoryInteractiveConverter.toLiveReplayInteractives(liveReplayNodes);
                    }
                    return interactives;
                }
            case 53:
                {
                    List mediaCtaNodes = mediaModel4.section.mediaCtaNodes;
                    if (mediaCtaNodes != null) {
                        return StoryInteractiveConverter.toMediaCtaInteractives(mediaCtaNodes);
                    }
                    return interactives;
                }
            case 54:
                {
                    List promptNodes = mediaModel4.section.promptNodes;
                    if (promptNodes != null) {
                        return StoryInteractiveConverter.toPromptInteractives(promptNodes);
                    }
                    return interactives;
                }
            case 55:
                {
                    List revealNodes = mediaModel4.section.revealNodes;
                    if (revealNodes != null) {
                        return StoryInteractiveConverter.toRevealInteractives(revealNodes);
                    }
                    return interactives;
                }
            case 56:
                {
                    List joinChatNodes = mediaModel4.section.joinChatNodes;
                    if (joinChatNodes != null) {
                        return StoryInteractiveConverter.toJoinChatInteractives(joinChatNodes);
                    }
                    return interactives;
                }
            case 58:
                {
                    List audienceNodes = mediaModel4.section.audienceNodes;
                    if (audienceNodes != null) {
                        return StoryInteractiveConverter.toAudienceCamInteractives(audienceNodes);
                    }
                    return interactives;
                }
            case 59:
                {
                    List challengeNodes = mediaModel4.section.challengeNodes;
                    if (challengeNodes != null) {
                        return StoryInteractiveConverter.toChallengeInteractives(challengeNodes);
                    }
                    return interactives;
                }
            case 62:
                {
                    List subscriptionShoutoutNodes = mediaModel4.section.subscriptionShoutoutNodes;
                    if (subscriptionShoutoutNodes != null) {
                        return StoryInteractiveConverter.toSubscriptionShoutoutInteractives(subscriptionShoutoutNodes);
                    }
                    return interactives;
                }
            // Polaroid stickers are wrapped and then built inline as POLAROID_STICKER, with the
            // same geometry fields as carrera but no extra text. The list reaches the caller
            // through break.
            case 64:
                {
                    List polaroidNodes = mediaModel4.section.polaroidNodes;
                    if (polaroidNodes != null) {
                        int size = SizeHints.collectionSize(polaroidNodes);
                        ArrayList stickers = new ArrayList<>(size);
                        for (StickerTappableModel model : (List<StickerTappableModel>) polaroidNodes) {
                            GraphQLData data = model.toGraphQLData(-29541681, "itas-android");
                            ConfigKey2 configKey = ConfigKey2Util.create("itas-android", -29541681);
                            stickers.add(new PolaroidSticker(configKey, data));
                        }
                        int stickerCount = SizeHints.collectionSize(stickers);
                        built = new ArrayList<>(stickerCount);
                        result = built;
                        for (TreeModel sticker : (ArrayList<TreeModel>) stickers) {
                            TreeNode4 node = sticker.node;
                            Number xNumber = node.getOptionalDouble(120);
                            Float rotation = null;
                            Float x = xNumber != null ? Float.valueOf((float) xNumber.doubleValue()) : null;
                            Number yNumber = node.getOptionalDouble(121);
                            Float y = yNumber != null ? Float.valueOf((float) yNumber.doubleValue()) : null;
                            Number zNumber = node.getOptionalDouble(122);
                            Float z = zNumber != null ? Float.valueOf((float) zNumber.doubleValue()) : null;
                            Number widthNumber = node.getOptionalDouble(113126854);
                            Float width = widthNumber != null ? Float.valueOf((float) widthNumber.doubleValue()) : null;
                            Number heightNumber = node.getOptionalDouble(-1221029593);
                            Float height = heightNumber != null ? Float.valueOf((float) heightNumber.doubleValue()) : null;
                            Number rotationNumber = node.getOptionalDouble(-40300674);
                            if (rotationNumber != null) {
                                rotation = (float) rotationNumber.doubleValue();
                            }
                            Integer zIndex = node.getOptionalInt(-753448353);
                            Integer maxLength = node.getOptionalInt(-389942488);
                            Integer startFrame = node.getOptionalInt(-1128035601);
                            String color = node.getOptionalString(1615288471);
                            String label = node.getOptionalString(-309882753);
                            String id = node.getOptionalString(3355);
                            InteractiveType type = InteractiveType.POLAROID_STICKER;
                            built.add(new Interactive(type, x, y, z, width, height, rotation, zIndex, maxLength, startFrame, color, label,
                                    id));
                        }
                        break;
                    }
                    return interactives;
                }
            case 68:
                {
                    List avatarNodes = mediaModel4.section.avatarNodes;
                    if (avatarNodes != null) {
                        return StoryInteractiveConverter.toAvatarInteractives(avatarNodes);
                    }
                    return interactives;
                }
            case 69:
                {
                    List whatsAppNodes = mediaModel4.section.whatsAppNodes;
                    if (whatsAppNodes != null) {
                        return StoryInteractiveConverter.toWhatsAppInteractives(whatsAppNodes, NodeConverter.convert(ShoppingModelWrapper.wrap(mediaModel4)));
                    }
                    return interactives;
                }
            // Each caption tappable becomes a CLIPS_CAPTIONS interactive with caption data and
            // four extra geometry values. Each one is null when its field is absent.
            case 73:
                {
                    List captionTappables = mediaModel4.section.captionTappables;
                    if (captionTappables != null) {
                        int size = SizeHints.collectionSize(captionTappables);
                        built = new ArrayList<>(size);
                        result = built;
                        for (CaptionStickerTappableObject tappable : (List<CaptionStickerTappableObject>) captionTappables) {
                            TreeNode4 node = tappable.toGraphQLData(-1819863079, "itas-android");
                            Number xNumber = node.getOptionalDouble(120);
                            Float offsetY = null;
                            Float x = xNumber != null ? Float.valueOf((float) xNumber.doubleValue()) : null;
                            Number yNumber = node.getOptionalDouble(121);
                            Float y = yNumber != null ? Float.valueOf((float) yNumber.doubleValue()) : null;
                            Number zNumber = node.getOptionalDouble(122);
                            Float z = zNumber != null ? Float.valueOf((float) zNumber.doubleValue()) : null;
                            Number widthNumber = node.getOptionalDouble(113126854);
                            Float width = widthNumber != null ? Float.valueOf((float) widthNumber.doubleValue()) : null;
                            Number heightNumber = node.getOptionalDouble(-1221029593);
                            Float height = heightNumber != null ? Float.valueOf((float) heightNumber.doubleValue()) : null;
                            Number rotationNumber = node.getOptionalDouble(-40300674);
                            Float rotation = rotationNumber != null ? Float.valueOf((float) rotationNumber.doubleValue()) : null;
                            Integer zIndex = node.getOptionalInt(-753448353);
                            Integer maxLength = node.getOptionalInt(-389942488);
                            Integer startFrame = node.getOptionalInt(-1128035601);
                            String color = node.getOptionalString(1615288471);
                            String label = node.getOptionalString(-309882753);
                            String id = node.getOptionalString(3355);
                            InteractiveType type = InteractiveType.CLIPS_CAPTIONS;
                            Interactive interactive = new Interactive(type, x, y, z, width, height, rotation, zIndex, maxLength,
                                    startFrame, color, label, id);
                            interactive.captionData = tappable.getCaptionData();
                            Number extraWidthNumber = node.getOptionalDouble(1106770299);
                            interactive.extraWidth = extraWidthNumber != null ? Float.valueOf((float) extraWidthNumber.doubleValue()) : null;
                            Number extraHeightNumber = node.getOptionalDouble(-557632268);
                            interactive.extraHeight = extraHeightNumber != null ? Float.valueOf((float) extraHeightNumber.doubleValue()) : null;
                            Number offsetXNumber = node.getOptionalDouble(1910893251);
                            interactive.extraOffsetX = offsetXNumber != null ? Float.valueOf((float) offsetXNumber.doubleValue()) : null;
                            Number offsetYNumber = node.getOptionalDouble(1910893252);
                            if (offsetYNumber != null) {
                                offsetY = (float) offsetYNumber.doubleValue();
                            }
                            interactive.extraOffsetY = offsetY;
                            built.add(interactive);
                        }
                        break;
                    }
                    return interactives;
                }
            // Each text node becomes a CLIPS_TEXT interactive with text data and only the extra
            // width and height, not the extra offsets.
            case 74:
                {
                    List clipsTextNodes = mediaModel4.section.clipsTextNodes;
                    if (clipsTextNodes != null) {
                        int size = SizeHints.collectionSize(clipsTextNodes);
                        built = new ArrayList<>(size);
                        result = built;
                        for (ClipsTextModel textModel : (List<ClipsTextModel>) clipsTextNodes) {
                            TreeNode4 node = textModel.toGraphQLData(-2008410205, "itas-android");
                            Number xNumber = node.getOptionalDouble(120);
                            Float extraHeight = null;
                            Float x = xNumber != null ? Float.valueOf((float) xNumber.doubleValue()) : null;
                            Number yNumber = node.getOptionalDouble(121);
                            Float y = yNumber != null ? Float.valueOf((float) yNumber.doubleValue()) : null;
                            Number zNumber = node.getOptionalDouble(122);
                            Float z = zNumber != null ? Float.valueOf((float) zNumber.doubleValue()) : null;
                            Number widthNumber = node.getOptionalDouble(113126854);
                            Float width = widthNumber != null ? Float.valueOf((float) widthNumber.doubleValue()) : null;
                            Number heightNumber = node.getOptionalDouble(-1221029593);
                            Float height = heightNumber != null ? Float.valueOf((float) heightNumber.doubleValue()) : null;
                            Number rotationNumber = node.getOptionalDouble(-40300674);
                            Float rotation = rotationNumber != null ? Float.valueOf((float) rotationNumber.doubleValue()) : null;
                            Integer zIndex = node.getOptionalInt(-753448353);
                            Integer maxLength = node.getOptionalInt(-389942488);
                            Integer startFrame = node.getOptionalInt(-1128035601);
                            String color = node.getOptionalString(1615288471);
                            String label = node.getOptionalString(-309882753);
                            String id = node.getOptionalString(3355);
                            InteractiveType type = InteractiveType.CLIPS_TEXT;
                            Interactive interactive = new Interactive(type, x, y, z, width, height, rotation, zIndex, maxLength,
                                    startFrame, color, label, id);
                            interactive.textData = textModel.getTextData();
                            Number extraWidthNumber = node.getOptionalDouble(1106770299);
                            interactive.extraWidth = extraWidthNumber != null ? Float.valueOf((float) extraWidthNumber.doubleValue()) : null;
                            Number extraHeightNumber = node.getOptionalDouble(-557632268);
                            if (extraHeightNumber != null) {
                                extraHeight = (float) extraHeightNumber.doubleValue();
                            }
                            interactive.extraHeight = extraHeight;
                            built.add(interactive);
                        }
                        break;
                    }
                    return interactives;
                }
            case 75:
                {
                    GraphQLData data = mediaModel4.getGraphQLData(429061407, "itas-android");
                    ConfigKey2 configKey = ConfigKey2Util.create("itas-android", 429061407);
                    return getInternalInteractives(new InternalSource(configKey, data));
                }
            case 79:
                {
                    List smbSupportNodes = mediaModel4.section.smbSupportNodes;
                    if (smbSupportNodes != null) {
                        return StoryInteractiveConverter.toSmbSupportInteractives(smbSupportNodes);
                    }
                    return interactives;
                }
            case 80:
                {
                    List fbCommunityNodes = mediaModel4.section.fbCommunityNodes;
                    if (fbCommunityNodes != null) {
                        return StoryInteractiveConverter.toFbCommunityInteractives(fbCommunityNodes);
                    }
                    return interactives;
                }
            case 81:
                {
                    List snippetNodes = mediaModel4.section.snippetNodes;
                    if (snippetNodes != null) {
                        int size = SizeHints.collectionSize(snippetNodes);
                        ArrayList stickers = new ArrayList<>(size);
                        for (StickerTappableModel model : (List<StickerTappableModel>) snippetNodes) {
                            GraphQLData data = model.toGraphQLData(-610269782, "itas-android");
                            EmptyItems empty = EmptyItems.INSTANCE;
                            ConfigKey2 configKey = new ConfigKey2(empty, -610269782, "itas-android");
                            stickers.add(new SnippetSticker(configKey, data));
                        }
                        return StoryInteractiveConverter.toSnippetInteractives(stickers);
                    }
                    return interactives;
                }
            case 85:
                {
                    List vcrNodes = mediaModel4.section.vcrNodes;
                    if (vcrNodes != null) {
                        return StoryInteractiveConverter.toVcrInteractives(vcrNodes);
                    }
                    return interactives;
                }
            case 87:
                {
                    List clipsNodes = mediaModel4.section.clipsNodes;
                    if (clipsNodes != null) {
                        int size = SizeHints.collectionSize(clipsNodes);
                        ArrayList stickers = new ArrayList<>(size);
                        for (StickerTappableModel model : (List<StickerTappableModel>) clipsNodes) {
                            GraphQLData data = model.toGraphQLData(-2088089755, "itas-android");
                            EmptyItems empty = EmptyItems.INSTANCE;
                            ConfigKey2 configKey = new ConfigKey2(empty, -2088089755, "itas-android");
                            stickers.add(new ClipsSticker(configKey, data));
                        }
                        return StoryInteractiveConverter.toClipsInteractives(stickers);
                    }
                    return interactives;
                }
            case 88:
                {
                    List productCollectionNodes = mediaModel4.section.productCollectionNodes;
                    if (productCollectionNodes != null) {
                        int size = SizeHints.collectionSize(productCollectionNodes);
                        ArrayList stickers = new ArrayList<>(size);
                        for (GraphQLModel model : (List<GraphQLModel>) productCollectionNodes) {
                            GraphQLData data = model.toGraphQLData(1618289152, "itas-android");
                            ConfigKey2 configKey = ConfigKey2Util.create("itas-android", 1618289152);
                            stickers.add(new ProductCollectionSticker(configKey, data));
                        }
                        return StoryInteractiveConverter.toProductCollectionInteractives(stickers);
                    }
                    return interactives;
                }
            case 89:
                {
                    List fbTagNodes = mediaModel4.section.fbTagNodes;
                    if (fbTagNodes != null) {
                        return StoryInteractiveConverter.toFbTagInteractives(fbTagNodes);
                    }
                    return interactives;
                }
            case 91:
                {
                    List musicNodes = mediaModel4.section.musicNodes;
                    if (musicNodes != null) {
                        int size = SizeHints.collectionSize(musicNodes);
                        ArrayList stickers = new ArrayList<>(size);
                        Iterator iterator = musicNodes.iterator();
                        while (iterator.hasNext()) {
                            GraphQLModel model = (MusicStickerModel) iterator.next();
                            GraphQLData data = model.toGraphQLData(1906857357, "itas-android");
                            ConfigKey2 configKey = ConfigKey2Util.createFor(data, "itas-android", 1906857357);
                            stickers.add(new MusicSticker(configKey, data));
                        }
                        return StoryInteractiveConverter.toMusicInteractives(stickers);
                    }
                    return interactives;
                }
            case 92:
                {
                    List storefrontNodes = mediaModel4.section.storefrontNodes;
                    if (storefrontNodes != null) {
                        return StoryInteractiveConverter.toStorefrontInteractives(storefrontNodes);
                    }
                    return interactives;
                }
            // Any ordinal not listed above, including ones added to the enum later, ends here.
            default:
                throw new UnsupportedOperationException("Unknown interactive type");
        }
        // Reached only from cases that break: the stored list, the tappable list, highlights,
        // polaroid, caption and text.
        return result;
    }

    /**
     * The entry list is cached on the node as an immutable copy under this holder's class. Returns
     * null when there are no entries, and otherwise one MEDIA interactive per entry, with media
     * sticker details filled in.
     */
    public static final List getMediaInteractives(MediaStickersHolder mediaStickersHolder) {
        TreeNode4 node = mediaStickersHolder.node;
        Class cls = mediaStickersHolder.getClass();
        Object value = node.getCachedValue(933243789, cls);
        if (value != null) {
            if (value == TreeReaders.MISSING) {
                value = null;
            }
        } else {
            AbstractCollection trees = node.getOptionalTreeList(933243789);
            if (trees != null) {
                int size = SizeHints.collectionSize(trees);
                AbstractCollection entries = new ArrayList<>(size);
                for (TreeNode4 tree : (AbstractCollection<TreeNode4>) trees) {
                    entries.add(new MediaStickerEntry(null, tree));
                }
                value = ImmutableList.copyOf(entries);
            } else {
                value = null;
            }
            node.putCachedValue(cls, value, 933243789);
        }
        AbstractCollection entries = (AbstractCollection) value;
        ArrayList interactives;
        if (entries != null) {
            interactives = new ArrayList<>();
            for (TreeModel entry : (AbstractCollection<TreeModel>) entries) {
                TreeNode4 stickerNode = entry.node.getRequiredTree(343116998);
                EmptyItems empty = EmptyItems.INSTANCE;
                ConfigKey2 configKey = new ConfigKey2(empty, -2135494589, "itas-android");
                TreeModel sticker = new MediaSticker(configKey, stickerNode);
                TreeNode4 stickerTree = sticker.node;
                Number xNumber = stickerTree.getOptionalDouble(120);
                String ownerName = null;
                Float x = xNumber != null ? Float.valueOf((float) xNumber.doubleValue()) : null;
                Number yNumber = stickerTree.getOptionalDouble(121);
                Float y = yNumber != null ? Float.valueOf((float) yNumber.doubleValue()) : null;
                Number zNumber = stickerTree.getOptionalDouble(122);
                Float z = zNumber != null ? Float.valueOf((float) zNumber.doubleValue()) : null;
                Number widthNumber = stickerTree.getOptionalDouble(113126854);
                Float width = widthNumber != null ? Float.valueOf((float) widthNumber.doubleValue()) : null;
                Number heightNumber = stickerTree.getOptionalDouble(-1221029593);
                Float height = heightNumber != null ? Float.valueOf((float) heightNumber.doubleValue()) : null;
                Number rotationNumber = stickerTree.getOptionalDouble(-40300674);
                Float rotation = rotationNumber != null ? Float.valueOf((float) rotationNumber.doubleValue()) : null;
                Integer zIndex = stickerTree.getOptionalInt(-753448353);
                Integer maxLength = stickerTree.getOptionalInt(-389942488);
                Integer startFrame = stickerTree.getOptionalInt(-1128035601);
                String color = stickerTree.getOptionalString(1615288471);
                String label = stickerTree.getOptionalString(-309882753);
                String id = stickerTree.getOptionalString(3355);
                InteractiveType type = InteractiveType.MEDIA;
                Interactive interactive = new Interactive(type, x, y, z, width, height, rotation, zIndex, maxLength, startFrame, color,
                        label, id);
                // An unknown or absent kind code gives UNRECOGNIZED rather than null, so the field
                // is always set.
                String kindCode = stickerTree.getOptionalString(-674115137);
                MediaStickerKind kind = (MediaStickerKind) MediaStickerKind.BY_CODE.get(kindCode);
                if (kind == null) {
                    kind = MediaStickerKind.UNRECOGNIZED;
                }
                interactive.mediaStickerKind = kind;
                EnumEntries productTypes = ProductType.ENTRIES;
                // Absent product type and media type strings become "" before fromString and
                // fromName, so those parsers decide the result for missing data.
                String productType = stickerTree.getOptionalString(1014577290);
                String mediaTypeName = "";
                if (productType == null) {
                    productType = "";
                }
                interactive.productType = ProductType.fromString(productType);
                String mediaType = stickerTree.getOptionalString(1939875509);
                if (mediaType != null) {
                    mediaTypeName = mediaType;
                }
                interactive.mediaType = MediaType.fromName(mediaTypeName);
                interactive.mediaStickerId = stickerTree.getOptionalString(-900774058);
                interactive.mediaStickerCode = stickerTree.getOptionalString(-132852200);
                // An absent flag counts as false.
                Boolean flag = stickerTree.getOptionalBoolean(1353604156);
                interactive.mediaStickerFlag = flag != null ? flag.booleanValue() : false;
                Class stickerClass = sticker.getClass();
                // The owner subtree follows the same cache rule, so repeated calls read it once
                // per sticker node and class.
                Object ownerValue = stickerTree.getCachedValue(1926580662, stickerClass);
                MediaStickerOwner owner = null;
                if (ownerValue != null) {
                    if (ownerValue == TreeReaders.MISSING) {
                        ownerValue = null;
                    }
                } else {
                    TreeNode4 ownerNode = stickerTree.getOptionalTree(1926580662);
                    if (ownerNode != null) {
                        owner = new MediaStickerOwner(null, ownerNode);
                    }
                    ownerValue = owner;
                    stickerTree.putCachedValue(stickerClass, owner, 1926580662);
                }
                TreeModel ownerModel = (TreeModel) ownerValue;
                if (ownerModel != null) {
                    ownerName = ownerModel.node.getOptionalString(-2059483480);
                }
                interactive.mediaStickerOwnerName = ownerName;
                interactives.add(interactive);
            }
        } else {
            interactives = null;
        }
        return interactives;
    }

    /**
     * Works in two passes: required sticker subtrees are wrapped, then each wrapper becomes an
     * INTERNAL interactive. Returns null when the source has no items, and an empty list when the
     * item list is empty.
     */
    public static final List getInternalInteractives(InternalSource internalSource) {
        AbstractCollection collection = internalSource.getItems();
        ArrayList interactives;
        if (collection != null) {
            int size = SizeHints.collectionSize(collection);
            ArrayList stickers = new ArrayList<>(size);
            for (TreeModel item : (AbstractCollection<TreeModel>) collection) {
                TreeNode4 stickerNode = item.node.getRequiredTree(-13912304);
                ConfigKey2 configKey = ConfigKey2Util.create("itas-android", -508674746);
                stickers.add(new InternalSticker(configKey, stickerNode));
            }
            int stickerCount = SizeHints.collectionSize(stickers);
            interactives = new ArrayList<>(stickerCount);
            for (TreeModel sticker : (ArrayList<TreeModel>) stickers) {
                TreeNode4 node = sticker.node;
                Number xNumber = node.getOptionalDouble(120);
                Float rotation = null;
                Float x = xNumber != null ? Float.valueOf((float) xNumber.doubleValue()) : null;
                Number yNumber = node.getOptionalDouble(121);
                Float y = yNumber != null ? Float.valueOf((float) yNumber.doubleValue()) : null;
                Number zNumber = node.getOptionalDouble(122);
                Float z = zNumber != null ? Float.valueOf((float) zNumber.doubleValue()) : null;
                Number widthNumber = node.getOptionalDouble(113126854);
                Float width = widthNumber != null ? Float.valueOf((float) widthNumber.doubleValue()) : null;
                Number heightNumber = node.getOptionalDouble(-1221029593);
                Float height = heightNumber != null ? Float.valueOf((float) heightNumber.doubleValue()) : null;
                Number rotationNumber = node.getOptionalDouble(-40300674);
                if (rotationNumber != null) {
                    rotation = (float) rotationNumber.doubleValue();
                }
                Integer zIndex = node.getOptionalInt(-753448353);
                Integer maxLength = node.getOptionalInt(-389942488);
                Integer startFrame = node.getOptionalInt(-1128035601);
                String color = node.getOptionalString(1615288471);
                String label = node.getOptionalString(-309882753);
                String id = node.getOptionalString(3355);
                InteractiveType type = InteractiveType.INTERNAL;
                interactives.add(new Interactive(type, x, y, z, width, height, rotation, zIndex, maxLength, startFrame, color, label, id));
            }
        } else {
            interactives = null;
        }
        return interactives;
    }

    /**
     * A single pass: each item's required subtree is wrapped and turned into a SOUND_ON
     * interactive right away. Returns null when the source has no items.
     */
    public static final List getSoundOnInteractives(SoundOnSource soundOnSource) {
        AbstractCollection collection = soundOnSource.getItems();
        ArrayList interactives;
        if (collection != null) {
            int size = SizeHints.collectionSize(collection);
            interactives = new ArrayList<>(size);
            for (TreeModel item : (AbstractCollection<TreeModel>) collection) {
                TreeNode4 stickerNode = item.node.getRequiredTree(-357342418);
                ConfigKey2 configKey = ConfigKey2Util.create("itas-android", 176390635);
                TreeNode4 node = new SoundOnSticker(configKey, stickerNode).node;
                Number xNumber = node.getOptionalDouble(120);
                Float rotation = null;
                Float x = xNumber != null ? Float.valueOf((float) xNumber.doubleValue()) : null;
                Number yNumber = node.getOptionalDouble(121);
                Float y = yNumber != null ? Float.valueOf((float) yNumber.doubleValue()) : null;
                Number zNumber = node.getOptionalDouble(122);
                Float z = zNumber != null ? Float.valueOf((float) zNumber.doubleValue()) : null;
                Number widthNumber = node.getOptionalDouble(113126854);
                Float width = widthNumber != null ? Float.valueOf((float) widthNumber.doubleValue()) : null;
                Number heightNumber = node.getOptionalDouble(-1221029593);
                Float height = heightNumber != null ? Float.valueOf((float) heightNumber.doubleValue()) : null;
                Number rotationNumber = node.getOptionalDouble(-40300674);
                if (rotationNumber != null) {
                    rotation = (float) rotationNumber.doubleValue();
                }
                Integer zIndex = node.getOptionalInt(-753448353);
                Integer maxLength = node.getOptionalInt(-389942488);
                Integer startFrame = node.getOptionalInt(-1128035601);
                String color = node.getOptionalString(1615288471);
                String label = node.getOptionalString(-309882753);
                String id = node.getOptionalString(3355);
                InteractiveType type = InteractiveType.SOUND_ON;
                interactives.add(new Interactive(type, x, y, z, width, height, rotation, zIndex, maxLength, startFrame, color, label, id));
            }
        } else {
            interactives = null;
        }
        return interactives;
    }

    /**
     * Adds a visitor tag for the media code only when the owner's id equals the session user's id
     * and the session config check passes. A null owner passes null to ObjectChecks.areEqual for
     * the comparison.
     */
    public static final void ensureOwnerTag(UserSession userSession, MediaModel4 mediaModel4) {
        ItemSectionRecord section = mediaModel4.section;
        ChallengeItem challengeItem = section.challengeItem;
        if (ObjectChecks.areEqual(challengeItem != null ? challengeItem.getId() : null, userSession.userId)
                && ((MobileConfigUnsafeContext) ExperimentGate3.getConfig(userSession, false)).As7(36326017345803258L)) {
            mediaModel4.addTag(VisitorFactory.create(section.code));
        }
    }

    /**
     * Runs MediaUpdater.update with a PostprocessMediaFunction inside a trace section, opened only
     * when Systrace.A0F() is true. The section is ended both on success and before a thrown error
     * is rethrown, so a failure does not leave it open.
     */
    public static final void postprocessMedia(UserSession userSession, MediaModel4 mediaModel4, int i) {
        boolean tracingEnabled = TraceSections.enabled;
        if (Systrace.A0F()) {
            // The trace arguments are a key and value pair that names the media by its code.
            String[] args = new String[2];
            args[0] = "mediaId";
            String code = mediaModel4.section.code;
            args[1] = StringUtils3.orDefault(code, code);
            TraceSections.beginSection("Media#postprocess", args);
        }
        try {
            MediaUpdater.update(mediaModel4, new PostprocessMediaFunction(i, 7, mediaModel4, userSession), i);
        } catch (Throwable th) {
            if (Systrace.A0F()) {
                TraceMarkers.endSection(1272831886);
            }
            throw th;
        }
        if (Systrace.A0F()) {
            TraceMarkers.endSection(-1167661737);
        }
    }

    /**
     * Writes String.valueOf of the reason, so a null reason is stored as "null". Both the section
     * field and the tree data are updated only when the text differs, which keeps the two in step.
     * Children are visited only when getChildren's flag check passes, and the recursion goes as
     * deep as the nesting.
     */
    public static final void setMediaStateRecursive(MediaModel4 mediaModel4, FeedLoadReason feedLoadReason) {
        String valueOf = String.valueOf(feedLoadReason);
        ItemSectionRecord section = mediaModel4.section;
        if (!valueOf.equals(section.stateText)) {
            section.stateText = valueOf;
            mediaModel4.graphQLData.updateOptionalStringValueByHashCode(-934964668, valueOf);
        }
        List children = getChildren(mediaModel4);
        if (children != null) {
            for (MediaModel4 child : (List<MediaModel4>) children) {
                setMediaStateRecursive(child, feedLoadReason);
            }
        }
    }

    /**
     * The parent is updated first, with update index 0, and then each carousel child is updated
     * recursively. Children are visited only when the parent's flag check passes.
     */
    public static final void applyVisitorRecursive(MediaModel4 mediaModel4, ItemVisitor itemVisitor) {
        MediaUpdater.update(mediaModel4, new VisitorMediaFunction(18, itemVisitor, mediaModel4), 0);
        if (FlagChecker.isEnabled(MediaFlagSource.getFlags(mediaModel4))) {
            List carouselChildren = mediaModel4.section.carouselChildren;
            if (carouselChildren != null) {
                for (MediaModel4 child : (List<MediaModel4>) carouselChildren) {
                    applyVisitorRecursive(child, itemVisitor);
                }
            }
        }
    }

    /**
     * Does nothing when the tags list is null or already contains str. Otherwise it calls setTags
     * with the list returned by ListUtils4.plusElement, rather than adding to the existing list.
     */
    public static final void addTagIfAbsent(MediaModel4 mediaModel4, String str) {
        List tags = mediaModel4.section.tags;
        if (tags != null && !tags.contains(str)) {
            mediaModel4.setTags(ListUtils4.plusElement(str, tags));
        }
    }

    /**
     * Has a side effect: when loadedTokens is null, it adds a visitor tag for the code and then
     * returns false. It returns true only when loadedTokens is non-null on the second read.
     */
    public static final boolean hasLoadedTokens(MediaModel4 mediaModel4) {
        boolean loaded = false;
        ItemSectionRecord section = mediaModel4.section;
        if (section.loadedTokens == null) {
            mediaModel4.addTag(VisitorFactory.create(section.code));
        }
        return section.loadedTokens != null ? true : loaded;
    }
}
