/*
 * Turns a Media object and the ResponseData nodes behind it, which are read by integer field ids,
 * into values the feed displays: image URLs, dimensions, media type, ad or organic origin,
 * captions, mention text and lists of Interactive stickers. It also changes media in place by
 * setting render mode, tags and an external id, and by running the postprocessor. Several lookups
 * first pick a source the same way: if the first boolean flag holds they use the first carousel
 * child; otherwise, if the second flag holds, the child whose role is MAIN_MEDIA; otherwise the
 * media itself. Two values are kept on the media: getOrCreateExtendedImageUrl writes
 * media.extendedImageUrl, and the interactive builders read media.cachedInteractives.
 * getAllInteractives joins every per-kind conversion in a fixed order, while getInteractivesByType
 * returns only the kind chosen by the enum ordinal.
 */
package com.dalnera.feed.media;

import X.AdFlagChecker;
import X.AdFlagsSource;
import X.AdInfo;
import X.AdRequestConfig;
import X.ArgChecks;
import X.BroadcastHolder;
import X.CaptionChildNode;
import X.CaptionData;
import X.CarouselChecker;
import X.CarouselChildNode;
import X.CarouselMediaNode;
import X.CarouselRootFinder;
import X.ChildInteractiveReader;
import X.ChildInteractiveSource;
import X.ChildItem;
import X.ChildPolicy;
import X.ChildSelector;
import X.DimensionItem;
import X.DimensionItemWrapper;
import X.Dimensions;
import X.DisplayUtils;
import X.ExtendedImageRequest;
import X.ExtendedUrlResolver;
import X.ExternalIdFactory;
import X.FieldLambda;
import X.FieldResolver;
import X.FirstOrNull;
import X.GqlLinkSticker;
import X.GqlMentionSticker;
import X.GqlNestedSticker;
import X.GqlTagSticker;
import X.GqlThreadItemSticker;
import X.GraphQLDataFactory;
import X.GraphQLItem;
import X.ImageUrlFactory;
import X.InteractiveConverters;
import X.InteractiveTargets;
import X.InteractiveType;
import X.ItasFormat;
import X.ListPicker;
import X.ListSizes;
import X.LiveItemStickerData;
import X.LiveItemStickerList;
import X.MediaLambda;
import X.MediaLinkItem;
import X.MediaMetadata;
import X.MediaMetadataBuilder;
import X.MediaOrigin;
import X.MediaPostprocessor;
import X.MediaPreview;
import X.MediaRole;
import X.MediaSource;
import X.MediaSourceData;
import X.MediaStickerNode;
import X.MediaTargetFactory;
import X.MediaTypeSource;
import X.MediaUrlFactory;
import X.MediaVisitAction;
import X.MediaVisitor;
import X.MentionContainer;
import X.MentionStickerData;
import X.MentionStickerNode;
import X.NodeLambda;
import X.OriginalSoundSource;
import X.PollStickerData;
import X.PollStickerList;
import X.PostprocessAction;
import X.PreviewTarget;
import X.PrivacyFilter;
import X.PrivacyResolver;
import X.ProductTypeData;
import X.ReactionContext;
import X.ReelFlagsSource;
import X.ReelItemMapper;
import X.RelatedItem;
import X.RelatedItemMapper;
import X.RelationSource;
import X.RenderMode;
import X.ResponseData;
import X.SliderItem;
import X.SliderSticker;
import X.SoundTrackSource;
import X.StickerState;
import X.StickerTarget;
import X.StringHelper;
import X.StringParsing;
import X.StringUtils;
import X.TargetHolder;
import X.TextContainer;
import X.TextSticker;
import X.ThreadFieldSet;
import X.ThreadItemMedia;
import X.TraceEnder;
import X.TraceSource;
import X.Tracer;
import X.UpcomingEventRepository;
import X.VideoNodes;
import X.VideoSourceCollector;
import X.VideoSourceItem;
import X.VideoUrlParser;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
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
import com.dalnera.user.model.User;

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
 * Holds static helpers and declares no fields. Any state they touch belongs to the Media passed in
 * or to session-scoped singletons such as MediaCache and UpcomingEventRepository.
 */
public abstract class MediaExtKt {
    /**
     * Reads one string from an object nested in the media's node and parses it with
     * ItasFormat.fromString. The result is null when the nested object or the string is absent.
     */
    public static final ItasFormat getItasMediaFormat(Media media) {
        ResponseData node = media.getNodeField("itas-android", 1406306599);
        // A missing node throws here rather than yielding null, so callers get an exception
        // instead of a null format.
        ArgChecks.checkNotNull(node);
        ResponseData formatNode = node.getObject(-1145007197);
        ItasFormat format = null;
        if (formatNode != null) {
            String value = formatNode.getString(-204270629);
            if (value != null) {
                format = ItasFormat.fromString(value);
            }
        }
        return format;
    }

    /**
     * Prefers the original-sound source over the sound track. The track is consulted only when the
     * source object itself is null. If the source exists but its getOriginalSoundData() returns
     * null, that null is returned and the track is never read.
     */
    public static final OriginalSoundDataIntf getOriginalSoundData(Media media) {
        OriginalSoundSource soundSource = media.getOriginalSoundSource();
        if (soundSource != null) {
            return soundSource.getOriginalSoundData();
        }
        SoundTrackSource soundTrack = media.getOriginalSoundTrack();
        if (soundTrack != null) {
            return soundTrack.getOriginalSoundData();
        }
        return null;
    }

    /**
     * Returns the first linked item, in the media's own list order, whose key appears anywhere in
     * the given list. The order of the given list has no effect. Example: linked keys [b, a] with
     * list [a, b] return the item keyed b.
     */
    public static final MediaLinkItem findFirstMatchingItem(Media media, List list) {
        List linkedItems = media.getLinkedItems();
        if (linkedItems != null) {
            // A null linkedItems list skips the loop entirely, so the key list is not touched and
            // the result is null.
            for (Object item : linkedItems) {
                if (list.contains(((MediaLinkItem) item).getKey())) {
                    return (MediaLinkItem) item;
                }
            }
        }
        return null;
    }

    /**
     * Always uses AdRequestConfig.NORMAL, even for square media. getExtendedImageUrlAt and
     * getOrCreateExtendedImageUrl choose their config through getOrigin instead.
     */
    public static final ImageUrl getImageUrl(Media media) {
        ArgChecks.checkNotNullParameter(media, 0);
        // getMainImageInfo may resolve to a carousel child or a main-role child rather than this
        // media, so the URL can describe a child's image.
        ImageInfo imageInfo = getMainImageInfo(media);
        if (imageInfo != null) {
            return ImageUrlFactory.createImageUrl(imageInfo, AdRequestConfig.NORMAL);
        }
        return null;
    }

    /**
     * Returns a rebuilt copy only when metadata exists and its preview URL is null. In that case
     * the copy's user is set to media.getUser(), which may itself be null.
     */
    public static final MediaMetadata withUserIfMissing(Media media) {
        ArgChecks.checkNotNullParameter(media, 0);
        MediaMetadata metadata = media.getMediaMetadata();
        if (metadata != null) {
            if (metadata.getPreviewUrl() == null) {
                MediaMetadataBuilder builder = metadata.toBuilder();
                builder.user = media.getUser();
                return builder.build();
            }
        }
        // In every other case the original metadata instance, possibly null, is returned unchanged
        // and no builder is made.
        return metadata;
    }

    /**
     * Finds the node that holds the preview by one of three exclusive routes decided by two
     * boolean flags on the owner node. Each route returns null as soon as a link it needs is
     * missing. All routes end by reading the same object field from the chosen node.
     */
    public static final PreviewTarget getPreviewTarget(MediaPreview preview) {
        ResponseData node = preview.owner;
        // This flag is checked first; when it is true, the second flag below is never evaluated.
        boolean primaryCheck = (Boolean) FieldResolver.resolveBooleanField(node, new NodeLambda(62), -732121899);
        ResponseData targetNode;
        if (primaryCheck) {
            AbstractCollection children = node.getList(-364794811);
            if (children == null) {
                return null;
            }
            // Each raw child node is wrapped as a CarouselChildNode and copied into an
            // ImmutableList so FirstOrNull can take the first entry. An empty child list leaves
            // first null and the method returns null.
            AbstractCollection wrapped = new ArrayList<>(ListSizes.capacityOf(children, 10));
            for (ResponseData child : (AbstractCollection<ResponseData>) children) {
                // A null element in the child list fails this check and throws, rather than being
                // skipped.
                ArgChecks.checkNotNullParameter(child, 0);
                wrapped.add(new CarouselChildNode(null, child));
            }
            ChildItem first = (ChildItem) FirstOrNull.first(ImmutableList.copyOf(wrapped));
            if (first == null) {
                return null;
            }
            targetNode = first.owner.getObject(-1876344045);
            if (targetNode == null) {
                return null;
            }
        } else if ((Boolean) FieldResolver.resolveBooleanField(node, new NodeLambda(64), 564066515)) {
            // The second route takes the wrapped child items from the MediaPreview instead of
            // reading the raw list.
            AbstractCollection childItems = preview.getChildItems();
            if (childItems == null) {
                return null;
            }
            ChildItem mainItem = null;
            for (Object item : childItems) {
                // The optional int role is turned into a string before MediaRole.of. A missing
                // role becomes the text "null" through String.valueOf(Object), so only a child
                // whose converted role maps to MAIN_MEDIA is chosen. The scan stops at the first
                // match.
                if (MediaRole.of(String.valueOf(((ChildItem) item).owner.getOptionalInt(-684519374))) == MediaRole.MAIN_MEDIA) {
                    mainItem = (ChildItem) item;
                    break;
                }
            }
            // No child with the main role means no preview target. There is no fallback to the
            // first child or to the owner node here.
            if (mainItem == null) {
                return null;
            }
            targetNode = mainItem.owner.getObject(-1876344045);
            if (targetNode == null) {
                return null;
            }
        } else {
            // Neither flag is set, so the preview node is read directly from the owner node.
            targetNode = node.getObject(-1876344045);
            if (targetNode == null) {
                return null;
            }
        }
        // getRequiredObject is used because the preview object is expected on any node that
        // reached this point. A missing one fails here or in the check below, not as a null
        // return.
        ResponseData previewNode = targetNode.getRequiredObject(822085729);
        ArgChecks.checkNotNullParameter(previewNode, 0);
        // The factory gets the empty field set and the same type id as the field just read, so the
        // PreviewTarget wraps previewNode under that id.
        GraphQLDataFactory factory = new GraphQLDataFactory(ThreadFieldSet.EMPTY, 822085729, "itas-android");
        return new PreviewTarget(factory, previewNode);
    }

    /**
     * Looks the media up in the session's MediaCache, first by primary id and then by alternate
     * id. It returns the argument itself when both lookups miss, so for a non-null media the
     * result is never null. Callers treat the cached copy, when present, as the fresher source.
     */
    @NeverInline
    public static final Media getCachedMedia(UserSession userSession, Media media) {
        ArgChecks.checkNotNullParameter(userSession, 1);
        MediaCache cache = MediaCache.getInstance(userSession);
        Media cachedMedia = cache.getMedia(media.getId());
        if (cachedMedia == null) {
            cachedMedia = cache.getMedia(media.getAlternateId());
            if (cachedMedia == null) {
                return media;
            }
        }
        return cachedMedia;
    }

    /**
     * Delegates to findFirstMainMedia. It passes the direct children, a ChildSelector built from
     * the parent as the fallback supplier, FieldLambda(24) as the role reader and MediaLambda(35)
     * as the mapper. The fallback runs when no child has the MAIN_MEDIA role or the matching child
     * maps to null.
     */
    public static final Media findMainChildMedia(Media media) {
        List children = media.getChildren();
        FieldLambda roleGetter = new FieldLambda(24);
        MediaLambda childMapper = new MediaLambda(35);
        return (Media) findFirstMainMedia(children, new ChildSelector(media, 1), roleGetter, childMapper);
    }

    /**
     * Indexes the carousel children only when ChildPolicy reports that the media has children.
     * Otherwise getItemIfEnabled returns null without touching the list.
     */
    public static final Media getChildMediaAt(Media media, int i) {
        ArgChecks.checkNotNullParameter(media, 0);
        boolean hasChildren = ChildPolicy.hasChildren(RelationSource.get(media));
        return (Media) getItemIfEnabled(media.getCarouselChildren(), i, hasChildren);
    }

    /**
     * Matches children by analyticsLogger.id and returns the first one whose id equals the
     * argument. The argument must be non-null whenever there is at least one child to compare,
     * since equals is called on it.
     */
    public static final Media getChildMediaById(Media media, String id) {
        if (ChildPolicy.hasChildren(RelationSource.get(media))) {
            List carouselChildren = media.getCarouselChildren();
            if (carouselChildren != null) {
                for (Object child : carouselChildren) {
                    if (id.equals(((Media) child).analyticsLogger.id)) {
                        return (Media) child;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Wraps the media's dimension node and defers all rules to parseDimensions.
     */
    public static final Dimensions getMediaDimensions(Media media) {
        ResponseData node = media.getNodeField("itas-android", -867540978);
        return parseDimensions(new DimensionItem(node));
    }

    /**
     * Resolves width and height in priority order. First it tries the first candidate entry when
     * it carries both numbers. Then it uses the LIVE broadcast size, and then two top-level
     * optional ints. The candidate path returns its numbers as they are, while the later paths
     * return null unless both values are positive.
     */
    public static final Dimensions parseDimensions(DimensionItem item) {
        ResponseData node = item.owner;
        AbstractCollection candidates = node.getList(713258463);
        ImmutableList wrappedCandidates;
        if (candidates != null) {
            // The candidate list is wrapped in order, so FirstOrNull below sees the first
            // candidate the server sent. An empty list yields no first item and the code falls
            // through.
            AbstractCollection wrapped = new ArrayList<>(ListSizes.capacityOf(candidates, 10));
            for (ResponseData candidate : (AbstractCollection<ResponseData>) candidates) {
                ArgChecks.checkNotNullParameter(candidate, 0);
                wrapped.add(new DimensionItemWrapper(null, candidate));
            }
            wrappedCandidates = ImmutableList.copyOf(wrapped);
        } else {
            wrappedCandidates = null;
        }
        if (wrappedCandidates != null) {
            SliderItem first = (SliderItem) FirstOrNull.first(wrappedCandidates);
            if (first != null) {
                ResponseData firstNode = first.owner;
                Number candidateWidth = firstNode.getOptionalInt(113126854);
                Number candidateHeight = firstNode.getOptionalInt(-1221029593);
                // Both numbers must be present; a candidate with only one of them is ignored
                // entirely and the fallback paths decide.
                if (candidateWidth != null && candidateHeight != null) {
                    // No positivity check on this path: a first candidate reporting 0 by 0 still
                    // produces Dimensions(0, 0).
                    return new Dimensions(candidateWidth.intValue(), candidateHeight.intValue());
                }
            }
        }
        // The media-type node is required; its type code and child list decide, through
        // getMediaType, whether the broadcast branch applies.
        ResponseData mediaTypeNode = node.getRequiredObject(-619036955);
        MediaType mediaType = getMediaType(new MediaTypeSource(mediaTypeNode));
        int width = 0;
        int height;
        // For LIVE media both values come from a three-level chain of objects under the broadcast
        // field, and each dimension walks that chain on its own. Any missing link leaves that
        // dimension at 0, which makes the method return null below.
        if (mediaType == MediaType.LIVE) {
            ResponseData broadcastNode = node.getObject(1274758829);
            ResponseData innerNode;
            ResponseData sizeNode;
            if (broadcastNode != null && (innerNode = broadcastNode.getObject(-1618876223)) != null
                    && (sizeNode = innerNode.getObject(-119788168)) != null) {
                height = sizeNode.getIntValue(-1221029593);
            } else {
                height = 0;
            }
            ResponseData broadcastNode2 = node.getObject(1274758829);
            if (broadcastNode2 != null) {
                ResponseData innerNode2 = broadcastNode2.getObject(-1618876223);
                if (innerNode2 != null) {
                    ResponseData sizeNode2 = innerNode2.getObject(-119788168);
                    if (sizeNode2 != null) {
                        width = sizeNode2.getIntValue(113126854);
                    }
                }
            }
        } else {
            // Non-live media reads height and width from their own optional ints. An absent value
            // stays 0.
            Number heightValue = node.getOptionalInt(-636516523);
            if (heightValue != null) {
                height = heightValue.intValue();
            } else {
                height = 0;
            }
            Number widthValue = node.getOptionalInt(1933097432);
            if (widthValue != null) {
                width = widthValue.intValue();
            }
        }
        // Example: non-live with height 1080 and width 1920 returns Dimensions(1920, 1080), with
        // width passed first. With height 1080 and width missing, width stays 0 and the result is
        // null.
        if (height <= 0 || width <= 0) {
            return null;
        }
        return new Dimensions(width, height);
    }

    /**
     * Classifies media as AD or ORGANIC. It first tries the dedicated ad node; if anything on that
     * path throws NullPointerException, it falls back to the ad flags on the media itself.
     */
    @NeverInline
    public static final MediaOrigin getOrganicOrAdType(Media media) {
        try {
            ResponseData node = media.getNodeField("itas-android", 302683431);
            return resolveAdType(new AdInfo(node));
        } catch (NullPointerException e) {
            if (AdFlagChecker.isAd(AdFlagsSource.get(media))) {
                return MediaOrigin.AD;
            }
            return MediaOrigin.ORGANIC;
        }
    }

    /**
     * Collapses the AdInfo check into the two origins; there is no third outcome.
     */
    public static final MediaOrigin resolveAdType(AdInfo adInfo) {
        if (adInfo.isAd()) {
            return MediaOrigin.AD;
        }
        return MediaOrigin.ORGANIC;
    }

    /**
     * Resolves the request's media through ExtendedUrlResolver with the session's ReactionContext
     * and a false flag. It then computes or reuses that resolved media's cached URL at the current
     * display width.
     */
    @Deprecated
    @NeverInline
    public static final ExtendedImageUrl getExtendedImageUrlForContext(Context context, UserSession userSession, ExtendedImageRequest request) {
        ArgChecks.checkNotNullParameter(context, 1);
        ArgChecks.checkNotNullParameter(userSession, 2);
        // The display width is read before resolution and passed on as the requested size to
        // getOrCreateExtendedImageUrl.
        int displayWidth = DisplayUtils.getDisplayWidth(context);
        ReactionContext reactionContext = ReactionContext.forSession(userSession);
        ArgChecks.checkNotNullParameter(reactionContext, 0);
        return getOrCreateExtendedImageUrl(ExtendedUrlResolver.resolveMedia(request.media, reactionContext, false), displayWidth);
    }

    @Deprecated
    public static final ExtendedImageUrl getExtendedImageUrl(Context context, Media media) {
        ArgChecks.checkNotNullParameter(media, 0);
        ArgChecks.checkNotNullParameter(context, 1);
        return getOrCreateExtendedImageUrl(media, DisplayUtils.getDisplayWidth(context));
    }

    /**
     * Picks the candidate at index i from the main image info's candidate list, using the
     * shape-based origin from getOrigin. It returns null when no main image info is found.
     */
    public static final ExtendedImageUrl getExtendedImageUrlAt(Media media, int i) {
        ImageInfo imageInfo = getMainImageInfo(media);
        if (imageInfo != null) {
            Integer origin = getOrigin(media);
            List candidates = imageInfo.getImageCandidates();
            // A null candidate list is replaced by ThreadFieldSet.EMPTY, so pickAt always receives
            // a list.
            return (ExtendedImageUrl) ListPicker.pickAt(origin, candidates == null ? ThreadFieldSet.EMPTY : candidates, i);
        }
        return null;
    }

    /**
     * Returns an extended image URL for the media at requested size i and caches it on
     * media.extendedImageUrl. LIVE media with a broadcast preview URL short-circuits to a fresh
     * URL built from that string, and that result is not cached.
     */
    public static final ExtendedImageUrl getOrCreateExtendedImageUrl(Media media, int i) {
        ArgChecks.checkNotNullParameter(media, 0);
        MediaType mediaType = getMediaType(MediaUrlFactory.of(media));
        Object firstAdditional = null;
        // The type comes from MediaUrlFactory's view of the media. Only LIVE takes the broadcast
        // route, and only when holder, broadcast and preview URL are all present.
        if (mediaType == MediaType.LIVE) {
            BroadcastHolder broadcastHolder = media.getBroadcastInfo();
            if (broadcastHolder != null) {
                BroadcastIntf broadcast = broadcastHolder.getBroadcast();
                if (broadcast != null) {
                    String previewUrl = broadcast.getPreviewImageUrl();
                    if (previewUrl != null) {
                        return new ExtendedImageUrl(null, null, null, null, previewUrl, null, null, null);
                    }
                }
            }
        }
        // A non-null cached value is returned as is, whatever i is, so the first computed size
        // wins for later callers.
        ExtendedImageUrl cachedUrl = media.extendedImageUrl;
        if (cachedUrl == null) {
            ImageInfo primaryImageInfo = media.getPrimaryImageInfo();
            if (primaryImageInfo != null) {
                // Additional candidates are read from this media's own primary image info, not
                // from the child that getMainImageInfo may choose below.
                List additionalCandidates = primaryImageInfo.getAdditionalCandidates();
                if (additionalCandidates != null && !additionalCandidates.isEmpty()) {
                    firstAdditional = additionalCandidates.get(0);
                }
            }
            ImageInfo mainImageInfo = getMainImageInfo(media);
            Integer origin = getOrigin(media);
            ExtendedImageUrl additionalUrl = (ExtendedImageUrl) firstAdditional;
            ExtendedImageUrl extendedImageUrl;
            if (mainImageInfo != null) {
                extendedImageUrl = ImageUrlFactory.createExtendedUrl(mainImageInfo, origin, i);
            } else {
                extendedImageUrl = null;
            }
            // A present first additional candidate replaces the URL computed from the main image
            // info, even when that one was non-null.
            if (additionalUrl != null) {
                extendedImageUrl = additionalUrl;
            }
            // A null result is stored as null, so the cache check above fails again and the work
            // repeats on every call until a URL can be built.
            media.extendedImageUrl = extendedImageUrl;
            return extendedImageUrl;
        }
        return cachedUrl;
    }

    /**
     * Chooses which media's primary image info represents this media, using the same two flags on
     * the MediaPreview node as getPreviewTarget. The routes are the first carousel child, the
     * first child with role MAIN_MEDIA, or the media itself.
     */
    public static final ImageInfo getMainImageInfo(Media media) {
        ArgChecks.checkNotNullParameter(media, 0);
        ResponseData node = new MediaPreview(media).owner;
        boolean primaryCheck = (Boolean) FieldResolver.resolveBooleanField(node, new NodeLambda(62), -732121899);
        Media source = media;
        if (primaryCheck) {
            List carouselChildren = media.getCarouselChildren();
            if (carouselChildren == null) {
                return null;
            }
            // Only the first carousel child counts. An empty or missing list gives null, with no
            // fallback to the parent's own image.
            source = (Media) FirstOrNull.first(carouselChildren);
            if (source == null) {
                return null;
            }
        } else if ((Boolean) FieldResolver.resolveBooleanField(node, new NodeLambda(64), 564066515)) {
            List children = media.getChildren();
            if (children != null) {
                Media mainChild = null;
                for (Object child : children) {
                    // The role is compared directly on each Media child. The first match is used
                    // and later main-role children are ignored.
                    if (((Media) child).getMediaRole() == MediaRole.MAIN_MEDIA) {
                        mainChild = (Media) child;
                        break;
                    }
                }
                if (mainChild != null) {
                    return mainChild.getPrimaryImageInfo();
                }
                // When the second flag is set but no child has the main role, the result is null,
                // not the parent's image.
                return null;
            }
            return null;
        }
        return source.getPrimaryImageInfo();
    }

    /**
     * Works out the media type from a raw node: the optional type code plus whether the child list
     * field is present. Any present list counts as having children, even an empty one.
     */
    public static MediaType getMediaTypeFromRaw(ResponseData node) {
        Integer typeCode = node.getOptionalInt(1939875509);
        AbstractCollection children = node.getList(-364794811);
        boolean hasChildren;
        if (children != null) {
            AbstractCollection wrapped = new ArrayList<>(ListSizes.capacityOf(children, 10));
            for (ResponseData child : (AbstractCollection<ResponseData>) children) {
                // A null element inside a present child list throws here before the type is
                // decided.
                ArgChecks.checkNotNullParameter(child, 0);
                wrapped.add(new CarouselMediaNode(null, child));
            }
            ImmutableList.copyOf(wrapped);
            hasChildren = true;
        } else {
            hasChildren = false;
        }
        // Example: code missing and list present (even with zero entries) gives CAROUSEL; code
        // missing and list absent gives PHOTO.
        return mediaTypeFromCode(typeCode, hasChildren);
    }

    /**
     * Same rules as getMediaTypeFromRaw, applied to the node held by a MediaTypeSource.
     */
    public static final MediaType getMediaType(MediaTypeSource source) {
        ResponseData node = source.owner;
        Integer typeCode = node.getOptionalInt(1939875509);
        AbstractCollection children = node.getList(-364794811);
        boolean hasChildren;
        if (children != null) {
            AbstractCollection wrapped = new ArrayList<>(ListSizes.capacityOf(children, 10));
            for (ResponseData child : (AbstractCollection<ResponseData>) children) {
                ArgChecks.checkNotNullParameter(child, 0);
                wrapped.add(new CarouselMediaNode(null, child));
            }
            ImmutableList.copyOf(wrapped);
            hasChildren = true;
        } else {
            hasChildren = false;
        }
        return mediaTypeFromCode(typeCode, hasChildren);
    }

    /**
     * A code that MediaType.fromCode recognises always wins, whatever the children flag says. Only
     * an unknown or null code falls back, to CAROUSEL when z is true and to PHOTO otherwise.
     */
    public static final MediaType mediaTypeFromCode(Integer integer, boolean z) {
        MediaType mediaType = MediaType.fromCode(integer);
        if (mediaType == null) {
            if (!z) {
                return MediaType.PHOTO;
            }
            mediaType = MediaType.CAROUSEL;
        }
        return mediaType;
    }

    /**
     * Fails on a null media, then reads the product type through the wrapped node.
     */
    public static final ProductType getProductType(Media media) {
        ArgChecks.checkNotNull(media);
        ResponseData node = media.getNodeField("itas-android", 918311088);
        return getProductTypeFromData(new ProductTypeData(node));
    }

    /**
     * Returns null when the string field is absent; otherwise returns whatever
     * ProductType.fromString gives for it.
     */
    public static final ProductType getProductTypeFromData(ProductTypeData data) {
        String value = data.owner.getOptionalString(1014577290);
        if (value != null) {
            return ProductType.fromString(value);
        }
        return null;
    }

    /**
     * Never returns null. A missing source key or one that MediaSource.fromString does not
     * recognise both give MediaSource.DEFAULT.
     */
    @NeverInline
    public static final MediaSource getMediaSource(Media media) {
        ArgChecks.checkNotNullParameter(media, 0);
        String sourceKey = media.getSourceKey();
        if (sourceKey != null) {
            MediaSource mediaSource = MediaSource.fromString(sourceKey);
            if (mediaSource != null) {
                return mediaSource;
            }
        }
        return MediaSource.DEFAULT;
    }

    /**
     * Same fallback rule as getMediaSource, but the string is read from a response node instead of
     * the media accessor.
     */
    public static final MediaSource getMediaSourceFromData(MediaSourceData data) {
        String value = data.owner.getOptionalString(975628804);
        if (value != null) {
            MediaSource mediaSource = MediaSource.fromString(value);
            if (mediaSource != null) {
                return mediaSource;
            }
        }
        return MediaSource.DEFAULT;
    }

    /**
     * Reads the embedded event from the cached copy of the media when one exists, and then returns
     * the repository's event for that id. The result is what the session's repository holds, which
     * may differ from the embedded event or be absent.
     */
    public static final UpcomingEvent getUpcomingEvent(UserSession userSession, Media media) {
        ArgChecks.checkNotNullParameter(userSession, 1);
        UpcomingEvent upcomingEventInfo = getCachedMedia(userSession, media).getUpcomingEventInfo();
        // No embedded event means no repository lookup at all.
        if (upcomingEventInfo == null) {
            return null;
        }
        return UpcomingEventRepository.getInstance(userSession).getEvent(upcomingEventInfo.getId());
    }

    /**
     * Returns the media's own user when set. Otherwise it returns the user of the cached copy. On
     * a cache miss getCachedMedia returns the same media, so the result is still null.
     */
    @Deprecated
    public static final User getMediaUser(UserSession userSession, Media media) {
        ArgChecks.checkNotNullParameter(media, 0);
        ArgChecks.checkNotNullParameter(userSession, 1);
        User user = media.getUser();
        return user == null ? getCachedMedia(userSession, media).getUser() : user;
    }

    /**
     * Only the first sponsor tag is used. An empty or missing list gives null.
     */
    public static final User getSponsorUser(Media media) {
        List sponsorTags = media.getSponsorTags();
        if (sponsorTags != null) {
            SponsorTagIntf sponsorTag = (SponsorTagIntf) FirstOrNull.first(sponsorTags);
            if (sponsorTag != null) {
                return sponsorTag.getSponsor();
            }
        }
        return null;
    }

    /**
     * Builds a StickerTarget either from a detailed sticker node or, by default, from the holder
     * object. The detailed route needs z true, the nested tag tree present, the MediaLambda(37)
     * check true and the NodeLambda(61) flag false.
     */
    public static StickerTarget getProductTagInfo(ResponseData node, boolean z) {
        ResponseData tagNode = null;
        ResponseData outerNode = node.getObject(283678192);
        ResponseData innerNode;
        boolean hasTag;
        // The tag tree is looked up through two optional objects; hasTag records whether both
        // exist so the detailed route can be ruled out without touching tagNode.
        if (outerNode != null && (innerNode = outerNode.getObject(-780321144)) != null) {
            tagNode = innerNode.getRequiredTree(541071095);
            ArgChecks.checkNotNull(tagNode);
            hasTag = true;
        } else {
            hasTag = false;
        }
        // The holder object is required whichever route is taken, so a node without it fails
        // before either target is built.
        ResponseData holderNode = node.getRequiredObject(-846630819);
        TargetHolder holder = new TargetHolder(holderNode);
        if (z && hasTag && (Boolean) FieldResolver.resolveBoolean(node, new MediaLambda(37))) {
            ResponseData ownerNode = holder.owner;
            if (!(Boolean) FieldResolver.resolveBooleanField(ownerNode, new NodeLambda(61), -897029266)) {
                ResponseData stickerNode = ownerNode.getRequiredObject(1150075120);
                ArgChecks.checkNotNull(stickerNode);
                ResponseData detailNode = tagNode.getRequiredObject(-601526298);
                ArgChecks.checkNotNull(detailNode);
                // The optional long is narrowed to int by a cast, so values outside the int range
                // wrap. For example 4294967297 becomes 1. A missing long or int gives 0.
                Number longValue = detailNode.getOptionalLong(-681678639);
                int first = longValue != null ? (int) longValue.longValue() : 0;
                Number intValue = detailNode.getOptionalInt(55068821);
                int second = intValue != null ? intValue.intValue() : 0;
                // The sticker's own string field and two optional strings from the detail node go
                // along with the two numbers.
                return InteractiveTargets.fromSticker(stickerNode, stickerNode.getString(3355), detailNode.getOptionalString(1128191036), detailNode.getOptionalString(1436807532), first, second);
            }
        }
        return InteractiveTargets.fromHolder(holder);
    }

    /**
     * For a carousel, the product tag comes from the main child found by findMainChildMedia and is
     * resolved with the same rule one level down. Otherwise it is built from MediaTargetFactory's
     * target for this media.
     */
    public static final StickerTarget getProductTagInfoFor(Media media) {
        ArgChecks.checkNotNull(media);
        if (CarouselChecker.hasItems(CarouselRootFinder.find(media))) {
            return getProductTagInfoFor(findMainChildMedia(media));
        }
        return InteractiveTargets.fromHolder(MediaTargetFactory.create(media));
    }

    /**
     * Chooses the image request config from the media's shape. Width and height must both be
     * positive and equal to get MATCHING; anything else gets NORMAL.
     */
    @NeverInline
    public static final Integer getOrigin(Media media) {
        // A missing width or height counts as 0, which rules out MATCHING. Example: 1080 by 1080
        // gives MATCHING, 1080 by 1350 gives NORMAL, and a missing width gives NORMAL.
        Number width = media.getWidth();
        int heightValue = 0;
        int widthValue;
        if (width != null) {
            widthValue = width.intValue();
        } else {
            widthValue = 0;
        }
        Number height = media.getHeight();
        if (height != null) {
            heightValue = height.intValue();
        }
        // square media gets the matching variant
        if (widthValue > 0 && heightValue > 0 && heightValue == widthValue) {
            return AdRequestConfig.MATCHING;
        }
        return AdRequestConfig.NORMAL;
    }

    /**
     * Parses only the segment before the first underscore. The key must be non-null, since
     * getFirstSegment checks it, and what StringParsing.parseLong returns for text that is not a
     * number passes through unchanged.
     */
    @NeverInline
    public static Long parseLongFromKey(String str) {
        return StringParsing.parseLong(getFirstSegment(str));
    }

    /**
     * Short-circuits to null when disabled or when the list is null, so the list is read only when
     * both conditions allow it.
     */
    @NeverInline
    public static final Object getItemIfEnabled(List list, int i, boolean enabled) {
        return enabled && list != null ? FirstOrNull.getAt(list, i) : null;
    }

    /**
     * Scans list for the first item whose role string, read by function1, maps to MAIN_MEDIA. It
     * returns function12 applied to that item, or function0's fallback in every other case. Items
     * with a null role string are skipped.
     */
    public static final Object findFirstMainMedia(List list, Function0 function0, Function1 function1, Function1 function12) {
        if (list != null) {
            Iterator iterator = list.iterator();
            MediaRole role;
            Object next;
            do {
                role = null;
                if (!iterator.hasNext()) {
                    // Running out of items without a main-role match falls back to function0.
                    return function0.invoke();
                }
                next = iterator.next();
                String roleName = (String) function1.invoke(next);
                if (roleName != null) {
                    role = MediaRole.of(roleName);
                }
            } while (role != MediaRole.MAIN_MEDIA);
            // The scan stops at the first main-role item. If that item is null or maps to null,
            // the fallback is returned and later main-role items are not tried.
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
     * Builds a playable URL for a video node. It wraps each child's required source object as a
     * VideoSourceItem, collects those, and lets VideoUrlParser pick a URL. It returns null when
     * the parser gives nothing.
     */
    public static String getVideoUrl(ResponseData node) {
        ResponseData videoNode = node.getRequiredObject(1971540633);
        ArgChecks.checkNotNull(videoNode);
        videoNode.getString(3355);
        AbstractCollection children = VideoNodes.getChildren(videoNode);
        ArrayList sources;
        if (children != null) {
            // A null child collection passes null to VideoSourceCollector.collect instead of an
            // empty list.
            sources = new ArrayList<>(ListSizes.sizeOf(children));
            for (SliderItem child : (AbstractCollection<SliderItem>) children) {
                // Each child must carry the source object; a child without it fails here rather
                // than being skipped.
                ResponseData sourceNode = child.owner.getRequiredObject(467540293);
                sources.add(new VideoSourceItem(sourceNode));
            }
        } else {
            sources = null;
        }
        VideoUrlImpl videoUrl = VideoUrlParser.parse(VideoSourceCollector.collect(sources));
        if (videoUrl != null) {
            return videoUrl.url;
        }
        return null;
    }

    /**
     * Returns the caption string for position i. It first reads it from the caption node. If that
     * path throws NullPointerException, it falls back to the Media objects' own captions.
     */
    public static final String getStringAt(Media media, int i) {
        ArgChecks.checkNotNull(media);
        try {
            ResponseData node = media.getNodeField("itas-android", 1168776916);
            return readStringAt(new CaptionData(node), i);
        } catch (NullPointerException e) {
            Media childMedia = getChildMediaAt(media, i);
            // In the fallback, the child at i is used only when the TraceSource flag for the media
            // is on and the child exists; otherwise the parent's caption is returned.
            if (TraceSource.isEnabled(ReelFlagsSource.get(media)) && childMedia != null) {
                return childMedia.getCaption();
            }
            return media.getCaption();
        }
    }

    /**
     * Tells absence from emptiness: a missing nested object gives null, while a present object
     * without the string gives an empty string.
     */
    public static final String getTextOrEmpty(TextContainer container) {
        ResponseData node = container.owner.getObject(552573414);
        if (node != null) {
            String value = node.getOptionalString(3556653);
            return value == null ? "" : value;
        }
        return null;
    }

    /**
     * Returns the string field either from the child at index i or from the node itself.
     * MediaLambda(34) decides whether children are indexed, and MediaLambda(33) decides whether a
     * found child's value is used.
     */
    public static final String readStringAt(CaptionData captionData, int i) {
        ResponseData node = captionData.owner;
        boolean hasChildren = (Boolean) FieldResolver.resolveFlag(node, new MediaLambda(34));
        SliderItem child = null;
        if (hasChildren) {
            AbstractCollection children = node.getList(-364794811);
            if (children != null) {
                // Children are wrapped as CaptionChildNode in order before indexing, so i counts
                // positions in the server list.
                AbstractCollection wrapped = new ArrayList<>(ListSizes.sizeOf(children));
                for (ResponseData childNode : (AbstractCollection<ResponseData>) children) {
                    ArgChecks.checkNotNull(childNode);
                    wrapped.add(new CaptionChildNode(null, childNode));
                }
                child = (SliderItem) FirstOrNull.getAt(ImmutableList.copyOf(wrapped), i);
            }
        }
        // Even when the child route is enabled, a missing child at i falls back to the node's own
        // string for the same field.
        if ((Boolean) FieldResolver.resolveCheck(node, new MediaLambda(33)) && child != null) {
            return child.owner.getOptionalString(986649031);
        }
        return node.getOptionalString(986649031);
    }

    /**
     * Builds a mention label from the node's id and an optional value string. The first flag gives
     * "id.value" when the value is non-empty. When that flag is false, the second flag gives
     * either the bare value (valueOnly) or "id.value". Every other case returns the bare id.
     */
    public static final String getMentionText(MentionContainer container, boolean valueOnly) {
        ResponseData node = container.owner;
        boolean primaryCheck = (Boolean) FieldResolver.resolveBooleanField(node, new FieldLambda(25), 1325497822);
        String suffix = "";
        if (primaryCheck) {
            String value = node.getOptionalString(840689681);
            // An empty value does not count as present, so an empty string skips the joined form
            // and the method returns the bare id at the end.
            if (value != null && value.length() != 0) {
                String id = node.getString(3355);
                String fieldValue = node.getOptionalString(840689681);
                if (fieldValue != null) {
                    suffix = fieldValue;
                }
                // Example: id "abc" and value "x" give "abc.x".
                return StringUtils.concat(id, ".", suffix);
            }
        } else {
            // valueOnly only matters on this route; when the first flag is set it is ignored.
            boolean secondaryCheck = (Boolean) FieldResolver.resolveBooleanField(node, new MediaLambda(36), -732121899);
            if (valueOnly) {
                if (secondaryCheck) {
                    String value = node.getOptionalString(840689681);
                    if (value != null && value.length() != 0) {
                        String fieldValue = node.getOptionalString(840689681);
                        if (fieldValue == null) {
                            return "";
                        }
                        // Returns just the value, such as "x", without the id prefix.
                        return fieldValue;
                    }
                }
            } else if (secondaryCheck) {
                String value = node.getOptionalString(840689681);
                if (value != null && value.length() != 0) {
                    String id = node.getString(3355);
                    String fieldValue = node.getOptionalString(840689681);
                    // Same joined form as the first route.
                    return StringUtils.concat(id, ".", fieldValue);
                }
            }
        }
        // Reached when neither route produced a non-empty value; the id field alone is the label.
        return node.getString(3355);
    }

    /**
     * Returns the element at index 1 of the underscore split, or "" when the split has no such
     * element. It fails on a null input because of the check.
     */
    @NeverInline
    public static final String getSuffixAfterUnderscore(String str) {
        ArgChecks.checkNotNullParameter(str, 1);
        String suffix = (String) FirstOrNull.getAt(StringHelper.split(str, new String[]{"_"}, 0), 1);
        return suffix == null ? "" : suffix;
    }

    /**
     * Cuts at the first underscore, so "12_34_56" gives "12". A null input or one without any
     * underscore is returned unchanged.
     */
    @NeverInline
    public static final String getPrefixBeforeUnderscore(String str) {
        if (str != null) {
            int index = StringHelper.indexOfChar(str, '_', 0);
            if (index != -1) {
                return str.substring(0, index);
            }
        }
        return str;
    }

    /**
     * Returns the element at index 0 of the underscore split; the input must be non-null.
     */
    public static final String getFirstSegment(String str) {
        ArgChecks.checkNotNullParameter(str, 1);
        return (String) StringHelper.split(str, new String[]{"_"}, 0).get(0);
    }

    /**
     * Collects every interactive on the media into one new list, one kind after another in a fixed
     * order, and skips each kind whose source list is null. The position of each kind in the
     * result follows this sequence, so callers that scan the list see them in this order.
     */
    public static final ArrayList getAllInteractives(Media media) {
        ArrayList arrayList = new ArrayList<>();
        List mentionItems = media.getMentionItems();
        if (mentionItems != null) {
            // Mention items go first and are converted directly; the GraphQL-backed kinds that
            // follow are first wrapped into sticker objects with a type-specific factory.
            arrayList.addAll(InteractiveConverters.mentionsOf(mentionItems));
        }
        List gqlTagItems = media.getGqlTagItems();
        if (gqlTagItems != null) {
            ArrayList collection = new ArrayList<>(ListSizes.sizeOf(gqlTagItems));
            for (GraphQLItem item : (List<GraphQLItem>) gqlTagItems) {
                ArgChecks.checkNotNull(item);
                // Each item must supply data under this type id; an item without it fails the
                // check below rather than being dropped.
                GraphQLData graphQLData = item.getGraphQLData(-3647852, "itas-android");
                ArgChecks.checkNotNull(graphQLData);
                GraphQLDataFactory factory = new GraphQLDataFactory(ThreadFieldSet.EMPTY, -3647852, "itas-android");
                collection.add(new GqlTagSticker(factory, graphQLData));
            }
            arrayList.addAll(InteractiveConverters.gqlTagsOf(collection));
        }
        List simpleItems = media.getSimpleItems();
        if (simpleItems != null) {
            arrayList.addAll(ReelItemMapper.mapReels(simpleItems));
        }
        List gqlLinkItems = media.getGqlLinkItems();
        if (gqlLinkItems != null) {
            ArrayList collection2 = new ArrayList<>(ListSizes.sizeOf(gqlLinkItems));
            for (GraphQLItem item : (List<GraphQLItem>) gqlLinkItems) {
                ArgChecks.checkNotNull(item);
                GraphQLData graphQLData2 = item.getGraphQLData(1620531821, "itas-android");
                ArgChecks.checkNotNull(graphQLData2);
                GraphQLDataFactory factory = new GraphQLDataFactory(ThreadFieldSet.EMPTY, 1620531821, "itas-android");
                collection2.add(new GqlLinkSticker(factory, graphQLData2));
            }
            arrayList.addAll(InteractiveConverters.gqlLinksOf(collection2));
        }
        List gqlNestedItems = media.getGqlNestedItems();
        if (gqlNestedItems != null) {
            ArrayList collection3 = new ArrayList<>(ListSizes.sizeOf(gqlNestedItems));
            for (GraphQLItem item : (List<GraphQLItem>) gqlNestedItems) {
                ArgChecks.checkNotNull(item);
                GraphQLData graphQLData3 = item.getGraphQLData(1038396475, "itas-android");
                ArgChecks.checkNotNull(graphQLData3);
                // Nested stickers build their factory with GraphQLDataFactory.create, not the
                // constructor with the empty field set used for tags and links.
                GraphQLDataFactory factory = GraphQLDataFactory.create("itas-android", 1038396475);
                collection3.add(new GqlNestedSticker(factory, graphQLData3));
            }
            arrayList.addAll(InteractiveConverters.gqlNestedOf(collection3));
        }
        List dimensionItems = media.getDimensionItems();
        if (dimensionItems != null) {
            arrayList.addAll(InteractiveConverters.dimensionsOf(dimensionItems));
        }
        List locationItems = media.getLocationItems();
        if (locationItems != null) {
            arrayList.addAll(InteractiveConverters.locationsOf(locationItems));
        }
        List pollItems = media.getPollItems();
        if (pollItems != null) {
            arrayList.addAll(InteractiveConverters.pollsOf(pollItems));
        }
        List quizItems = media.getQuizItems();
        if (quizItems != null) {
            arrayList.addAll(InteractiveConverters.quizzesOf(quizItems));
        }
        List countdownItems = media.getCountdownItems();
        if (countdownItems != null) {
            arrayList.addAll(InteractiveConverters.countdownsOf(countdownItems));
        }
        List sliderItems = media.getSliderItems();
        if (sliderItems != null) {
            arrayList.addAll(InteractiveConverters.slidersOf(sliderItems));
        }
        List questionItems = media.getQuestionItems();
        if (questionItems != null) {
            arrayList.addAll(InteractiveConverters.questionsOf(questionItems));
        }
        List emojiItems = media.getEmojiItems();
        if (emojiItems != null) {
            arrayList.addAll(InteractiveConverters.emojisOf(emojiItems));
        }
        List reactionItems = media.getReactionItems();
        if (reactionItems != null) {
            arrayList.addAll(InteractiveConverters.reactionsOf(reactionItems));
        }
        List shoppingItems = media.getShoppingItems();
        if (shoppingItems != null) {
            arrayList.addAll(InteractiveConverters.shoppingOf(shoppingItems));
        }
        List linkItems = media.getLinkItems();
        if (linkItems != null) {
            arrayList.addAll(InteractiveConverters.linksOf(linkItems));
        }
        List productItems = media.getProductItems();
        if (productItems != null) {
            arrayList.addAll(InteractiveConverters.productsOf(productItems));
        }
        List fundraiserItems = media.getFundraiserItems();
        if (fundraiserItems != null) {
            arrayList.addAll(InteractiveConverters.fundraisersOf(fundraiserItems));
        }
        List musicItems = media.getMusicItems();
        if (musicItems != null) {
            arrayList.addAll(InteractiveConverters.musicOf(musicItems));
        }
        List commentItems = media.getCommentItems();
        if (commentItems != null) {
            arrayList.addAll(InteractiveConverters.commentsOf(commentItems));
        }
        List giftItems = media.getGiftItems();
        // Gift items fall back to the alternative gift list only when the primary list is null; an
        // empty primary list is used as is.
        if (giftItems != null || (giftItems = media.getFallbackGiftItems()) != null) {
            arrayList.addAll(InteractiveConverters.giftsOf(giftItems));
        }
        List placeItems = media.getPlaceItems();
        if (placeItems != null) {
            arrayList.addAll(InteractiveConverters.placesOf(placeItems));
        }
        List hashtagItems = media.getHashtagItems();
        if (hashtagItems != null) {
            arrayList.addAll(InteractiveConverters.hashtagsOf(hashtagItems));
        }
        List eventItems = media.getEventItems();
        if (eventItems != null) {
            arrayList.addAll(InteractiveConverters.eventsOf(eventItems));
        }
        List mediaTapItems = media.getMediaTapItems();
        if (mediaTapItems != null) {
            arrayList.addAll(InteractiveConverters.mediaTapsOf(mediaTapItems));
        }
        // The slider kind contributes at most one interactive, built from the first slider sticker
        // by getSliderInteractive.
        List sliderInteractive = getSliderInteractive(media);
        if (sliderInteractive != null) {
            arrayList.addAll(sliderInteractive);
        }
        // This node is required: a media without it throws here instead of skipping the live-item
        // kind, and the same holds for the raw sticker, poll and mention nodes below.
        ResponseData liveItemNode = media.getNodeField("itas-android", -1888008020);
        ArgChecks.checkNotNull(liveItemNode);
        GraphQLDataFactory liveItemFactory = GraphQLDataFactory.create("itas-android", -1888008020);
        List liveItemInteractives = getLiveItemInteractives(new LiveItemStickerList(liveItemFactory, liveItemNode));
        if (liveItemInteractives != null) {
            arrayList.addAll(liveItemInteractives);
        }
        ResponseData rawNode = media.getNodeField("itas-android", -1747711292);
        ArgChecks.checkNotNull(rawNode);
        // The shared empty field set is reused for every factory built later in this method.
        ThreadFieldSet emptyFieldSet = ThreadFieldSet.EMPTY;
        List interactivesFromRaw = getInteractivesFromRaw(rawNode);
        if (interactivesFromRaw != null) {
            arrayList.addAll(interactivesFromRaw);
        }
        List mentionStickers = media.getMentionStickers();
        if (mentionStickers != null) {
            ArrayList collection4 = new ArrayList<>(ListSizes.sizeOf(mentionStickers));
            for (GraphQLItem item : (List<GraphQLItem>) mentionStickers) {
                ArgChecks.checkNotNull(item);
                GraphQLData graphQLData4 = item.getGraphQLData(-1463645491, "itas-android");
                ArgChecks.checkNotNull(graphQLData4);
                GraphQLDataFactory factory = new GraphQLDataFactory(emptyFieldSet, -1463645491, "itas-android");
                collection4.add(new GqlMentionSticker(factory, graphQLData4));
            }
            arrayList.addAll(InteractiveConverters.mentionStickersOf(collection4));
        }
        List tagStickers = media.getTagStickers();
        if (tagStickers != null) {
            arrayList.addAll(InteractiveConverters.tagStickersOf(tagStickers));
        }
        List stickers = media.getStickers();
        if (stickers != null) {
            arrayList.addAll(InteractiveConverters.stickersOf(stickers));
        }
        // Interactives already cached on the media take precedence. The fallback tappables are
        // converted only when no cache exists, and that conversion is held in a local variable,
        // not written back to media.cachedInteractives.
        List cachedInteractives = media.cachedInteractives;
        if (cachedInteractives == null) {
            List fallbackTappables = media.getFallbackTappables();
            if (fallbackTappables != null) {
                cachedInteractives = InteractiveConverters.fallbackOf(fallbackTappables);
                arrayList.addAll(cachedInteractives);
            }
        } else {
            arrayList.addAll(cachedInteractives);
        }
        List answerItems = media.getAnswerItems();
        if (answerItems != null) {
            arrayList.addAll(InteractiveConverters.answersOf(answerItems));
        }
        List editableItems = media.getEditableItems();
        if (editableItems != null) {
            arrayList.addAll(InteractiveConverters.editablesOf(editableItems));
        }
        List tappableItems = media.getTappableItems();
        if (tappableItems != null) {
            // Tappables are converted with the result of filtering the media's privacy resolution,
            // so that filter applies to this kind.
            arrayList.addAll(InteractiveConverters.tappablesOf(tappableItems, PrivacyFilter.filter(PrivacyResolver.resolve(media))));
        }
        List spoilerItems = media.getSpoilerItems();
        if (spoilerItems != null) {
            arrayList.addAll(InteractiveConverters.spoilersOf(spoilerItems));
        }
        List liveItems = media.getLiveItems();
        if (liveItems != null) {
            arrayList.addAll(InteractiveConverters.livesOf(liveItems));
        }
        List feedItems = media.getFeedItems();
        if (feedItems != null) {
            arrayList.addAll(InteractiveConverters.feedItemsOf(feedItems));
        }
        List chatItems = media.getChatItems();
        if (chatItems != null) {
            arrayList.addAll(InteractiveConverters.chatsOf(chatItems));
        }
        List liveInteractives = media.getLiveInteractives();
        if (liveInteractives != null) {
            arrayList.addAll(InteractiveConverters.liveListOf(liveInteractives));
        }
        List interactiveC = media.getInteractiveC();
        if (interactiveC != null) {
            arrayList.addAll(InteractiveConverters.captionItemsOf(interactiveC));
        }
        List interactiveI2 = media.getInteractiveI2();
        if (interactiveI2 != null) {
            arrayList.addAll(InteractiveConverters.interactiveCOf(interactiveI2));
        }
        List interactiveG = media.getInteractiveG();
        if (interactiveG != null) {
            arrayList.addAll(InteractiveConverters.interactiveDOf(interactiveG));
        }
        List interactiveH = media.getInteractiveH();
        if (interactiveH != null) {
            arrayList.addAll(InteractiveConverters.interactiveEOf(interactiveH));
        }
        ResponseData pollNode = media.getNodeField("itas-android", 429061407);
        ArgChecks.checkNotNull(pollNode);
        GraphQLDataFactory pollFactory = GraphQLDataFactory.create("itas-android", 429061407);
        List pollInteractives = getPollInteractives(new PollStickerList(pollFactory, pollNode));
        if (pollInteractives != null) {
            arrayList.addAll(pollInteractives);
        }
        List interactiveF = media.getInteractiveF();
        if (interactiveF != null) {
            arrayList.addAll(InteractiveConverters.interactiveFOf(interactiveF));
        }
        List interactiveD = media.getInteractiveD();
        if (interactiveD != null) {
            arrayList.addAll(InteractiveConverters.interactiveGOf(interactiveD));
        }
        List interactiveE = media.getInteractiveE();
        if (interactiveE != null) {
            arrayList.addAll(InteractiveConverters.interactiveHOf(interactiveE));
        }
        ResponseData mentionNode = media.getNodeField("itas-android", 688344788);
        ArgChecks.checkNotNull(mentionNode);
        // Mention stickers are read straight from the node in three passes: wrap each child, wrap
        // its required data object, then turn each into a MENTION Interactive with the standard
        // fields plus two labels.
        AbstractCollection mentionChildren = mentionNode.getList(1511768959);
        if (mentionChildren != null) {
            AbstractCollection wrapped = new ArrayList<>(ListSizes.sizeOf(mentionChildren));
            for (ResponseData childNode : (AbstractCollection<ResponseData>) mentionChildren) {
                ArgChecks.checkNotNull(childNode);
                wrapped.add(new MentionStickerNode(null, childNode));
            }
            AbstractCollection copied = ImmutableList.copyOf(wrapped);
            ArrayList stickerData = new ArrayList<>(ListSizes.sizeOf(copied));
            for (SliderItem item : (AbstractCollection<SliderItem>) copied) {
                ResponseData dataNode = item.owner.getRequiredObject(1570380215);
                ArgChecks.checkNotNull(dataNode);
                // The factory uses a type id that differs from the field id read just above; each
                // MentionStickerData is built with that id.
                GraphQLDataFactory factory = new GraphQLDataFactory(emptyFieldSet, -1931744907, "itas-android");
                stickerData.add(new MentionStickerData(factory, dataNode));
            }
            AbstractCollection mentionInteractives = new ArrayList<>(ListSizes.sizeOf(stickerData));
            for (SliderItem item : (ArrayList<SliderItem>) stickerData) {
                ArgChecks.checkNotNull(item);
                ResponseData node = item.owner;
                Number number = node.getOptionalNumber(120);
                Float f = null;
                // Each optional number is narrowed from double to Float, so precision beyond float
                // is lost; a missing number stays null instead of becoming 0.
                Float f1 = number != null ? Float.valueOf((float) number.doubleValue()) : null;
                Number number1 = node.getOptionalNumber(121);
                Float f2 = number1 != null ? Float.valueOf((float) number1.doubleValue()) : null;
                Number number2 = node.getOptionalNumber(122);
                Float f3 = number2 != null ? Float.valueOf((float) number2.doubleValue()) : null;
                Number number3 = node.getOptionalNumber(113126854);
                Float f4 = number3 != null ? Float.valueOf((float) number3.doubleValue()) : null;
                Number number4 = node.getOptionalNumber(-1221029593);
                Float f5 = number4 != null ? Float.valueOf((float) number4.doubleValue()) : null;
                Number number5 = node.getOptionalNumber(-40300674);
                if (number5 != null) {
                    f = (float) number5.doubleValue();
                }
                Integer integer = node.getOptionalInt(-753448353);
                Integer integer1 = node.getOptionalInt(-389942488);
                Integer integer2 = node.getOptionalInt(-1128035601);
                String s = node.getOptionalString(1615288471);
                String s1 = node.getOptionalString(-309882753);
                String s2 = node.getOptionalString(3355);
                InteractiveType type = InteractiveType.MENTION;
                Interactive interactive = new Interactive(type, f1, f2, f3, f4, f5, f, integer, integer1, integer2, s, s1,
                        s2);
                // The two labels are set after construction because the shared Interactive
                // constructor takes only the common geometry, timing and text fields.
                interactive.primaryLabel = node.getOptionalString(-1467936927);
                interactive.secondaryLabel = node.getOptionalString(-1112211530);
                mentionInteractives.add(interactive);
            }
            arrayList.addAll(mentionInteractives);
        }
        List mediaTapItemsAlt = media.getMediaTapItemsAlt();
        if (mediaTapItemsAlt != null) {
            arrayList.addAll(InteractiveConverters.interactiveIOf(mediaTapItemsAlt));
        }
        List interactiveJ = media.getInteractiveJ();
        if (interactiveJ != null) {
            arrayList.addAll(InteractiveConverters.interactiveJOf(interactiveJ));
        }
        // Thread items go last, each wrapped with its own type id before conversion.
        List threadItems = media.getThreadItems();
        if (threadItems != null) {
            ArrayList collection9 = new ArrayList<>(ListSizes.sizeOf(threadItems));
            for (ThreadItemMedia item : (List<ThreadItemMedia>) threadItems) {
                ArgChecks.checkNotNull(item);
                GraphQLData graphQLData5 = item.getGraphQLData(1618289152, "itas-android");
                ArgChecks.checkNotNull(graphQLData5);
                GraphQLDataFactory factory = new GraphQLDataFactory(emptyFieldSet, 1618289152, "itas-android");
                collection9.add(new GqlThreadItemSticker(factory, graphQLData5));
            }
            arrayList.addAll(InteractiveConverters.threadItemsOf(collection9));
        }
        return arrayList;
    }

    /**
     * Maps each carousel child's analytics id to a list built from that child's related-item node.
     * Children without thread item media still get an empty list, so every child has an entry.
     * When two children share an id, the later child's list replaces the earlier one.
     */
    public static final HashMap getChildInteractiveMap(Media media) {
        HashMap hashMap = new HashMap<>();
        List carouselChildren = media.getCarouselChildren();
        if (carouselChildren != null) {
            for (Media child : (List<Media>) carouselChildren) {
                ThreadItemMedia threadItem = child.getThreadItemMedia();
                ArrayList related;
                if (threadItem != null) {
                    // A thread item without this data, or without the required related object,
                    // throws instead of producing an empty list.
                    ResponseData node = threadItem.getGraphQLData(1612951251, "itas-android");
                    ArgChecks.checkNotNull(node);
                    ResponseData relatedNode = node.getRequiredObject(-2109765760);
                    ArgChecks.checkNotNull(relatedNode);
                    GraphQLDataFactory factory = GraphQLDataFactory.create("itas-android", 42916646);
                    ArrayList mapped = RelatedItemMapper.map(new RelatedItem(factory, relatedNode));
                    // The mapped result is copied into a new ArrayList, so later changes to the
                    // map's lists do not touch the mapper's output.
                    related = new ArrayList<>(mapped);
                } else {
                    related = new ArrayList<>();
                }
                hashMap.put(child.analyticsLogger.id, related);
            }
        }
        return hashMap;
    }

    /**
     * Maps each carousel child's analytics id to the list ChildInteractiveReader reads for that
     * child. A null read becomes an empty list, and duplicate ids keep the last child's list.
     */
    public static final HashMap getChildSuggestionMap(Media media) {
        HashMap hashMap = new HashMap<>();
        List carouselChildren = media.getCarouselChildren();
        if (carouselChildren != null) {
            for (Media child : (List<Media>) carouselChildren) {
                ArgChecks.checkNotNull(child);
                ArrayList read = ChildInteractiveReader.read(new ChildInteractiveSource(child));
                if (read == null) {
                    read = new ArrayList<>();
                }
                hashMap.put(child.analyticsLogger.id, read);
            }
        }
        return hashMap;
    }

    /**
     * Builds one MEDIA Interactive per entry of the node's sticker list, copying the common fields
     * plus sticker state, product type, media type, two labels, a flag and an owner label. The
     * result is null when the list field is absent and empty when it is present but empty.
     */
    public static List getInteractivesFromRaw(ResponseData node) {
        AbstractCollection children = node.getList(933243789);
        ArrayList list;
        if (children != null) {
            AbstractCollection wrapped = new ArrayList<>(ListSizes.sizeOf(children));
            for (ResponseData childNode : (AbstractCollection<ResponseData>) children) {
                ArgChecks.checkNotNull(childNode);
                wrapped.add(new MediaStickerNode(null, childNode));
            }
            AbstractCollection copied = ImmutableList.copyOf(wrapped);
            list = new ArrayList<>();
            for (SliderItem item : (AbstractCollection<SliderItem>) copied) {
                // Every entry must carry the sticker object; one without it throws rather than
                // being skipped.
                ResponseData stickerNode = item.owner.getRequiredObject(343116998);
                ArgChecks.checkNotNull(stickerNode);
                Float f = null;
                Number number = stickerNode.getOptionalNumber(120);
                String ownerLabel = null;
                Float f1 = number != null ? Float.valueOf((float) number.doubleValue()) : null;
                Number number1 = stickerNode.getOptionalNumber(121);
                Float f2 = number1 != null ? Float.valueOf((float) number1.doubleValue()) : null;
                Number number2 = stickerNode.getOptionalNumber(122);
                Float f3 = number2 != null ? Float.valueOf((float) number2.doubleValue()) : null;
                Number number3 = stickerNode.getOptionalNumber(113126854);
                Float f4 = number3 != null ? Float.valueOf((float) number3.doubleValue()) : null;
                Number number4 = stickerNode.getOptionalNumber(-1221029593);
                Float f5 = number4 != null ? Float.valueOf((float) number4.doubleValue()) : null;
                Number number5 = stickerNode.getOptionalNumber(-40300674);
                if (number5 != null) {
                    f = (float) number5.doubleValue();
                }
                Integer integer = stickerNode.getOptionalInt(-753448353);
                Integer integer1 = stickerNode.getOptionalInt(-389942488);
                Integer integer2 = stickerNode.getOptionalInt(-1128035601);
                String s1 = stickerNode.getOptionalString(1615288471);
                String s2 = stickerNode.getOptionalString(-309882753);
                String s3 = stickerNode.getOptionalString(3355);
                InteractiveType type = InteractiveType.MEDIA;
                Interactive interactive = new Interactive(type, f1, f2, f3, f4, f5, f, integer, integer1, integer2, s1, s2,
                        s3);
                String stateValue = stickerNode.getOptionalString(-674115137);
                // A state string missing from StickerState.VALUE_MAP, including a missing one
                // (null key), is recorded as UNRECOGNIZED, so stickerState is never null.
                StickerState state = (StickerState) StickerState.VALUE_MAP.get(stateValue);
                if (state == null) {
                    state = StickerState.UNRECOGNIZED;
                }
                interactive.stickerState = state;
                EnumEntries entries = ProductType.ENTRIES;
                String productTypeValue = stickerNode.getOptionalString(1014577290);
                String mediaTypeName = "";
                // A missing product type or media type string is turned into "" before parsing, so
                // fromString receives "" rather than null.
                if (productTypeValue == null) {
                    productTypeValue = "";
                }
                interactive.productType = ProductType.fromString(productTypeValue);
                String mediaTypeValue = stickerNode.getOptionalString(1939875509);
                if (mediaTypeValue != null) {
                    mediaTypeName = mediaTypeValue;
                }
                interactive.mediaType = MediaType.fromString(mediaTypeName);
                interactive.mediaLabel = stickerNode.getOptionalString(-900774058);
                interactive.mediaSubLabel = stickerNode.getOptionalString(-132852200);
                Boolean flag = stickerNode.getOptionalBoolean(1353604156);
                // A missing boolean counts as false.
                interactive.mediaFlag = flag != null ? flag.booleanValue() : false;
                // The owner label comes from an optional nested object and stays null when that
                // object is absent.
                ResponseData ownerNode = stickerNode.getObject(1926580662);
                if (ownerNode != null) {
                    ownerLabel = ownerNode.getOptionalString(-2059483480);
                }
                interactive.ownerLabel = ownerLabel;
                list.add(interactive);
            }
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Returns the carousel children only when ChildPolicy reports that the media has children.
     * Otherwise it returns null, even when a children list exists.
     */
    public static final List getChildrenIfCarousel(Media media) {
        if (!ChildPolicy.hasChildren(RelationSource.get(media))) {
            return null;
        }
        return media.getCarouselChildren();
    }

    /**
     * Returns a one-element list holding a SLIDER_INTERACTIVE built from the first slider sticker
     * only; further stickers are ignored. It returns null when there are no slider stickers.
     */
    public static final List getSliderInteractive(Media media) {
        List sliderStickers = media.getSliderStickers();
        Float f = null;
        if (sliderStickers != null && !sliderStickers.isEmpty()) {
            SliderSticker sticker = (SliderSticker) sliderStickers.get(0);
            ArgChecks.checkNotNullParameter(sticker, 0);
            Number number = sticker.getStartX();
            Float f1 = number != null ? Float.valueOf((float) number.doubleValue()) : null;
            Number number1 = sticker.getStartY();
            Float f2 = number1 != null ? Float.valueOf((float) number1.doubleValue()) : null;
            Number number2 = sticker.getEndX();
            Float f3 = number2 != null ? Float.valueOf((float) number2.doubleValue()) : null;
            Number number3 = sticker.getEndY();
            Float f4 = number3 != null ? Float.valueOf((float) number3.doubleValue()) : null;
            Number number4 = sticker.getRotation();
            // Rotation and scale fill the sixth and seventh constructor slots here. Each missing
            // number stays null, just as the local f is null.
            Float f5 = number4 != null ? Float.valueOf((float) number4.doubleValue()) : f;
            Number number5 = sticker.getScale();
            Float f6 = number5 != null ? Float.valueOf((float) number5.doubleValue()) : null;
            Integer tapX = sticker.getTapX();
            Integer tapY = sticker.getTapY();
            Integer duration = sticker.getDuration();
            String text = sticker.getText();
            String label = sticker.getLabel();
            String id = sticker.getId();
            InteractiveType type = InteractiveType.SLIDER_INTERACTIVE;
            Interactive interactive = new Interactive(type, f1, f2, f3, f4, f5, f6, tapX, tapY, duration, text, label, id);
            // When the media also has media-tap items, the converted taps decide the link. The
            // first tap's linkedData is copied onto the slider, and parentType is set to the
            // slider's own type.
            List mediaTapItems = media.getMediaTapItems();
            if (mediaTapItems != null) {
                List mediaTaps = InteractiveConverters.mediaTapsOf(mediaTapItems);
                if (!mediaTaps.isEmpty()) {
                    interactive.parentType = type;
                    interactive.linkedData = ((Interactive) mediaTaps.get(0)).linkedData;
                }
            }
            // Collections.singletonList gives an immutable list, so callers cannot add to this
            // result.
            return Collections.singletonList(interactive);
        }
        return null;
    }

    /**
     * Returns only the interactives of one kind, picked by the enum's ordinal. The mapping depends
     * on the declaration order of InteractiveType, so reordering or inserting constants changes
     * which branch each type reaches. Most branches return null when their source list is absent.
     */
    public static final List getInteractivesByType(Media media, InteractiveType interactiveType) {
        List list;
        ArrayList arrayList;
        switch (interactiveType.ordinal()) {
            // These ordinals have no source on this media and always give null, unlike ordinals
            // missing from the switch, which throw in the default branch.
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
                return null;
            case 3:
                // The cached interactives are returned as they are, through the break. The
                // fallback tappables are converted only when there is no cache, and that result is
                // not stored.
                list = media.cachedInteractives;
                if (list == null) {
                    List fallbackTappables = media.getFallbackTappables();
                    if (fallbackTappables != null) {
                        return InteractiveConverters.fallbackOf(fallbackTappables);
                    }
                    return null;
                }
                break;
            case 4:
                {
                    List answerItems = media.getAnswerItems();
                    if (answerItems != null) {
                        return InteractiveConverters.answersOf(answerItems);
                    }
                    return null;
                }
            case 7:
                {
                    List sliderItems = media.getSliderItems();
                    if (sliderItems != null) {
                        return InteractiveConverters.slidersOf(sliderItems);
                    }
                    return null;
                }
            case 12:
                {
                    List interactiveG = media.getInteractiveG();
                    if (interactiveG != null) {
                        return InteractiveConverters.interactiveDOf(interactiveG);
                    }
                    return null;
                }
            case 13:
                {
                    List interactiveH = media.getInteractiveH();
                    if (interactiveH != null) {
                        return InteractiveConverters.interactiveEOf(interactiveH);
                    }
                    return null;
                }
            case 15:
                {
                    List gqlTagItems = media.getGqlTagItems();
                    if (gqlTagItems != null) {
                        ArrayList collection = new ArrayList<>(ListSizes.sizeOf(gqlTagItems));
                        for (GraphQLItem item : (List<GraphQLItem>) gqlTagItems) {
                            ArgChecks.checkNotNull(item);
                            GraphQLData graphQLData = item.getGraphQLData(-3647852, "itas-android");
                            ArgChecks.checkNotNull(graphQLData);
                            GraphQLDataFactory factory = new GraphQLDataFactory(ThreadFieldSet.EMPTY, -3647852, "itas-android");
                            collection.add(new GqlTagSticker(factory, graphQLData));
                        }
                        return InteractiveConverters.gqlTagsOf(collection);
                    }
                    return null;
                }
            case 16:
                {
                    List feedItems = media.getFeedItems();
                    if (feedItems != null) {
                        return InteractiveConverters.feedItemsOf(feedItems);
                    }
                    return null;
                }
            case 18:
                {
                    List editableItems = media.getEditableItems();
                    if (editableItems != null) {
                        return InteractiveConverters.editablesOf(editableItems);
                    }
                    return null;
                }
            case 19:
                {
                    List simpleItems = media.getSimpleItems();
                    if (simpleItems != null) {
                        return ReelItemMapper.mapReels(simpleItems);
                    }
                    return null;
                }
            case 21:
                {
                    List gqlLinkItems = media.getGqlLinkItems();
                    List links;
                    if (gqlLinkItems != null) {
                        ArrayList collection2 = new ArrayList<>(ListSizes.sizeOf(gqlLinkItems));
                        for (GraphQLItem item : (List<GraphQLItem>) gqlLinkItems) {
                            ArgChecks.checkNotNull(item);
                            GraphQLData graphQLData2 = item.getGraphQLData(1620531821, "itas-android");
                            ArgChecks.checkNotNull(graphQLData2);
                            GraphQLDataFactory factory = new GraphQLDataFactory(ThreadFieldSet.EMPTY, 1620531821, "itas-android");
                            collection2.add(new GqlLinkSticker(factory, graphQLData2));
                        }
                        // Links and nested stickers are both gathered, each defaulting to the
                        // empty field set when absent, and merged as plus(nested, links).
                        links = InteractiveConverters.gqlLinksOf(collection2);
                    } else {
                        links = ThreadFieldSet.EMPTY;
                    }
                    List gqlNestedItems = media.getGqlNestedItems();
                    List nested;
                    if (gqlNestedItems != null) {
                        ArrayList collection3 = new ArrayList<>(ListSizes.sizeOf(gqlNestedItems));
                        for (GraphQLItem item : (List<GraphQLItem>) gqlNestedItems) {
                            ArgChecks.checkNotNull(item);
                            GraphQLData graphQLData3 = item.getGraphQLData(1038396475, "itas-android");
                            ArgChecks.checkNotNull(graphQLData3);
                            GraphQLDataFactory factory = GraphQLDataFactory.create("itas-android", 1038396475);
                            collection3.add(new GqlNestedSticker(factory, graphQLData3));
                        }
                        nested = InteractiveConverters.gqlNestedOf(collection3);
                    } else {
                        nested = ThreadFieldSet.EMPTY;
                    }
                    ArrayList combined = FirstOrNull.plus(nested, links);
                    // An empty merged list is reported as null, so null here means neither kind
                    // yielded anything.
                    if (!combined.isEmpty()) {
                        return combined;
                    }
                    return null;
                }
            case 23:
                {
                    ResponseData node = media.getNodeField("itas-android", -1747711292);
                    ArgChecks.checkNotNull(node);
                    // Shares getInteractivesFromRaw with getAllInteractives; a missing node throws
                    // here too.
                    return getInteractivesFromRaw(node);
                }
            case 24:
                {
                    List mentionStickers = media.getMentionStickers();
                    if (mentionStickers != null) {
                        ArrayList collection4 = new ArrayList<>(ListSizes.sizeOf(mentionStickers));
                        for (GraphQLItem item : (List<GraphQLItem>) mentionStickers) {
                            ArgChecks.checkNotNull(item);
                            GraphQLData graphQLData4 = item.getGraphQLData(-1463645491, "itas-android");
                            ArgChecks.checkNotNull(graphQLData4);
                            GraphQLDataFactory factory = new GraphQLDataFactory(ThreadFieldSet.EMPTY, -1463645491, "itas-android");
                            collection4.add(new GqlMentionSticker(factory, graphQLData4));
                        }
                        return InteractiveConverters.mentionStickersOf(collection4);
                    }
                    return null;
                }
            // Two ordinals share the mention conversion.
            case 25:
            case 26:
                {
                    List mentionItems = media.getMentionItems();
                    if (mentionItems != null) {
                        return InteractiveConverters.mentionsOf(mentionItems);
                    }
                    return null;
                }
            case 29:
                {
                    List chatItems = media.getChatItems();
                    if (chatItems != null) {
                        return InteractiveConverters.chatsOf(chatItems);
                    }
                    return null;
                }
            case 30:
                {
                    List placeItems = media.getPlaceItems();
                    if (placeItems != null) {
                        return InteractiveConverters.placesOf(placeItems);
                    }
                    return null;
                }
            case 31:
                return getSliderInteractive(media);
            case 32:
                {
                    List mediaTapItems = media.getMediaTapItems();
                    if (mediaTapItems != null) {
                        return InteractiveConverters.mediaTapsOf(mediaTapItems);
                    }
                    return null;
                }
            case 33:
                {
                    List shoppingItems = media.getShoppingItems();
                    if (shoppingItems != null) {
                        return InteractiveConverters.shoppingOf(shoppingItems);
                    }
                    return null;
                }
            case 34:
                {
                    List dimensionItems = media.getDimensionItems();
                    if (dimensionItems != null) {
                        return InteractiveConverters.dimensionsOf(dimensionItems);
                    }
                    return null;
                }
            // Two ordinals share the product conversion.
            case 35:
            case 39:
                {
                    List productItems = media.getProductItems();
                    if (productItems != null) {
                        return InteractiveConverters.productsOf(productItems);
                    }
                    return null;
                }
            // Same gift fallback as in getAllInteractives: the alternative list is used only when
            // the primary one is null.
            case 37:
                {
                    List giftItems = media.getGiftItems();
                    if (giftItems == null) {
                        giftItems = media.getFallbackGiftItems();
                        if (giftItems == null) {
                            return null;
                        }
                    }
                    return InteractiveConverters.giftsOf(giftItems);
                }
            case 40:
                {
                    List locationItems = media.getLocationItems();
                    if (locationItems != null) {
                        return InteractiveConverters.locationsOf(locationItems);
                    }
                    return null;
                }
            case 41:
                {
                    List pollItems = media.getPollItems();
                    if (pollItems != null) {
                        return InteractiveConverters.pollsOf(pollItems);
                    }
                    return null;
                }
            case 42:
                {
                    List countdownItems = media.getCountdownItems();
                    if (countdownItems != null) {
                        return InteractiveConverters.countdownsOf(countdownItems);
                    }
                    return null;
                }
            case 43:
                {
                    List linkItems = media.getLinkItems();
                    if (linkItems != null) {
                        return InteractiveConverters.linksOf(linkItems);
                    }
                    return null;
                }
            case 45:
                {
                    List hashtagItems = media.getHashtagItems();
                    if (hashtagItems != null) {
                        return InteractiveConverters.hashtagsOf(hashtagItems);
                    }
                    return null;
                }
            case 46:
                {
                    List liveItems = media.getLiveItems();
                    if (liveItems != null) {
                        return InteractiveConverters.livesOf(liveItems);
                    }
                    return null;
                }
            case 47:
                {
                    List stickers = media.getStickers();
                    if (stickers != null) {
                        return InteractiveConverters.stickersOf(stickers);
                    }
                    return null;
                }
            case 48:
                {
                    List eventItems = media.getEventItems();
                    if (eventItems != null) {
                        return InteractiveConverters.eventsOf(eventItems);
                    }
                    return null;
                }
            case 49:
                {
                    List questionItems = media.getQuestionItems();
                    if (questionItems != null) {
                        return InteractiveConverters.questionsOf(questionItems);
                    }
                    return null;
                }
            case 50:
                {
                    ResponseData node = media.getNodeField("itas-android", -1888008020);
                    ArgChecks.checkNotNull(node);
                    GraphQLDataFactory factory = GraphQLDataFactory.create("itas-android", -1888008020);
                    // The live-item list, which may be null, leaves the switch through break and
                    // is returned at the end.
                    list = getLiveItemInteractives(new LiveItemStickerList(factory, node));
                    break;
                }
            case 51:
                {
                    List quizItems = media.getQuizItems();
                    if (quizItems != null) {
                        return InteractiveConverters.quizzesOf(quizItems);
                    }
                    return null;
                }
            case 53:
                {
                    List tagStickers = media.getTagStickers();
                    if (tagStickers != null) {
                        return InteractiveConverters.tagStickersOf(tagStickers);
                    }
                    return null;
                }
            case 54:
                {
                    List emojiItems = media.getEmojiItems();
                    if (emojiItems != null) {
                        return InteractiveConverters.emojisOf(emojiItems);
                    }
                    return null;
                }
            case 55:
                {
                    List reactionItems = media.getReactionItems();
                    if (reactionItems != null) {
                        return InteractiveConverters.reactionsOf(reactionItems);
                    }
                    return null;
                }
            case 56:
                {
                    List spoilerItems = media.getSpoilerItems();
                    if (spoilerItems != null) {
                        return InteractiveConverters.spoilersOf(spoilerItems);
                    }
                    return null;
                }
            case 58:
                {
                    List interactiveC = media.getInteractiveC();
                    if (interactiveC != null) {
                        return InteractiveConverters.captionItemsOf(interactiveC);
                    }
                    return null;
                }
            case 59:
                {
                    List interactiveI2 = media.getInteractiveI2();
                    if (interactiveI2 != null) {
                        return InteractiveConverters.interactiveCOf(interactiveI2);
                    }
                    return null;
                }
            case 62:
                {
                    List fundraiserItems = media.getFundraiserItems();
                    if (fundraiserItems != null) {
                        return InteractiveConverters.fundraisersOf(fundraiserItems);
                    }
                    return null;
                }
            case 64:
                {
                    List locationStickers = media.getLocationStickers();
                    if (locationStickers != null) {
                        // Location stickers are built inline as LOCATION interactives with only
                        // the common fields; the list is assigned to list so the break returns it.
                        arrayList = new ArrayList<>(ListSizes.sizeOf(locationStickers));
                        list = arrayList;
                        for (GraphQLItem item : (List<GraphQLItem>) locationStickers) {
                            ArgChecks.checkNotNull(item);
                            // Each sticker must supply data under this type id, or the check below
                            // throws.
                            ResponseData node = item.getGraphQLData(-29541681, "itas-android");
                            ArgChecks.checkNotNull(node);
                            Number number = node.getOptionalNumber(120);
                            Float f = null;
                            Float f1 = number != null ? Float.valueOf((float) number.doubleValue()) : null;
                            Number number1 = node.getOptionalNumber(121);
                            Float f2 = number1 != null ? Float.valueOf((float) number1.doubleValue()) : null;
                            Number number2 = node.getOptionalNumber(122);
                            Float f3 = number2 != null ? Float.valueOf((float) number2.doubleValue()) : null;
                            Number number3 = node.getOptionalNumber(113126854);
                            Float f4 = number3 != null ? Float.valueOf((float) number3.doubleValue()) : null;
                            Number number4 = node.getOptionalNumber(-1221029593);
                            Float f5 = number4 != null ? Float.valueOf((float) number4.doubleValue()) : null;
                            Number number5 = node.getOptionalNumber(-40300674);
                            if (number5 != null) {
                                f = (float) number5.doubleValue();
                            }
                            Integer integer = node.getOptionalInt(-753448353);
                            Integer integer1 = node.getOptionalInt(-389942488);
                            Integer integer2 = node.getOptionalInt(-1128035601);
                            String s = node.getOptionalString(1615288471);
                            String s1 = node.getOptionalString(-309882753);
                            String s2 = node.getOptionalString(3355);
                            InteractiveType type = InteractiveType.LOCATION;
                            arrayList.add(new Interactive(type, f1, f2, f3, f4, f5, f, integer, integer1, integer2, s, s1, s2));
                        }
                        break;
                    }
                    return null;
                }
            case 68:
                {
                    List liveInteractives = media.getLiveInteractives();
                    if (liveInteractives != null) {
                        return InteractiveConverters.liveListOf(liveInteractives);
                    }
                    return null;
                }
            case 69:
                {
                    List tappableItems = media.getTappableItems();
                    if (tappableItems != null) {
                        return InteractiveConverters.tappablesOf(tappableItems, PrivacyFilter.filter(PrivacyResolver.resolve(media)));
                    }
                    return null;
                }
            case 73:
                {
                    // Caption stickers are built inline. Besides the common fields they carry
                    // captionData, a width scale, a rotation value and two insets, each read as
                    // optional numbers narrowed to Float.
                    List captionStickers = media.getCaptionStickers();
                    if (captionStickers != null) {
                        arrayList = new ArrayList<>(ListSizes.sizeOf(captionStickers));
                        list = arrayList;
                        for (CaptionStickerTappableObject sticker : (List<CaptionStickerTappableObject>) captionStickers) {
                            ArgChecks.checkNotNull(sticker);
                            ResponseData node = sticker.getGraphQLData(-1819863079, "itas-android");
                            ArgChecks.checkNotNull(node);
                            Number number = node.getOptionalNumber(120);
                            Float f = null;
                            Float f1 = number != null ? Float.valueOf((float) number.doubleValue()) : null;
                            Number number1 = node.getOptionalNumber(121);
                            Float f2 = number1 != null ? Float.valueOf((float) number1.doubleValue()) : null;
                            Number number2 = node.getOptionalNumber(122);
                            Float f3 = number2 != null ? Float.valueOf((float) number2.doubleValue()) : null;
                            Number number3 = node.getOptionalNumber(113126854);
                            Float f4 = number3 != null ? Float.valueOf((float) number3.doubleValue()) : null;
                            Number number4 = node.getOptionalNumber(-1221029593);
                            Float f5 = number4 != null ? Float.valueOf((float) number4.doubleValue()) : null;
                            Number number5 = node.getOptionalNumber(-40300674);
                            // Unlike the other builders, this one puts the sixth number into its
                            // own f6. f stays null until the last inset is read.
                            Float f6 = number5 != null ? Float.valueOf((float) number5.doubleValue()) : null;
                            Integer integer = node.getOptionalInt(-753448353);
                            Integer integer1 = node.getOptionalInt(-389942488);
                            Integer integer2 = node.getOptionalInt(-1128035601);
                            String s = node.getOptionalString(1615288471);
                            String s1 = node.getOptionalString(-309882753);
                            String s2 = node.getOptionalString(3355);
                            InteractiveType type = InteractiveType.CAPTION;
                            Interactive interactive = new Interactive(type, f1, f2, f3, f4, f5, f6, integer, integer1,
                                    integer2, s, s1, s2);
                            interactive.captionData = sticker.getCaptionData();
                            Number number6 = node.getOptionalNumber(1106770299);
                            interactive.widthScale = number6 != null ? Float.valueOf((float) number6.doubleValue()) : null;
                            Number number7 = node.getOptionalNumber(-557632268);
                            interactive.rotationValue = number7 != null ? Float.valueOf((float) number7.doubleValue()) : null;
                            Number number8 = node.getOptionalNumber(1910893251);
                            interactive.horizontalInset = number8 != null ? Float.valueOf((float) number8.doubleValue()) : null;
                            Number number9 = node.getOptionalNumber(1910893252);
                            // A missing vertical inset leaves verticalInset null, since f has not
                            // been set on this route.
                            if (number9 != null) {
                                f = (float) number9.doubleValue();
                            }
                            interactive.verticalInset = f;
                            arrayList.add(interactive);
                        }
                        break;
                    }
                    return null;
                }
            case 74:
                {
                    // Text stickers come from typed accessors, not nodes. They add an extra
                    // payload, a width scale and a rotation value to the common fields.
                    List textStickers = media.getTextStickers();
                    if (textStickers != null) {
                        arrayList = new ArrayList<>(ListSizes.sizeOf(textStickers));
                        list = arrayList;
                        for (TextSticker sticker : (List<TextSticker>) textStickers) {
                            ArgChecks.checkNotNull(sticker);
                            Number number = sticker.getStartX();
                            Float f = null;
                            Float f1 = number != null ? Float.valueOf((float) number.doubleValue()) : null;
                            Number number1 = sticker.getStartY();
                            Float f2 = number1 != null ? Float.valueOf((float) number1.doubleValue()) : null;
                            Number number2 = sticker.getEndX();
                            Float f3 = number2 != null ? Float.valueOf((float) number2.doubleValue()) : null;
                            Number number3 = sticker.getEndY();
                            Float f4 = number3 != null ? Float.valueOf((float) number3.doubleValue()) : null;
                            Number number4 = sticker.getRotation();
                            Float f5 = number4 != null ? Float.valueOf((float) number4.doubleValue()) : null;
                            Number number5 = sticker.getScale();
                            Float f6 = number5 != null ? Float.valueOf((float) number5.doubleValue()) : null;
                            Integer tapX = sticker.getTapX();
                            Integer tapY = sticker.getTapY();
                            Integer duration = sticker.getDuration();
                            String text = sticker.getText();
                            String label = sticker.getLabel();
                            String id = sticker.getId();
                            InteractiveType type = InteractiveType.TEXT;
                            Interactive interactive = new Interactive(type, f1, f2, f3, f4, f5, f6, tapX, tapY,
                                    duration, text, label, id);
                            interactive.extra = sticker.getExtra();
                            Number number6 = sticker.getWidthScale();
                            interactive.widthScale = number6 != null ? Float.valueOf((float) number6.doubleValue()) : null;
                            Number number7 = sticker.getRotationValue();
                            if (number7 != null) {
                                f = (float) number7.doubleValue();
                            }
                            interactive.rotationValue = f;
                            arrayList.add(interactive);
                        }
                        break;
                    }
                    return null;
                }
            case 75:
                {
                    ResponseData node = media.getNodeField("itas-android", 429061407);
                    ArgChecks.checkNotNull(node);
                    GraphQLDataFactory factory = GraphQLDataFactory.create("itas-android", 429061407);
                    // Delegates to getPollInteractives; a missing poll node throws instead of
                    // returning null.
                    return getPollInteractives(new PollStickerList(factory, node));
                }
            case 79:
                {
                    List commentItems = media.getCommentItems();
                    if (commentItems != null) {
                        return InteractiveConverters.commentsOf(commentItems);
                    }
                    return null;
                }
            case 80:
                {
                    List interactiveF = media.getInteractiveF();
                    if (interactiveF != null) {
                        return InteractiveConverters.interactiveFOf(interactiveF);
                    }
                    return null;
                }
            case 81:
                {
                    List interactiveE = media.getInteractiveE();
                    if (interactiveE != null) {
                        return InteractiveConverters.interactiveHOf(interactiveE);
                    }
                    return null;
                }
            case 85:
                {
                    List musicItems = media.getMusicItems();
                    if (musicItems != null) {
                        return InteractiveConverters.musicOf(musicItems);
                    }
                    return null;
                }
            case 87:
                {
                    List interactiveJ = media.getInteractiveJ();
                    if (interactiveJ != null) {
                        return InteractiveConverters.interactiveJOf(interactiveJ);
                    }
                    return null;
                }
            case 88:
                {
                    List threadItems = media.getThreadItems();
                    if (threadItems != null) {
                        ArrayList collection5 = new ArrayList<>(ListSizes.sizeOf(threadItems));
                        for (ThreadItemMedia item : (List<ThreadItemMedia>) threadItems) {
                            ArgChecks.checkNotNull(item);
                            GraphQLData graphQLData5 = item.getGraphQLData(1618289152, "itas-android");
                            ArgChecks.checkNotNull(graphQLData5);
                            GraphQLDataFactory factory = new GraphQLDataFactory(ThreadFieldSet.EMPTY, 1618289152, "itas-android");
                            collection5.add(new GqlThreadItemSticker(factory, graphQLData5));
                        }
                        return InteractiveConverters.threadItemsOf(collection5);
                    }
                    return null;
                }
            case 89:
                {
                    List interactiveD = media.getInteractiveD();
                    if (interactiveD != null) {
                        return InteractiveConverters.interactiveGOf(interactiveD);
                    }
                    return null;
                }
            case 91:
                {
                    List mediaTapItemsAlt = media.getMediaTapItemsAlt();
                    if (mediaTapItemsAlt != null) {
                        return InteractiveConverters.interactiveIOf(mediaTapItemsAlt);
                    }
                    return null;
                }
            default:
                // Any ordinal not listed, including ones added to InteractiveType later, throws
                // instead of returning null.
                throw new UnsupportedOperationException("Unknown interactive type");
        }
        return list;
    }

    /**
     * Converts poll sticker entries into POLL interactives in two passes. The first pass wraps
     * each entry's required data object, and the second reads the common fields from it. Returns
     * null when the list is absent.
     */
    public static final List getPollInteractives(PollStickerList stickerList) {
        AbstractCollection items = stickerList.getItems();
        ArrayList arrayList;
        if (items != null) {
            ArrayList stickerData = new ArrayList<>(ListSizes.sizeOf(items));
            for (SliderItem item : (AbstractCollection<SliderItem>) items) {
                // Every entry must carry this object; a missing one throws rather than being
                // skipped.
                ResponseData node = item.owner.getRequiredObject(-13912304);
                ArgChecks.checkNotNull(node);
                // A new factory is created per entry, always with the same type id.
                GraphQLDataFactory factory = GraphQLDataFactory.create("itas-android", -508674746);
                stickerData.add(new PollStickerData(factory, node));
            }
            arrayList = new ArrayList<>(ListSizes.sizeOf(stickerData));
            for (SliderItem item : (ArrayList<SliderItem>) stickerData) {
                ArgChecks.checkNotNull(item);
                ResponseData node = item.owner;
                Number number = node.getOptionalNumber(120);
                Float f = null;
                Float f1 = number != null ? Float.valueOf((float) number.doubleValue()) : null;
                Number number1 = node.getOptionalNumber(121);
                Float f2 = number1 != null ? Float.valueOf((float) number1.doubleValue()) : null;
                Number number2 = node.getOptionalNumber(122);
                Float f3 = number2 != null ? Float.valueOf((float) number2.doubleValue()) : null;
                Number number3 = node.getOptionalNumber(113126854);
                Float f4 = number3 != null ? Float.valueOf((float) number3.doubleValue()) : null;
                Number number4 = node.getOptionalNumber(-1221029593);
                Float f5 = number4 != null ? Float.valueOf((float) number4.doubleValue()) : null;
                Number number5 = node.getOptionalNumber(-40300674);
                if (number5 != null) {
                    f = (float) number5.doubleValue();
                }
                Integer integer = node.getOptionalInt(-753448353);
                Integer integer1 = node.getOptionalInt(-389942488);
                Integer integer2 = node.getOptionalInt(-1128035601);
                String s = node.getOptionalString(1615288471);
                String s1 = node.getOptionalString(-309882753);
                String s2 = node.getOptionalString(3355);
                InteractiveType type = InteractiveType.POLL;
                arrayList.add(new Interactive(type, f1, f2, f3, f4, f5, f, integer, integer1, integer2, s, s1, s2));
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    /**
     * Converts live-item sticker entries into LIVE_ITEM interactives in a single pass. It wraps
     * and reads each required data object in turn and returns null when the list is absent.
     */
    public static final List getLiveItemInteractives(LiveItemStickerList stickerList) {
        AbstractCollection items = stickerList.getItems();
        ArrayList arrayList;
        if (items != null) {
            arrayList = new ArrayList<>(ListSizes.sizeOf(items));
            for (SliderItem item : (AbstractCollection<SliderItem>) items) {
                ResponseData dataNode = item.owner.getRequiredObject(-357342418);
                ArgChecks.checkNotNull(dataNode);
                GraphQLDataFactory factory = GraphQLDataFactory.create("itas-android", 176390635);
                // Only the wrapped node is read back; the LiveItemStickerData object itself is not
                // kept.
                ResponseData node = new LiveItemStickerData(factory, dataNode).owner;
                Number number = node.getOptionalNumber(120);
                Float f = null;
                Float f1 = number != null ? Float.valueOf((float) number.doubleValue()) : null;
                Number number1 = node.getOptionalNumber(121);
                Float f2 = number1 != null ? Float.valueOf((float) number1.doubleValue()) : null;
                Number number2 = node.getOptionalNumber(122);
                Float f3 = number2 != null ? Float.valueOf((float) number2.doubleValue()) : null;
                Number number3 = node.getOptionalNumber(113126854);
                Float f4 = number3 != null ? Float.valueOf((float) number3.doubleValue()) : null;
                Number number4 = node.getOptionalNumber(-1221029593);
                Float f5 = number4 != null ? Float.valueOf((float) number4.doubleValue()) : null;
                Number number5 = node.getOptionalNumber(-40300674);
                if (number5 != null) {
                    f = (float) number5.doubleValue();
                }
                Integer integer = node.getOptionalInt(-753448353);
                Integer integer1 = node.getOptionalInt(-389942488);
                Integer integer2 = node.getOptionalInt(-1128035601);
                String s = node.getOptionalString(1615288471);
                String s1 = node.getOptionalString(-309882753);
                String s2 = node.getOptionalString(3355);
                InteractiveType type = InteractiveType.LIVE_ITEM;
                arrayList.add(new Interactive(type, f1, f2, f3, f4, f5, f, integer, integer1, integer2, s, s1, s2));
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    /**
     * Runs the media postprocessor with a PostprocessAction that captures i, the media and the
     * session. When Systrace.A0G(1L) holds, a trace section tagged with the media id brackets the
     * run.
     */
    public static final void postprocessMedia(UserSession userSession, Media media, int i) {
        boolean tracerEnabled = Tracer.enabled;
        if (Systrace.A0G(1L)) {
            // The trace arguments are a key and value pair: the literal "mediaId" followed by the
            // media's analytics id.
            String[] args = new String[2];
            args[0] = "mediaId";
            String mediaId = media.analyticsLogger.id;
            args[1] = StringHelper.coalesce(mediaId, mediaId);
            Tracer.beginTrace("Media#postprocess", args);
        }
        try {
            MediaPostprocessor.run(media, new PostprocessAction(i, 7, media, userSession), i);
        } catch (Throwable e) {
            if (Systrace.A0F()) {
                TraceEnder.endSection(1972171447);
            }
            throw e;
        }
        // The success path checks the same condition as the opening, so a section is closed only
        // when one was begun under that check.
        if (Systrace.A0G(1L)) {
            TraceEnder.endSection(-1933229823);
        }
    }

    /**
     * Writes the mode's string form onto the media and then onto every carousel child, recursing
     * depth first. A null mode is stored as the text "null" through String.valueOf.
     */
    public static final void applyRenderMode(Media media, RenderMode renderMode) {
        ArgChecks.checkNotNullParameter(media, 0);
        media.setRenderMode(String.valueOf(renderMode));
        // Children are visited only when ChildPolicy reports that the media has children, so
        // nested carousels are reached level by level.
        List childrenIfCarousel = getChildrenIfCarousel(media);
        if (childrenIfCarousel != null) {
            for (Media child : (List<Media>) childrenIfCarousel) {
                applyRenderMode(child, renderMode);
            }
        }
    }

    /**
     * Visits the media itself through the postprocessor and then each carousel child recursively,
     * so parents are always visited before their children. Children are skipped when ChildPolicy
     * reports none.
     */
    public static final void forEachMedia(Media media, MediaVisitor visitor) {
        ArgChecks.checkNotNullParameter(media, 0);
        MediaPostprocessor.run(media, new MediaVisitAction(39, visitor, media), 0);
        if (ChildPolicy.hasChildren(RelationSource.get(media))) {
            List carouselChildren = media.getCarouselChildren();
            if (carouselChildren != null) {
                for (Media child : (List<Media>) carouselChildren) {
                    forEachMedia(child, visitor);
                }
            }
        }
    }

    /**
     * Adds the tag only when the media already has a tag list and the tag is not in it yet. A null
     * list is left null, not created, and a duplicate leaves the list untouched.
     */
    public static final void addTag(Media media, String str) {
        ArgChecks.checkNotNullExpression(str);
        List tags = media.getTags();
        if (tags != null && !tags.contains(str)) {
            // The list is replaced through setTags with the result of plusElement, rather than
            // mutated in place.
            media.setTags(FirstOrNull.plusElement(str, tags));
        }
    }

    /**
     * Creates an external id from the analytics id when none is set, then reports whether one is
     * present. The result is false only if ExternalIdFactory produced nothing that getExternalId
     * returns.
     */
    public static final boolean ensureExternalId(Media media) {
        if (media.getExternalId() == null) {
            media.setExternalId(ExternalIdFactory.create(media.analyticsLogger.id));
        }
        if (media.getExternalId() != null) {
            return true;
        }
        return false;
    }
}
