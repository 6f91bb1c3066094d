/*
 * Builds and sends analytics events for taps, long presses, "more"/"less" toggles and reposts on a
 * post, and caches a ranking token for a media item. Most methods first look up the media by id
 * and wrap its itas data in a state or model object, then read the author id, ad id, ranking token
 * and delivery class from it. Each event is built, filled field by field, and sent with logEvent
 * at the end. The intro card and repost methods delegate to logPostTap, and logRepostTap also
 * calls logQuotedPostTap, so those taps can produce more than one event.
 */
package app.ui;

import android.icu.text.BreakIterator;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;

public final class BarcelonaPostLogger {
    /**
     * Shared instance built through the int-argument constructor; the class holds no fields, so
     * every instance behaves the same.
     */
    public static final BarcelonaPostLogger INSTANCE = new BarcelonaPostLogger(0);

    public BarcelonaPostLogger() {}

    /**
     * Maps a grapheme count to a bucket, with inclusive upper bounds: 500 gives LENGTH_0_500, 501
     * gives LENGTH_501_1000, 2000 gives LENGTH_1001_2000, 4000 gives LENGTH_2001_4000, and 4001
     * gives LENGTH_4001_PLUS. A negative length also lands in LENGTH_4001_PLUS, because that test
     * comes first.
     */
    public static final CaptionLengthBucket getCaptionLengthBucket(int length) {
        return length < 0 ? CaptionLengthBucket.LENGTH_4001_PLUS : length < 501 ? CaptionLengthBucket.LENGTH_0_500 : length < 1001 ? CaptionLengthBucket.LENGTH_501_1000 : length < 2001 ? CaptionLengthBucket.LENGTH_1001_2000 : length < 4001 ? CaptionLengthBucket.LENGTH_2001_4000 : CaptionLengthBucket.LENGTH_4001_PLUS;
    }

    /**
     * Caches the media's ranking token only when both mobile-config checks pass, the media has a
     * cached experiment item, that item holds a token, and flag position 84 is off. logPostTap
     * reads the same flag position to decide that delivery is an ad.
     */
    public static final void cacheRankingInfoToken(UserSession userSession, String mediaId) {
        MobileConfigUnsafeContext mobileConfigContext = (MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfigContext(userSession);
        if (mobileConfigContext.As7(2342176306530383254L) && mobileConfigContext.As7(36317307152376180L)) {
            ModelBase4 modelBase4 = (ModelBase4) ExperimentHelper.getExperimentStore(userSession).getCachedItem(ItasAndroidState.INSTANCE, mediaId);
            if (modelBase4 != null) {
                TreeNode4 treeNode4 = modelBase4.tree;
                String readStringThird = CollectionUtils.readStringThird(treeNode4);
                if (readStringThird != null && !ViewHelpers2.isFlagEnabledAt(treeNode4, 84)) {
                    DeviceInfo.INSTANCE.cacheToken(userSession, readStringThird, "ranking_info_token");
                }
            }
        }
    }

    /**
     * Emits the post tap event. The media id, author id and ad id are parsed to longs, and the
     * search context is nested as a parameter object. Delivery class is AD only when forceOrganic
     * is false, the media was found, and its itas state has flag position 84 set; otherwise it is
     * ORGANIC. When a passed id is null, its field is logged as null rather than omitted, except
     * where noted below.
     */
    public final void logPostTap(NavigationSource navigationSource, ConversationContextModel conversationContextModel, ObjectFlags objectFlags, AnalyticsLogger10 analyticsLogger10, UserSession userSession, SearchContext searchContext, Boolean isAutoExpanded, Integer mediaIndex, Integer autoExpandedIndex, String mediaId, String repostMediaId, String mediaAuthorId, String sourceReplyId, String sourceQuotePostId, String feedId, String permalinkChainSessionId, String carouselPostId, boolean forceOrganic, boolean isPermalinkChain) {
        ArgChecks.requireParameter(userSession);
        ArgChecks.requireValue(analyticsLogger10);
        // Without a found media there is no itas state. The ranking token, ad id and ad-entry
        // author fallback then all become null, and delivery falls back to ORGANIC.
        MediaModel4 findMedia = ObjectHelpers.findMedia(userSession, mediaId);
        Integer noPreviewCount = null;
        ItasAndroidState itasAndroidState;
        if (findMedia != null) {
            GraphQLData itasData = findMedia.getItasData(-2095250691, "itas-android");
            itasAndroidState = new ItasAndroidState(itasData);
        } else {
            itasAndroidState = null;
        }
        AttributionType attributionType = !forceOrganic && itasAndroidState != null && ViewHelpers2.isFlagEnabledAt(itasAndroidState.tree, 84) ? AttributionType.AD : AttributionType.ORGANIC;
        // The context held by the flags takes precedence over the one passed in.
        ConversationContextModel contextModel;
        // The context from objectFlags is used when present. The conversationContextModel argument
        // is only the fallback, which covers both a null objectFlags and flags with no context.
        if (objectFlags == null || (contextModel = objectFlags.contextModel) == null) {
            contextModel = conversationContextModel;
        }
        CardModel cardModel;
        String contextType;
        // Only a CardModel context supplies a type string and a reply preview count; any other
        // context type leaves both fields null.
        if (contextModel instanceof CardModel) {
            cardModel = (CardModel) contextModel;
            if (cardModel != null) {
                contextType = cardModel.secondaryText;
            } else {
                contextType = null;
            }
        } else {
            cardModel = null;
            contextType = null;
        }
        ConversationRenderState conversationRenderState = contextModel != null ? LoadStateMapper2.toLoadState(contextModel) : null;
        AnalyticsEvent3 createEvent = EventLoggerFactory.create(analyticsLogger10, userSession).createEvent("barcelona_post_tap");
        String mediaIdOrEmpty = ModelHelpers.getMediaIdOrEmpty(mediaId);
        // An empty id is replaced by "0", so media_id is 0 rather than a parse of an empty string.
        createEvent.putLongValue("media_id", LongConversions.parseLongValue(mediaIdOrEmpty.length() == 0 ? "0" : mediaIdOrEmpty));
        BrowserLoggerHelper.applyModuleInfo(createEvent, analyticsLogger10);
        ViewMathUtils.setNavChain(createEvent, HashUtils3.newRankingToken());
        Long authorId;
        // An explicit mediaAuthorId always wins. Only when it is null is the author read from the
        // itas ad entry; if any step of that chain is missing, authorId stays null.
        if (mediaAuthorId == null) {
            if (itasAndroidState != null) {
                AdEntry adEntry = itasAndroidState.getAdEntry();
                if (adEntry != null) {
                    mediaAuthorId = TreeNode4.readStringValue(adEntry);
                    if (mediaAuthorId != null) {
                        authorId = NumberParser2.parseLong(mediaAuthorId);
                    } else {
                        authorId = null;
                    }
                } else {
                    authorId = null;
                }
            } else {
                authorId = null;
            }
        } else {
            authorId = NumberParser2.parseLong(mediaAuthorId);
        }
        ViewMathUtils.setMediaAuthorId(createEvent, authorId);
        createEvent.putLongValue("repost_media_id", repostMediaId != null ? LongConversions.parseLongValue(ModelHelpers.getMediaIdOrEmpty(repostMediaId)) : null);
        EmptyBase2 searchParams = new PostTapSearchParams(0);
        searchParams.putString("search_session_id", searchContext != null ? searchContext.searchSessionId : null);
        searchParams.putString("serp_session_id", searchContext != null ? searchContext.serpSessionId : null);
        searchParams.putString("query_text", searchContext != null ? searchContext.queryText : null);
        searchParams.putString("rank_token", searchContext != null ? searchContext.rankToken : null);
        createEvent.putParams(searchParams, "search_context");
        createEvent.putLongValue("barcelona_source_reply_id", sourceReplyId != null ? InteropHelpers.parseLongKey(sourceReplyId) : null);
        createEvent.putLongValue("barcelona_source_quote_post_id", sourceQuotePostId != null ? InteropHelpers.parseLongKey(sourceQuotePostId) : null);
        createEvent.putLongValue("barcelona_source_carousel_post_id", CarouselIdResolver.INSTANCE.getSourceCarouselPostId(mediaId, carouselPostId));
        createEvent.putStringValue("ranking_info_token", itasAndroidState != null ? CollectionUtils.readStringThird(itasAndroidState.tree) : null);
        // A null navigationSource is logged as NAV_PERMALINK. logRepostTap relies on this by
        // passing null.
        createEvent.putEnumValue(navigationSource == null ? NavigationSource.NAV_PERMALINK : navigationSource, "post_tap_action");
        createEvent.putStringValue("delivery_class", attributionType.toString());
        String adIdText;
        Long adId;
        // The ad id is the string at field tag 475 of the itas tree, parsed in base 10. It is null
        // when there is no state or no such field.
        if (itasAndroidState != null && (adIdText = (String) FieldReader.getOrNull(itasAndroidState.tree, ValueMapper3.forTag(475))) != null) {
            adId = NumberParser2.parseLongWithRadix(adIdText, 10);
        } else {
            adId = null;
        }
        createEvent.putLongValue("ad_id", adId);
        createEvent.putLongValue("feed_fbid", CollectionUtils.parseLongOrNull(feedId));
        // m_ix is written only for a non-null, non-negative index; for example, -1 leaves the
        // field unset.
        if (mediaIndex != null) {
            int index = mediaIndex.intValue();
            if (index >= 0) {
                createEvent.putIntValue("m_ix", index);
            }
        }
        createEvent.putBooleanValue("is_auto_expanded", isAutoExpanded);
        createEvent.putLongValue("auto_expanded_index_in_parent", autoExpandedIndex != null ? LongConversions.toLong(autoExpandedIndex) : null);
        createEvent.putBooleanValue("is_permalink_chain", isPermalinkChain);
        createEvent.putStringValue("permalink_chain_session_id", permalinkChainSessionId);
        // The list of serp session ids is collected only when this config check passes and a
        // navigation chain holder exists; otherwise the field is put as null.
        boolean serpSessionsEnabled = ObjectHelpers.isMobileConfigEnabled(MobileConfigProvider.getMobileConfigContext(userSession), 2342176306530776475L);
        List serpSessionIds = null;
        if (serpSessionsEnabled) {
            try {
                NavigationChain navigationChain = SerpSessionHolder.instance;
                if (navigationChain != null) {
                    // The chain values are copied into a new list, so the event does not hold the
                    // live chain.
                    serpSessionIds = ListUtils4.toMutableList(navigationChain.getChainValue("serp_session_id"));
                }
            } catch (ConcurrentModificationException e) {
                // The field is left empty if the chain changes while it is copied.
            }
        }
        createEvent.putListValue(StringLookup3.lookupString(54), serpSessionIds);
        createEvent.putEnumValue(conversationRenderState, "conversation_context_render_state");
        createEvent.putStringValue("conversation_context_type_str", contextType);
        // The interaction mode is INLINE_EXPANSION when the flags mark inline expansion,
        // NAVIGATION when they do not, and null when there are no flags.
        createEvent.putEnumValue(objectFlags != null ? objectFlags.inlineExpansion ? ContentNavigationMode.INLINE_EXPANSION : ContentNavigationMode.NAVIGATION : null,
                "conversation_context_interaction_mode");
        createEvent.putBooleanValue("conversation_context_is_expanded", objectFlags != null ? Boolean.valueOf(objectFlags.expanded) : null);
        // noPreviewCount is always null, so events without a CardModel context carry a null reply
        // preview count.
        createEvent.putIntValue("conversation_context_reply_preview_count", cardModel != null ? ViewUtils.toCount(cardModel.tertiaryIcon2) : noPreviewCount);
        HashUtils3.applyAdditionalFields(createEvent);
        createEvent.putListValue(StringTable2.getString(150), SerpFilterA.create());
        createEvent.putListValue(StringTable2.getString(149), SerpFilterB.create());
        createEvent.logEvent();
    }

    /**
     * Builds the long-press event and fills and sends it only when EventHelpers.isSampled returns
     * true. An empty media id is parsed through the OrZero helper.
     */
    public final void logMediaLongPress(AnalyticsLogger10 analyticsLogger10, UserSession userSession, AttributionType attributionType, String mediaId, String adId) {
        NavigationEventBuilder navigationEventBuilder = EventHelpers.createEntry(ComposeHelpers2.createSessionAccess(analyticsLogger10, userSession).createEvent("barcelona_media_long_press"), 79);
        if (EventHelpers.isSampled(navigationEventBuilder)) {
            navigationEventBuilder.setNavChain(HashUtils3.newRankingToken());
            CollectionUtils.putMediaId(navigationEventBuilder, UiHelpers2.parseLongOrZero(ModelHelpers.getMediaIdOrEmpty(mediaId)));
            CollectionUtils.setModuleName(navigationEventBuilder, analyticsLogger10);
            InteropHelpers.putDeliveryClass(navigationEventBuilder, attributionType);
            navigationEventBuilder.putLongField("ad_id", LayoutInflaterUtils.parseAdId(adId));
            navigationEventBuilder.logEvent();
        }
    }

    /**
     * Logs the quoted post tap event when sampled, then always records a MEDIA_TAP interaction for
     * the quoted_post source, even when the event itself is skipped.
     */
    public final void logQuotedPostTap(AnalyticsLogger10 analyticsLogger10, UserSession userSession, SearchContext searchContext, Integer carouselItemIndex, Integer carouselItemCount, String mediaId, String mediaAuthorId, String sourceQuotePostId, String repostMediaId, int mediaIndex) {
        NavigationEventBuilder navigationEventBuilder = EventHelpers.createEntry(EventLoggerFactory.create(analyticsLogger10, userSession).createEvent(StringTable.getString(1970)), 104);
        if (EventHelpers.isSampled(navigationEventBuilder)) {
            UiHelpers2.logParsedMediaId(navigationEventBuilder, mediaId);
            navigationEventBuilder.putLongField("media_author_id", LongConversions.parseLongValue(mediaAuthorId));
            navigationEventBuilder.setNavChain(UiHelpers2.getActiveSessionIdForLog(navigationEventBuilder, analyticsLogger10));
            navigationEventBuilder.putLongField("barcelona_source_quote_post_id", sourceQuotePostId != null ? LongConversions.parseLongValue(ModelHelpers.getMediaIdOrEmpty(sourceQuotePostId)) : null);
            navigationEventBuilder.setMIx(mediaIndex);
            navigationEventBuilder.putLongField("repost_media_id", repostMediaId != null ? LongConversions.parseLongValue(ModelHelpers.getMediaIdOrEmpty(repostMediaId)) : null);
            EmptyBase2 searchParams = new QuotedPostSearchParams(0);
            searchParams.putString("search_session_id", searchContext != null ? searchContext.searchSessionId : null);
            searchParams.putString("serp_session_id", searchContext != null ? searchContext.serpSessionId : null);
            searchParams.putString("query_text", searchContext != null ? searchContext.queryText : null);
            searchParams.putString("rank_token", searchContext != null ? searchContext.rankToken : null);
            navigationEventBuilder.putParamsField(searchParams, "search_context");
            // Carousel fields are added only when both the index and the count are given; a single
            // one of them is ignored.
            if (carouselItemIndex != null && carouselItemCount != null) {
                navigationEventBuilder.setEnumField(PersonaSurfaceGroup.ULTRA, "carousel_experience");
                navigationEventBuilder.setEnumField(PersonaSurfaceType.QUOTE, "carousel_item_kind");
                navigationEventBuilder.event.putIntValue("carousel_item_ix", carouselItemIndex);
                navigationEventBuilder.event.putIntValue("carousel_item_count", carouselItemCount);
            }
            navigationEventBuilder.logEvent();
        }
        InteractionType3 interactionType = InteractionType3.MEDIA_TAP;
        InteractionSource interactionSource = InteractionSources.forName("quoted_post");
        InteractionLogger.logInteraction(userSession, ExperimentRegistry.buildModuleKey(analyticsLogger10.getModuleName(), false, false), interactionSource, interactionType, mediaId);
    }

    /**
     * Delegates to logPostTap with the intro card viewer source and no conversation context or
     * flags, then logs a MEDIA_TAP interaction keyed by the module name.
     */
    public final void logIntroCardTap(AnalyticsLogger10 analyticsLogger10, UserSession userSession, SearchContext searchContext, String mediaId, String mediaAuthorId, String repostMediaId, String sourceReplyId, String feedId, int mediaIndex, boolean forceOrganic) {
        ArgChecks.requireArgument(userSession);
        ArgChecks.requireParameter(analyticsLogger10);
        logPostTap(NavigationSource.NAV_INTRO_CARD_VIEWER, null, null, analyticsLogger10, userSession, searchContext, null, Integer.valueOf(mediaIndex), null, mediaId, repostMediaId, mediaAuthorId, sourceReplyId, null, feedId, null, null, forceOrganic, false);
        InteractionType3 interactionType = InteractionType3.MEDIA_TAP;
        CollectionUtils.logEvent(userSession, ExperimentRegistry.buildModuleKey(analyticsLogger10.getModuleName(), false, false), interactionType, mediaId);
    }

    /**
     * Logs the "less" toggle. It does nothing unless the media is found and its itas tree yields a
     * parsable media id at field 3355; sampling is checked after that. The caption length is
     * measured in grapheme clusters, not chars.
     */
    public final void logPostLess(AnalyticsLogger10 analyticsLogger10, UserSession userSession, String mediaId, int mediaIndex) {
        EventLoggerFactory eventLoggerFactory = EventLoggerFactory.create(analyticsLogger10, userSession);
        MediaModel4 findMedia = ObjectHelpers.findMedia(userSession, mediaId);
        if (findMedia != null) {
            GraphQLData itasData = findMedia.getItasData(1582793347, "itas-android");
            ConfigKey configKey = ObjectHelpers.newConfigKey("itas-android", 1582793347);
            ItasModel itasModel = new ItasModel(configKey, itasData);
            ModelBase4 model = itasModel.getModel();
            Long adId = null;
            String readStringSecond = model != null ? CollectionUtils.readStringSecond(model.tree) : null;
            String emptyLabel = "";
            // A missing caption becomes an empty string, so the iterator returns DONE (-1) at once
            // and the count is 0.
            String captionText = readStringSecond == null ? "" : readStringSecond;
            // Count grapheme clusters of the caption, stopping just past 4000.
            BreakIterator characterInstance = BreakIterator.getCharacterInstance(Locale.ROOT);
            characterInstance.setText(captionText);
            int graphemeCount = 0;
            // Each boundary raises the count until it passes 4000. Text with 4000 graphemes ends
            // at 4000 (LENGTH_2001_4000), while any longer text stops at 4001 (LENGTH_4001_PLUS)
            // without scanning the rest.
            while (characterInstance.next() != -1 && ++graphemeCount <= 4000) {}
            TreeNode4 treeNode4 = itasModel.tree;
            Long parseLongKey = InteropHelpers.parseLongKey(treeNode4.getStringField(3355));
            if (parseLongKey != null) {
                NavigationEventBuilder navigationEventBuilder = EventHelpers.createEntry(eventLoggerFactory.createEvent("barcelona_post_less_tap"), 94);
                if (EventHelpers.isSampled(navigationEventBuilder)) {
                    navigationEventBuilder.setMediaId(parseLongKey);
                    navigationEventBuilder.putStringField("module_name", analyticsLogger10.getModuleName());
                    String defaultLabel = LabelProvider.getDefaultLabel();
                    // A null default label is replaced by an empty string before it is set as the
                    // nav chain.
                    navigationEventBuilder.setNavChain(defaultLabel != null ? defaultLabel : emptyLabel);
                    AdModel adModel = itasModel.getAdModel();
                    String authorIdText;
                    Long authorId;
                    // The author id comes from the ad model's text at 3355, parsed in base 10, and
                    // is null if either the model or the text is missing.
                    if (adModel != null && (authorIdText = ViewMathUtils.getTextAt(adModel, 3355)) != null) {
                        authorId = NumberParser2.parseLongWithRadix(authorIdText, 10);
                    } else {
                        authorId = null;
                    }
                    navigationEventBuilder.putLongField("media_author_id", authorId);
                    navigationEventBuilder.putLongField("m_ix", EventHelpers.toLong(mediaIndex));
                    ModelBase4 secondaryModel = itasModel.getSecondaryModel();
                    if (secondaryModel != null) {
                        // The ad id is taken from the secondary model only; without one, or
                        // without that string, ad_id is logged as null.
                        String adIdText = secondaryModel.tree.getStringObject(92655287);
                        if (adIdText != null) {
                            adId = NumberParser2.parseLongWithRadix(adIdText, 10);
                        }
                    }
                    navigationEventBuilder.putLongField("ad_id", adId);
                    TreeNode4 attributionTree = treeNode4.withFieldAt(302683431);
                    InteropHelpers.putDeliveryClass(navigationEventBuilder, ModelHelpers.getAttributionTypeFrom(new AttributionSource(attributionTree)));
                    navigationEventBuilder.putBooleanField("is_long_post", BrowserLoggerHelper.isAtLeast(graphemeCount, 500));
                    navigationEventBuilder.setEnumField(getCaptionLengthBucket(graphemeCount), "caption_length_bucket");
                    navigationEventBuilder.setEnumField(PlacementStyle.INLINE, "toggle_source");
                    navigationEventBuilder.logEvent();
                }
            }
        }
    }

    /**
     * Builds the "more" toggle event in the same order and with the same guards as logPostLess.
     * The only addition is the ranking token read from the itas tree before the event is sent.
     */
    public final void logPostMore(AnalyticsLogger10 analyticsLogger10, UserSession userSession, String mediaId, int mediaIndex) {
        EventLoggerFactory eventLoggerFactory = EventLoggerFactory.create(analyticsLogger10, userSession);
        MediaModel4 findMedia = ObjectHelpers.findMedia(userSession, mediaId);
        if (findMedia != null) {
            GraphQLData itasData = findMedia.getItasData(1582793347, "itas-android");
            ConfigKey configKey = ObjectHelpers.newConfigKey("itas-android", 1582793347);
            ItasModel itasModel = new ItasModel(configKey, itasData);
            ModelBase4 model = itasModel.getModel();
            Long adId = null;
            String readStringSecond = model != null ? CollectionUtils.readStringSecond(model.tree) : null;
            String emptyLabel = "";
            String captionText = readStringSecond == null ? "" : readStringSecond;
            // Count grapheme clusters of the caption, stopping just past 4000.
            BreakIterator characterInstance = BreakIterator.getCharacterInstance(Locale.ROOT);
            characterInstance.setText(captionText);
            int graphemeCount = 0;
            // Same capped count as in logPostLess: it stops at 4001 for any longer caption.
            while (characterInstance.next() != -1 && ++graphemeCount <= 4000) {}
            TreeNode4 treeNode4 = itasModel.tree;
            Long parseLongKey = InteropHelpers.parseLongKey(treeNode4.getStringField(3355));
            if (parseLongKey != null) {
                NavigationEventBuilder navigationEventBuilder = EventHelpers.createEntry(eventLoggerFactory.createEvent("barcelona_post_more_tap"), 95);
                if (EventHelpers.isSampled(navigationEventBuilder)) {
                    navigationEventBuilder.setMediaId(parseLongKey);
                    navigationEventBuilder.putStringField("module_name", analyticsLogger10.getModuleName());
                    String defaultLabel = LabelProvider.getDefaultLabel();
                    navigationEventBuilder.setNavChain(defaultLabel != null ? defaultLabel : emptyLabel);
                    AdModel adModel = itasModel.getAdModel();
                    String authorIdText;
                    Long authorId;
                    if (adModel != null && (authorIdText = ViewMathUtils.getTextAt(adModel, 3355)) != null) {
                        authorId = NumberParser2.parseLongWithRadix(authorIdText, 10);
                    } else {
                        authorId = null;
                    }
                    navigationEventBuilder.putLongField("media_author_id", authorId);
                    navigationEventBuilder.putLongField("m_ix", EventHelpers.toLong(mediaIndex));
                    ModelBase4 secondaryModel = itasModel.getSecondaryModel();
                    if (secondaryModel != null) {
                        String adIdText = secondaryModel.tree.getStringObject(92655287);
                        if (adIdText != null) {
                            adId = NumberParser2.parseLongWithRadix(adIdText, 10);
                        }
                    }
                    navigationEventBuilder.putLongField("ad_id", adId);
                    TreeNode4 attributionTree = treeNode4.withFieldAt(302683431);
                    InteropHelpers.putDeliveryClass(navigationEventBuilder, ModelHelpers.getAttributionTypeFrom(new AttributionSource(attributionTree)));
                    navigationEventBuilder.putBooleanField("is_long_post", BrowserLoggerHelper.isAtLeast(graphemeCount, 500));
                    navigationEventBuilder.setEnumField(getCaptionLengthBucket(graphemeCount), "caption_length_bucket");
                    navigationEventBuilder.setEnumField(PlacementStyle.INLINE, "toggle_source");
                    InteropUtils.putRankingToken(navigationEventBuilder, treeNode4);
                    navigationEventBuilder.logEvent();
                }
            }
        }
    }

    /**
     * Logs a repost tap only when the media is found and its itas ad entry yields an author id
     * string. In that case it sends the quoted post tap (with its interaction) followed by a full
     * post tap, both using that author id and no search context.
     */
    public final void logRepostTap(AnalyticsLogger10 analyticsLogger10, UserSession userSession, String mediaId, String sourceQuotePostId, String repostMediaId, int mediaIndex) {
        StringResolver2.validateIdentifiers(analyticsLogger10, mediaId, sourceQuotePostId);
        MediaModel4 findMedia = ObjectHelpers.findMedia(userSession, mediaId);
        if (findMedia != null) {
            GraphQLData itasData = findMedia.getItasData(-2095250691, "itas-android");
            AdEntry adEntry = new ItasAndroidState(itasData).getAdEntry();
            if (adEntry != null) {
                String readStringValue = TreeNode4.readStringValue(adEntry);
                if (readStringValue != null) {
                    logQuotedPostTap(analyticsLogger10, userSession, null, null, null, mediaId, readStringValue, sourceQuotePostId, repostMediaId, mediaIndex);
                    // The null navigation source makes logPostTap record NAV_PERMALINK.
                    // forceOrganic is false here, so the ad flag still decides the delivery class.
                    logPostTap(null, null, null, analyticsLogger10, userSession, null, null, Integer.valueOf(mediaIndex), null, mediaId, repostMediaId, readStringValue, null, null, null, null, null, false, false);
                }
            }
        }
    }

    public BarcelonaPostLogger(int i) {}
}
