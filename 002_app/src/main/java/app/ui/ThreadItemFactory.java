/*
 * Builds list items for thread media and posts. createMessageItem first tries a carousel: for a
 * supported media type with carousel children, it turns those children into avatar specs and
 * positioned quote items and returns a CarouselListItem. If that returns nothing, and the type is
 * unsupported or has children, it builds one MediaItem from the media itself. That item's mode
 * comes from the CTA flags, and its transcript preview, badge and timestamp CTA depend on config
 * and item types. createItemFromPost parses a post query and returns an unavailable item for posts
 * flagged that way; otherwise it passes the linked media to createMessageItem with fixed flags.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.AudioInfoIntf;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadItemFactory {
    public static final ThreadItemFactory INSTANCE = new ThreadItemFactory(0);

    public ThreadItemFactory() {}

    /**
     * Returns null in two cases. One is a supported type that yields no carousel and has a child
     * count of zero. The other is a null avatar spec in the single-item path.
     */
    public final ListItem9 createMessageItem(
        AudioFlags audioFlags,
        UrlProvider urlprovider,
        UserSession session,
        MediaModel4 media,
        Integer maxItemCount,
        int nativeAudioTranscriptBitRate,
        boolean mediaIsEligibleForTranscriptAutoInvocation,
        boolean showConsumptionSearchBar,
        boolean showsRedesignBadge,
        boolean showsExtraSpaceForCTA,
        boolean moveCTAToMetadataRow,
        boolean hasPrimaryCTATextView,
        boolean hasReadCTA,
        boolean useEducationalFrame,
        boolean useSquareLength,
        boolean displayDurationsBelowCards,
        boolean audioTreatment,
        boolean frameBackgroundTreatment
    ) {
        // The carousel path needs a supported mapped type and a non-null carouselChildren list.
        // Any other case falls through to the single-item check below.
        if (MediaTypeChecker.isSupportedType(MediaTypeMapper3.mapType(media))) {
            List list = media.metadata.carouselChildren;
            if (list != null) {
                // Quotes are collected only when the CTA is not moved to the metadata row.
                boolean allowQuotes = !moveCTAToMetadataRow;
                ArrayList orderedItems = new ArrayList<>();
                ArrayList quoteItems = new ArrayList<>();
                Iterable quoteSource = quoteItems;
                for (MediaModel4 child : (List<MediaModel4>) list) {
                    // Children that MediaKindHelper does not report as supported become avatar
                    // specs, using the mode the single-item path picks when hasReadCTA is off.
                    // Supported children count only as quotes and are otherwise dropped.
                    if (!MediaKindHelper.isSupported(child)) {
                        AvatarSpec spec = AvatarSpec.fromMedia(
                            (ItemMode) (moveCTAToMetadataRow
                                ? new AudioItemType(null, null, false, false, hasPrimaryCTATextView)
                                : NativeItemMode.INSTANCE),
                            session,
                            child
                        );
                        if (spec != null) {
                            orderedItems.add(spec);
                        }
                        continue;
                    }
                    if (MediaKindHelper.getKind(child) == MediaKind2.QUOTE && allowQuotes) {
                        String caption = child.metadata.caption;
                        // Empty captions are skipped and take no index. Example: for children A, a
                        // quote and B, where A and B become specs, the quote gets index 1, between
                        // A at 0 and B at 2 in the combined order.
                        if (caption.length() > 0) {
                            // Quotes keep their position among the carousel items
                            int index = orderedItems.size() + quoteItems.size();
                            QuoteItem quote = new QuoteItem();
                            quote.index = index;
                            quote.text = caption;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            quoteItems.add(quote);
                        }
                    }
                }
                if (orderedItems.isEmpty()) {
                    quoteSource = EmptyList2.INSTANCE;
                }
                // With no specs no carousel is built, even when quotes were collected, and control
                // falls to the single-item check.
                if (!orderedItems.isEmpty()) {
                    ReadOnlyList items = ImmutableListFactory.of(orderedItems);
                    ReadOnlyList quotes = ImmutableListFactory.of(quoteSource);
                    // The resolver gets the caller's cap and the spec count; the cap is null when
                    // called from createItemFromPost.
                    int itemCount = ItemCountResolver.forSession(session)
                        .resolveItemCount(maxItemCount, ListSizeHelper.sizeOf(orderedItems));
                    // sourceId comes from the first raw carousel child, which can be a child that
                    // produced no spec.
                    String sourceId = ((MediaModel4) list.get(0)).metadata.sourceId;
                    CardDisplayOptions displayOptions = new CardDisplayOptions(
                        null,
                        0,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false
                    );
                    // showsRedesignBadge, urlprovider and nativeAudioTranscriptBitRate are not
                    // passed to the carousel.
                    return new CarouselListItem(
                        audioFlags,
                        displayOptions,
                        null,
                        maxItemCount,
                        null,
                        Integer.valueOf(itemCount),
                        sourceId,
                        items,
                        quotes,
                        mediaIsEligibleForTranscriptAutoInvocation,
                        showConsumptionSearchBar,
                        showsExtraSpaceForCTA,
                        true,
                        useSquareLength,
                        displayDurationsBelowCards,
                        audioTreatment,
                        frameBackgroundTreatment,
                        false,
                        false,
                        false
                    );
                }
            }
        }
        // Reached when the carousel path returned nothing. A supported type with zero children
        // stops here with null, while an unsupported type or one with children builds a single
        // item.
        if (!MediaTypeChecker.isSupportedType(MediaTypeMapper3.mapType(media)) || MediaKindHelper.getChildCount(media) != 0) {
            Object itemMode;
            // Moving the CTA takes priority over hasReadCTA, which selects AudioTrack2 with
            // useEducationalFrame and a MobileConfig flag; otherwise the native mode is used.
            if (moveCTAToMetadataRow) {
                itemMode = new AudioItemType(null, null, false, false, hasPrimaryCTATextView);
            } else if (hasReadCTA) {
                boolean enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).As7(36316233410615870L);
                itemMode = new AudioTrack2(null, null, null, 0, useEducationalFrame, enabled, false);
            } else {
                itemMode = NativeItemMode.INSTANCE;
            }
            AvatarSpec spec = AvatarSpec.fromMedia((ItemMode) itemMode, session, media);
            if (spec != null) {
                ItemSectionRecord sourceRecord = media.metadata;
                MediaSource mediaSource = sourceRecord.mediaSource;
                TranscriptData transcriptData;
                // Transcript data is built only when the media has a source and stays null
                // otherwise.
                if (mediaSource != null) {
                    GraphQLData data = mediaSource.getGraphQLField(-415108359, "itas-android");
                    transcriptData = new TranscriptData(data);
                } else {
                    transcriptData = null;
                }
                AudioInfoIntf audioInfo = sourceRecord.audioInfo;
                String songTitle = audioInfo != null ? audioInfo.AnN() : null;
                ItemMode specMode = spec.itemMode;
                PodcastTranscriptPreviewModel transcriptPreview = null;
                // A transcript preview needs native mode on the spec, a SharedAudioItem, a url
                // provider and the config flag. Calls from createItemFromPost pass no provider, so
                // they never get one.
                if ((specMode instanceof NativeItemMode)
                        && (spec.audioItem instanceof SharedAudioItem)
                        && urlprovider != null
                        && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                        .As7(36325480475611253L)) {
                    transcriptPreview = TranscriptUtils.firstTranscriptNonBlank(transcriptData, songTitle);
                }
                boolean isEligible = false;
                boolean showTimestampCTA = false;
                // The badge eligibility check runs only when showsRedesignBadge is set; otherwise
                // isEligible stays false.
                if (showsRedesignBadge) {
                    isEligible = MediaStatusChecker.isEligible(MediaStatus.of(media));
                }
                int itemCount = ItemCountResolver.forSession(session)
                    .defaultItemCount;
                // A positive cap lowers the default count. Default 5 with cap 3 gives 3, with cap
                // 8 stays 5, and a null or non-positive cap leaves 5.
                if ((maxItemCount != null)
                        && (maxItemCount.intValue() > 0)
                        && (itemCount >= maxItemCount.intValue())) {
                    itemCount = maxItemCount;
                }
                if (mediaSource != null) {
                    Boolean itasEnabled = mediaSource.isItasEnabled();
                    // The timestamp CTA needs isItasEnabled to be exactly true, with null counting
                    // as false. It also needs native mode and a local or shared audio item, and
                    // then takes its value from AmaMatcher.
                    if (Boolean.valueOf(true).equals(itasEnabled) && specMode.equals(NativeItemMode.INSTANCE)) {
                        AudioItem audioItem = spec.audioItem;
                        if ((audioItem instanceof LocalAudioItem)
                                || (audioItem instanceof SharedAudioItem)) {
                            showTimestampCTA = AmaMatcher.isAmaEnabled(session);
                        }
                    }
                }
                CardDisplayOptions displayOptions2 = new CardDisplayOptions(
                    null,
                    0,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                );
                return new MediaItem(
                    audioFlags,
                    displayOptions2,
                    null,
                    urlprovider,
                    transcriptPreview,
                    spec,
                    null,
                    null,
                    null,
                    null,
                    maxItemCount,
                    null,
                    Integer.valueOf(itemCount),
                    nativeAudioTranscriptBitRate,
                    mediaIsEligibleForTranscriptAutoInvocation,
                    showConsumptionSearchBar,
                    isEligible,
                    showsExtraSpaceForCTA,
                    false,
                    useSquareLength,
                    displayDurationsBelowCards,
                    audioTreatment,
                    frameBackgroundTreatment,
                    false,
                    false,
                    true,
                    showTimestampCTA,
                    false
                );
            }
        }
        return null;
    }

    /**
     * Returns an UnavailablePostItem for a parsed post flagged unavailable, the message item for
     * its linked media otherwise, and null when there is no linked media.
     */
    public final ListItem9 createItemFromPost(
        AudioFlags audioFlags,
        UserSession session,
        MediaModel4 post,
        int nativeAudioTranscriptBitRate,
        boolean mediaIsEligibleForTranscriptAutoInvocation,
        boolean displayTimestampCTA,
        boolean showsRedesignBadge,
        boolean hasPrimaryCTATextView,
        boolean hasReadCTA,
        boolean frameBackgroundTreatment
    ) {
        // The link target comes from the post's media source. Without one there is no linked
        // media, so only an unavailable item or null can result.
        MediaSource mediaSource = post.metadata.mediaSource;
        ItemNode target;
        if (mediaSource != null) {
            target = mediaSource.getLinkTarget();
        } else {
            target = null;
        }

        GraphQLData data = post.getGraphQLData(417012676, "itas-android");
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        ComponentContext3 context = new ComponentContext3(emptyList, 417012676, "itas-android");
        // The query is parsed with a context carrying the same query id and schema tag as the data
        // fetch.
        PostQueryResult query = new PostQueryParser(context, data).parsePost();
        ModelBase4 root;
        if (query != null) {
            root = query.getRoot();
        } else {
            root = null;
        }

        MediaModel4 linkedMedia;
        if (target != null) {
            linkedMedia = target.getMediaModel();
        } else {
            linkedMedia = null;
        }

        boolean isArchivePost;
        if (root != null) {
            TreeNode4 reader = root.reader;
            // Both flags count only when exactly true; a null field reads as false.
            Boolean archived = reader.getBooleanValue(537487417);
            Boolean trueValue = true;
            isArchivePost = trueValue.equals(archived);
            if (trueValue.equals(reader.getBooleanValue(363041910))) {
                UnavailableReason reason = UnavailableReason.PostNotAvailable;
                MediaModel4 targetMedia;
                MediaSource targetSource;
                String title;
                // Prefer the linked post's title, fall back to the query's own text
                if (target == null || (targetMedia = target.getMediaModel()) == null
                        || (targetSource = targetMedia.metadata.mediaSource) == null
                        || (title = targetSource.getTitle()) == null) {
                    // query is non-null here, since root could only be set from it.
                    title = query.reader.getStringObject(-1022461052);
                }
                return new UnavailablePostItem(
                    null,
                    null,
                    audioFlags,
                    reason,
                    null,
                    null,
                    title,
                    null,
                    null,
                    nativeAudioTranscriptBitRate,
                    8098,
                    false,
                    false
                );
            }
        } else {
            isArchivePost = false;
        }

        // Arguments bind by position. displayTimestampCTA fills showConsumptionSearchBar,
        // hasPrimaryCTATextView fills showsExtraSpaceForCTA, isArchivePost fills
        // useEducationalFrame and hasReadCTA fills audioTreatment. With moveCTAToMetadataRow false
        // and hasReadCTA true, the single-item path picks AudioTrack2.
        if (linkedMedia != null) {
            return createMessageItem(
                audioFlags,
                null,
                session,
                linkedMedia,
                null,
                nativeAudioTranscriptBitRate,
                mediaIsEligibleForTranscriptAutoInvocation,
                displayTimestampCTA,
                showsRedesignBadge,
                hasPrimaryCTATextView,
                false,
                false,
                true,
                isArchivePost,
                false,
                false,
                hasReadCTA,
                frameBackgroundTreatment
            );
        }
        return null;
    }

    public ThreadItemFactory(int unused) {}
}
