/*
 * Turns the draft held in this repository's observable state into GraphQL inputs and sends them to
 * the server, either as a batch or as a draft thread, and can also schedule a draft for
 * publishing. Both send methods read the current DraftUiState, log an attempt, map each ThreadItem
 * to one per-item input, and add thread-level settings. They then launch a coroutine on the
 * inherited repository scope, so the network call runs after the method returns. Save success and
 * failure are handled by the static handlers, which update analytics, the saving flag and the
 * stored sets. Every state change goes through a compare-and-set retry loop on the shared
 * draftState holder.
 */
package com.dalnera.barcelona.creation.drafts.data;

import X.AnalyticsModule;
import X.BaseRepository;
import X.CallInput;
import X.CallInputFactory;
import X.ChapterPreviewInput;
import X.CollectionSize;
import X.ComposedText;
import X.ComposerCategory;
import X.ComposerEntryPoint;
import X.CoroutineLauncher;
import X.DmMeChecker;
import X.DraftItemMapper;
import X.DraftState;
import X.DraftUiState;
import X.EmptyListHolder;
import X.EmptySetHolder;
import X.ErrorSupplier;
import X.FeedFlags;
import X.GraphQlCallInputBase;
import X.HiringGate;
import X.IndexOverflowHandler;
import X.ItemEntities;
import X.ItemMetadata;
import X.LaunchContext;
import X.LinkAttachment;
import X.MobileConfigProvider;
import X.MutableStateHolder;
import X.MutableStateHolderImpl;
import X.NullChecks;
import X.NumberParser;
import X.PublishController;
import X.ReplyParent;
import X.RepositoryScope;
import X.SaveAnalytics;
import X.SaveEvent;
import X.SaveStatusEvent;
import X.ScheduleRunnable;
import X.ScheduleTarget;
import X.SendBatchRunnable;
import X.SendThreadRunnable;
import X.SessionEventBus;
import X.StockAttachments;
import X.StockGate;
import X.TextUtil;
import X.ThreadAttachmentHolder;
import X.ThreadHeader;
import X.ThreadItem;
import X.ThreadItemMapper;
import X.ThreadMetadata;
import X.ThreadSelection;
import X.ThrowHelper;
import X.UltraCarouselGate;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.bestofthreads.model.BestOfThreadsGemShareCardModel;
import com.dalnera.barcelona.creation.location.model.PostLocationModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Saves and schedules draft threads on the server through GraphQL mutations. */
public final class ServerDraftRepository extends BaseRepository {
    /**
     * Session the repository was built for; it is reused for analytics, config gates, the
     * save-status event bus and LocalDraftRepository lookup.
     */
    public final UserSession userSession;
    /**
     * Holds one DraftUiState: the draft being saved, two sets, and a saving flag. It is replaced
     * whole, never mutated, so readers always see a consistent snapshot.
     */
    public final MutableStateHolder draftState;
    /**
     * Fallback target for publishing when a failed save's draft carries no PublishController of
     * its own.
     */
    public final LocalDraftRepository localDraftRepository;

    /**
     * The session must be non-null: checkNotNullAt rejects it before any field is set. The state
     * starts with no draft, the same empty set in both set slots, and saving false.
     */
    public ServerDraftRepository(UserSession userSession) {
        super(BaseRepository.createConfig(1350815901, 3), "barcelona_save_server_draft");
        NullChecks.checkNotNullAt(userSession, 0);
        this.userSession = userSession;
        this.localDraftRepository = LocalDraftRepository.getInstance(userSession);
        EmptySetHolder emptySet = EmptySetHolder.INSTANCE;
        this.draftState = new MutableStateHolderImpl(new DraftUiState(null, emptySet, emptySet, false));
    }

    /**
     * The string s is parsed as a base-10 number only for the attempt log, and is also passed as
     * the second constructor argument of the top-level input. z2 becomes
     * fediverse_composer_enabled, and z is only forwarded to SendBatchRunnable. If no draft is
     * stored, handleSaveFailure runs with a null draft, so it only logs, clears saving and posts
     * the status event, and nothing is sent.
     */
    public final void sendDraftBatch(ComposerEntryPoint composerEntryPoint, AnalyticsModule analyticsModule, String s, boolean z, boolean z2) {
        NullChecks.checkNotNullValue(analyticsModule);
        DraftState draftState = ((DraftUiState) this.draftState.getValue()).draft;
        if (draftState == null) {
            handleSaveFailure(composerEntryPoint, null, this, this.userSession, analyticsModule);
            return;
        }
        // If s is not a base-10 number, the parsed result is passed to the attempt log unchanged,
        // for example null, and the method goes on to build the request.
        Long parsed = NumberParser.parse(s, 10);
        SaveAnalytics analytics = SaveAnalytics.INSTANCE;
        UserSession userSession = this.userSession;
        analytics.logEvent(SaveEvent.SAVE_ATTEMPT_TO_SERVER, composerEntryPoint, analyticsModule, userSession, parsed, null);
        // Read once per call and shared by every item, so all items in one request use the same
        // text composition and DM check.
        boolean isEnabled = FeedFlags.isEnabled(userSession);
        List items = draftState.items;
        // The list is pre-sized to the item count, and the per-item inputs are added in draft
        // order, so item 0 of the draft is input 0 of the request.
        ArrayList arrayList = new ArrayList(CollectionSize.sizeOf(items));
        int index = 0;
        for (Object obj : items) {
            int nextIndex = index + 1;
            // index can only be negative after more than Integer.MAX_VALUE items wrap the counter;
            // the helper then throws, and the explicit throw tells the compiler the branch never
            // continues.
            if (index < 0) {
                IndexOverflowHandler.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            ThreadItem threadItem = (ThreadItem) obj;
            boolean isGhostPost = draftState.isGhostPost;
            ReplyParent replyParent = draftState.replyParent;
            String aiDisclosureMethod = draftState.genAiMethod;
            // Only the first item can be flagged. With isFirstItemFlagged true and three items, z4
            // is true, false, false.
            boolean z4 = index == 0 && draftState.isFirstItemFlagged;
            boolean hasStockTime = draftState.stockTime != null;
            Boolean showLocationBadge = draftState.showLocationBadge;
            NullChecks.checkNotNullAt(threadItem, 0);
            ThreadMetadata metadataOf = ThreadItemMapper.metadataOf(threadItem);
            String str2 = threadItem.sender.identity.userId;
            // Builds the final text together with its styling, sticker ids and recs kind from the
            // sender id, mentions and tags. Later fields such as text, inline stickers and
            // looking_for_recs_kind all read from this one result.
            ComposedText compose = ComposedText.compose(str2, new ErrorSupplier(userSession, 19), threadItem.mentions, threadItem.tags, z4, isEnabled);
            String str3 = compose.text;
            ChapterPreviewInput graphQLTextStylingInfo = DraftItemMapper.textStyling(compose.styling);
            ItemMetadata itemMetadata = threadItem.itemMetadata;
            // Picks the quoted post id. The override wins only when the config gate is on and the
            // override is non-null. Otherwise an existing itemMetadata supplies quotedId, even if
            // that is null, and the gem share id is used only when there is no itemMetadata at
            // all. Example: metadata with override "A" and quotedId "B" gives "A" with the gate on
            // and "B" with it off.
            String str = itemMetadata != null ? itemMetadata.quotedIdOverride : null;
            if (!((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).Arc(36324660136266632L) || str == null) {
                if (itemMetadata != null) {
                    str = itemMetadata.quotedId;
                } else {
                    BestOfThreadsGemShareCardModel bestOfThreadsGemShareCardModel = threadItem.gemShareCard;
                    str = bestOfThreadsGemShareCardModel != null ? bestOfThreadsGemShareCardModel.shareId : null;
                }
            }
            String quotedMediaAttachmentId = DraftItemMapper.quotedMediaId(threadItem, userSession);
            Boolean isPaidPartnership = threadItem.isPaidPartnership;
            ChapterPreviewInput tagHeader = DraftItemMapper.tagHeader(threadItem);
            ChapterPreviewInput pollAttachment = DraftItemMapper.pollAttachment(threadItem);
            List attachmentUploadIds = DraftItemMapper.attachmentUploadIds(threadItem, metadataOf != null ? metadataOf.uploadIds : null);
            ChapterPreviewInput animatedImageAttachment = DraftItemMapper.animatedImage(threadItem);
            // Link URL fallback chain: the mapped link URL comes first, then the glimmer summary,
            // then the link attachment's url. The first non-null value wins, and the result is
            // null if none exist.
            String linkAttachmentUrl = ThreadItemMapper.linkUrlOf(threadItem);
            if (linkAttachmentUrl == null) {
                GlimmerAttachmentModel glimmerAttachmentModel = threadItem.glimmer;
                if (glimmerAttachmentModel == null || (linkAttachmentUrl = glimmerAttachmentModel.summary) == null) {
                    LinkAttachment linkAttachment = threadItem.linkAttachment;
                    linkAttachmentUrl = linkAttachment != null ? linkAttachment.url : null;
                }
            }
            Boolean isSpoilerWarning = threadItem.isSpoiler;
            ChapterPreviewInput snippetAttachment = DraftItemMapper.snippetAttachment(threadItem);
            String replyType = replyParent != null ? replyParent.id : null;
            Boolean isDmMe = DmMeChecker.isDmMe(userSession, str2, isEnabled);
            // The AI-detection method is sent only when the draft has one and the config gate is
            // on; otherwise the field is written as null.
            if (aiDisclosureMethod == null || !((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).Arc(36324660136135558L)) {
                aiDisclosureMethod = null;
            }
            ChapterPreviewInput allMediaUsertags = DraftItemMapper.allMediaUsertags(threadItem, userSession);
            PostLocationModel postLocationModel = threadItem.location;
            LocationModel locationModel;
            String placeId;
            // A place id is set only when the item has a location with a nested location model and
            // the gate is on. Its value is the model's timestamp written as a decimal string.
            if (postLocationModel != null && (locationModel = postLocationModel.location) != null
                    && ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).Arc(36324660136135558L)) {
                placeId = String.valueOf(Long.valueOf(locationModel.timestamp));
            } else {
                placeId = null;
            }
            ChapterPreviewInput accessibilityCaption = DraftItemMapper.accessibilityCaption(threadItem, userSession);
            ArrayList inlineStickers = DraftItemMapper.inlineStickers(str3, compose.stickerIds);
            ChapterPreviewInput podcastAttachment = metadataOf != null ? DraftItemMapper.podcastAttachment(metadataOf) : null;
            BestOfThreadsGemShareCardModel gemShareCard = threadItem.gemShareCard;
            String gemId;
            String normalizedGemId;
            ChapterPreviewInput bestOfThreadsAttachment;
            // A best-of-threads input is built only when a gem share card has a gem id that is
            // still non-empty after normalization; a blank id yields no attachment.
            if (gemShareCard != null && (gemId = gemShareCard.gemId) != null && (normalizedGemId = TextUtil.normalize(gemId)).length() != 0) {
                bestOfThreadsAttachment = new ChapterPreviewInput(normalizedGemId, 209);
            } else {
                bestOfThreadsAttachment = null;
            }
            List ultraCarouselCards = DraftItemMapper.ultraCarouselCards(threadItem);
            ThreadHeader header = threadItem.header;
            boolean hasHeader = header != null;
            Integer recsKind = compose.recsKind;
            boolean isLookingForRecs;
            String lookingForRecsKind;
            // A recs kind from composition marks the item as looking for recs and supplies its
            // text form. When composition returns no kind, both fields are sent as false and null.
            if (recsKind != null) {
                isLookingForRecs = true;
                lookingForRecsKind = DraftItemMapper.recsKindText(recsKind);
            } else {
                isLookingForRecs = false;
                lookingForRecsKind = null;
            }
            ItemEntities stockAttachment = threadItem.stockAttachment;
            GraphQlCallInput stockAttachmentInfo;
            // Stock ids are sent only when the item has a stock attachment and the stock gate is
            // on. When the draft has a stock time, the ids are resolved against the composed text;
            // otherwise they are read directly. A null id list drops the whole stock input.
            if (stockAttachment != null && StockGate.isEnabled(userSession)) {
                List stockIds;
                if (hasStockTime) {
                    stockIds = StockAttachments.resolveStockIds(userSession, str3, stockAttachment);
                } else {
                    stockIds = StockAttachments.stockIds(stockAttachment);
                }
                if (stockIds != null) {
                    stockAttachmentInfo = new ChapterPreviewInput(228);
                    stockAttachmentInfo.put("stock_ids", stockIds);
                } else {
                    stockAttachmentInfo = null;
                }
            } else {
                stockAttachmentInfo = null;
            }
            ThreadAttachmentHolder attachmentHolder = threadItem.getAttachmentHolder();
            GraphQlCallInput stitchedAttachment;
            if (attachmentHolder != null) {
                // The stitched input carries the holder's media ids and stitch style, and
                // color_key is added only when the holder has one.
                stitchedAttachment = new ChapterPreviewInput(attachmentHolder.mediaIds, attachmentHolder.stitchStyle, 227);
                String colorKey = attachmentHolder.colorKey;
                if (colorKey != null) {
                    stitchedAttachment.A0B("color_key", colorKey);
                }
            } else {
                stitchedAttachment = null;
            }
            // The form input stays only for HIRING items with the hiring gate on; any other
            // category, or the gate off, leaves it null so the field is skipped below.
            ChapterPreviewInput buddyApplicationFormAttachment = new ChapterPreviewInput();
            ComposerCategory category = threadItem.category;
            ComposerCategory hiring = ComposerCategory.HIRING;
            if (category != hiring || !HiringGate.INSTANCE.isEnabled(hiring, userSession)) {
                buddyApplicationFormAttachment = null;
            }
            CityBadgeCard cityBadgeCard = threadItem.badgeCard;
            GraphQlCallInput locationBadgeCardAttachment;
            // Any badge card yields a location badge input, even when catch_me_in is null, in
            // which case the input is sent without that key.
            if (cityBadgeCard != null) {
                locationBadgeCardAttachment = new ChapterPreviewInput(225);
                String catchMeIn = cityBadgeCard.catchMeIn;
                if (catchMeIn != null) {
                    locationBadgeCardAttachment.A0B("catch_me_in", catchMeIn);
                }
            } else {
                locationBadgeCardAttachment = null;
            }
            // Items with a header but no carousel cards are sent without upload ids.
            boolean skipUploadIds = hasHeader && ultraCarouselCards == null;
            // Fields written with A0B, A07 and A09 before the first if are set on every item, even
            // when their value is null. Fields inside the if blocks are left out entirely when
            // there is no value.
            GraphQlCallInput itemInput = new ChapterPreviewInput(229);
            itemInput.A0B("text", str3);
            itemInput.A07(graphQLTextStylingInfo, "text_styling_info");
            itemInput.A0B("quoted_post_id", str);
            itemInput.A0B("quoted_media_attachment_id", quotedMediaAttachmentId);
            itemInput.A09("is_paid_partnership", isPaidPartnership);
            itemInput.A07(tagHeader, "tag_header");
            itemInput.A07(pollAttachment, "poll_attachment");
            itemInput.A0B("link_attachment_url", linkAttachmentUrl);
            itemInput.A09("is_spoiler_media", isSpoilerWarning);
            itemInput.A07(snippetAttachment, "snippet_attachment");
            itemInput.A09("is_ghost_post", isGhostPost);
            itemInput.A0B("ghost_post_reply_type", replyType);
            itemInput.A09("is_dm_me_post", isDmMe);
            itemInput.A09("is_looking_for_recs_post", isLookingForRecs);
            itemInput.A0B("looking_for_recs_kind", lookingForRecsKind);
            itemInput.A0B("gen_ai_detection_method", aiDisclosureMethod);
            itemInput.A07(allMediaUsertags, "all_media_usertags");
            itemInput.A07(podcastAttachment, "podcast_attachment");
            itemInput.A07(bestOfThreadsAttachment, "best_of_threads_attachment");
            if (placeId != null) {
                itemInput.A0B("location_meta_place_id", placeId);
            }
            if (accessibilityCaption != null) {
                itemInput.A07(accessibilityCaption, "custom_accessibility_caption");
            }
            if (inlineStickers != null) {
                itemInput.put("inline_stickers", inlineStickers);
            }
            if (stockAttachmentInfo != null) {
                itemInput.A07(stockAttachmentInfo, "stock_attachment_info");
            }
            if (stitchedAttachment != null) {
                itemInput.A07(stitchedAttachment, "stitched_attachment");
            }
            if (buddyApplicationFormAttachment != null) {
                itemInput.A07(buddyApplicationFormAttachment, "buddy_application_form_info");
            }
            if (showLocationBadge != null) {
                itemInput.A09("show_location_badge", showLocationBadge);
            }
            if (locationBadgeCardAttachment != null) {
                itemInput.A07(locationBadgeCardAttachment, "location_badge_card_attachment");
            }
            // Upload ids and the animated image are written only when skipUploadIds is false. A
            // header item with carousel cards still gets them.
            if (!skipUploadIds) {
                itemInput.put("attachment_upload_ids", attachmentUploadIds);
                itemInput.A07(animatedImageAttachment, "animated_image_attachment");
            }
            // Without cards, an empty list is sent only for header-less items when the gate is on.
            if (ultraCarouselCards == null) {
                // Cases: cards present sends them as they are. No cards and no header sends an
                // empty list only with the gate on. No cards with a header sends no carousel key
                // at all.
                if (!hasHeader && UltraCarouselGate.isEnabled(MobileConfigProvider.get(userSession, false))) {
                    itemInput.put("ultra_carousel_cards", EmptyListHolder.INSTANCE);
                }
            } else {
                itemInput.put("ultra_carousel_cards", ultraCarouselCards);
            }
            arrayList.add(itemInput);
            index = nextIndex;
        }

        // Draft-level settings are added once to the top-level input that wraps all item inputs.
        GraphQlCallInputBase graphQlCallInputBase = new GraphQlCallInputBase(arrayList, s);
        graphQlCallInputBase.A09("fediverse_composer_enabled", z2);
        graphQlCallInputBase.A09("is_meta_only", draftState.isMetaOnly);
        // replyControl is dereferenced without a check, so the draft must always carry a reply
        // control.
        graphQlCallInputBase.A0B("reply_control", draftState.replyControl.toServerValue());
        graphQlCallInputBase.A09("is_reply_approval_enabled", draftState.isReplyApprovalEnabled);
        graphQlCallInputBase.A09("is_threads_buddies_post", draftState.isThreadsBuddiesPost);

        String inReplyTo = draftState.inReplyTo;
        String replyTarget;
        // in_reply_to_post is always written, but it holds the draft's target only when the config
        // gate is on; otherwise it is null.
        if (inReplyTo != null && ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).Arc(36324660136201095L)) {
            replyTarget = inReplyTo;
        } else {
            replyTarget = null;
        }

        graphQlCallInputBase.A0B("in_reply_to_post", replyTarget);

        Boolean crossReshareEnabled = draftState.crossReshareToIg;
        // The cross-reshare config is added only when the draft states a choice. It is nested
        // under crossreshare_to_ig_config with dark_mode and enabled.
        if (crossReshareEnabled != null) {
            boolean darkMode = draftState.crossReshareDarkMode;
            CallInputFactory factory = GraphQlCallInput.A02;
            Boolean isDarkMode = darkMode;
            CallInput input = factory.create();
            CallInput.put(input, isDarkMode, "dark_mode");
            CallInput.put(input, crossReshareEnabled, "enabled");
            graphQlCallInputBase.A03().A0E(input, "crossreshare_to_ig_config");
        }

        RepositoryScope scope = super.scope;
        // The send and its outcome run later in SendBatchRunnable on the repository scope. The
        // caller returns right away, and success or failure is handled there with the draft
        // snapshot captured here.
        CoroutineLauncher.launch(LaunchContext.EMPTY, new SendBatchRunnable(graphQlCallInputBase, composerEntryPoint, draftState, this, analyticsModule, null, z), scope);
    }

    /**
     * Per-item mapping matches sendDraftBatch, with these differences: the attempt log gets no
     * parsed number, upload ids and animated image are always sent, carousel cards are sent only
     * when present, and the items go under draft_thread_items. The draft-level settings are the
     * same. z becomes fediverse_composer_enabled. A missing draft goes to handleSaveFailure in the
     * same way.
     */
    public final void sendDraftThread(ComposerEntryPoint composerEntryPoint, AnalyticsModule analyticsModule, boolean z) {
        NullChecks.checkNotNullAt(analyticsModule, 0);
        DraftState draftState = ((DraftUiState) this.draftState.getValue()).draft;
        if (draftState == null) {
            handleSaveFailure(composerEntryPoint, null, this, this.userSession, analyticsModule);
            return;
        }
        SaveAnalytics analytics = SaveAnalytics.INSTANCE;
        UserSession userSession = this.userSession;
        analytics.logEvent(SaveEvent.SAVE_ATTEMPT_TO_SERVER, composerEntryPoint, analyticsModule, userSession, null, null);
        boolean isEnabled = FeedFlags.isEnabled(userSession);
        List items = draftState.items;
        ArrayList arrayList = new ArrayList(CollectionSize.sizeOf(items));
        int index = 0;
        for (Object obj : items) {
            int nextIndex = index + 1;
            if (index < 0) {
                IndexOverflowHandler.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            ThreadItem threadItem = (ThreadItem) obj;
            boolean isGhostPost = draftState.isGhostPost;
            ReplyParent replyParent = draftState.replyParent;
            String aiDisclosureMethod = draftState.genAiMethod;
            // As in the batch path, only item 0 can carry the first-item flag into text
            // composition.
            boolean z2 = index == 0 && draftState.isFirstItemFlagged;
            boolean hasStockTime = draftState.stockTime != null;
            Boolean showLocationBadge = draftState.showLocationBadge;
            NullChecks.checkNotNullAt(threadItem, 0);
            ThreadMetadata metadataOf = ThreadItemMapper.metadataOf(threadItem);
            String str2 = threadItem.sender.identity.userId;
            ComposedText compose = ComposedText.compose(str2, new ErrorSupplier(userSession, 19), threadItem.mentions, threadItem.tags, z2, isEnabled);
            String str3 = compose.text;
            ChapterPreviewInput graphQLTextStylingInfo = DraftItemMapper.textStyling(compose.styling);
            ItemMetadata itemMetadata = threadItem.itemMetadata;

            // Same quoted-id choice as the batch path: the override is used only with the gate on
            // and a non-null value, then quotedId when itemMetadata exists, then the gem share id.
            String str = itemMetadata != null ? itemMetadata.quotedIdOverride : null;
            if (!((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).Arc(36324660136266632L) || str == null) {
                if (itemMetadata != null) {
                    str = itemMetadata.quotedId;
                } else {
                    BestOfThreadsGemShareCardModel bestOfThreadsGemShareCardModel = threadItem.gemShareCard;
                    str = bestOfThreadsGemShareCardModel != null ? bestOfThreadsGemShareCardModel.shareId : null;
                }
            }

            String str4 = DraftItemMapper.quotedMediaId(threadItem, userSession);
            Boolean isPaidPartnership = threadItem.isPaidPartnership;
            ChapterPreviewInput tagHeader = DraftItemMapper.tagHeader(threadItem);
            ChapterPreviewInput pollAttachment = DraftItemMapper.pollAttachment(threadItem);
            List attachmentUploadIds = DraftItemMapper.attachmentUploadIds(threadItem, metadataOf != null ? metadataOf.uploadIds : null);
            ChapterPreviewInput animatedImageAttachment = DraftItemMapper.animatedImage(threadItem);
            String linkAttachmentUrl = ThreadItemMapper.linkUrlOf(threadItem);
            // Same link URL fallback: the mapped URL, then the glimmer summary, then the link
            // attachment url.
            if (linkAttachmentUrl == null) {
                GlimmerAttachmentModel glimmerAttachmentModel = threadItem.glimmer;
                if (glimmerAttachmentModel == null || (linkAttachmentUrl = glimmerAttachmentModel.summary) == null) {
                    LinkAttachment linkAttachment = threadItem.linkAttachment;
                    linkAttachmentUrl = linkAttachment != null ? linkAttachment.url : null;
                }
            }
            Boolean isSpoilerWarning = threadItem.isSpoiler;
            ChapterPreviewInput snippetAttachment = DraftItemMapper.snippetAttachment(threadItem);
            String replyType = replyParent != null ? replyParent.id : null;
            Boolean isDmMe = DmMeChecker.isDmMe(userSession, str2, isEnabled);
            // The AI method is kept only with the gate on; otherwise it is sent as null.
            if (aiDisclosureMethod == null || !((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).Arc(36324660136135558L)) {
                aiDisclosureMethod = null;
            }
            ChapterPreviewInput allMediaUsertags = DraftItemMapper.allMediaUsertags(threadItem, userSession);
            PostLocationModel postLocationModel = threadItem.location;
            LocationModel locationModel;
            String placeId;
            if (postLocationModel != null && (locationModel = postLocationModel.location) != null
                    && ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).Arc(36324660136135558L)) {
                placeId = String.valueOf(Long.valueOf(locationModel.timestamp));
            } else {
                placeId = null;
            }
            ChapterPreviewInput accessibilityCaption = DraftItemMapper.accessibilityCaption(threadItem, userSession);
            ArrayList inlineStickers = DraftItemMapper.inlineStickers(str3, compose.stickerIds);
            ChapterPreviewInput podcastAttachment = metadataOf != null ? DraftItemMapper.podcastAttachment(metadataOf) : null;
            BestOfThreadsGemShareCardModel gemShareCard = threadItem.gemShareCard;
            String gemId;
            String normalizedGemId;
            ChapterPreviewInput bestOfThreadsAttachment;
            if (gemShareCard != null && (gemId = gemShareCard.gemId) != null && (normalizedGemId = TextUtil.normalize(gemId)).length() != 0) {
                bestOfThreadsAttachment = new ChapterPreviewInput(normalizedGemId, 209);
            } else {
                bestOfThreadsAttachment = null;
            }
            // Header state is not consulted here, so this path never skips upload ids and never
            // adds an empty carousel list.
            List ultraCarouselCards = DraftItemMapper.ultraCarouselCards(threadItem);
            Integer recsKind = compose.recsKind;
            boolean isLookingForRecs;
            String lookingForRecsKind;
            if (recsKind != null) {
                isLookingForRecs = true;
                lookingForRecsKind = DraftItemMapper.recsKindText(recsKind);
            } else {
                isLookingForRecs = false;
                lookingForRecsKind = null;
            }
            ItemEntities stockAttachment = threadItem.stockAttachment;
            GraphQlCallInput stockAttachmentInfo;
            // Stock ids come from the same branch as the batch path: resolved against the text
            // when the draft has a stock time, read directly otherwise.
            if (stockAttachment != null && StockGate.isEnabled(userSession)) {
                List stockIds;
                if (hasStockTime) {
                    stockIds = StockAttachments.resolveStockIds(userSession, str3, stockAttachment);
                } else {
                    stockIds = StockAttachments.stockIds(stockAttachment);
                }
                if (stockIds != null) {
                    stockAttachmentInfo = new ChapterPreviewInput(228);
                    stockAttachmentInfo.put("stock_ids", stockIds);
                } else {
                    stockAttachmentInfo = null;
                }
            } else {
                stockAttachmentInfo = null;
            }
            ThreadAttachmentHolder attachmentHolder = threadItem.getAttachmentHolder();
            GraphQlCallInput stitchedAttachment;
            if (attachmentHolder != null) {
                stitchedAttachment = new ChapterPreviewInput(attachmentHolder.mediaIds, attachmentHolder.stitchStyle, 227);
                String colorKey = attachmentHolder.colorKey;
                if (colorKey != null) {
                    stitchedAttachment.A0B("color_key", colorKey);
                }
            } else {
                stitchedAttachment = null;
            }
            ChapterPreviewInput buddyApplicationFormAttachment = new ChapterPreviewInput();
            ComposerCategory category = threadItem.category;
            ComposerCategory hiring = ComposerCategory.HIRING;
            // A form input survives only for HIRING items with the gate enabled.
            if (category != hiring || !HiringGate.INSTANCE.isEnabled(hiring, userSession)) {
                buddyApplicationFormAttachment = null;
            }
            CityBadgeCard cityBadgeCard = threadItem.badgeCard;
            GraphQlCallInput locationBadgeCardAttachment;
            if (cityBadgeCard != null) {
                locationBadgeCardAttachment = new ChapterPreviewInput(225);
                String catchMeIn = cityBadgeCard.catchMeIn;
                if (catchMeIn != null) {
                    locationBadgeCardAttachment.A0B("catch_me_in", catchMeIn);
                }
            } else {
                locationBadgeCardAttachment = null;
            }
            // Every item input is kept in draft order, and the upload ids are written
            // unconditionally a few lines below.
            GraphQlCallInput itemInput = new ChapterPreviewInput(230);
            itemInput.A0B("text", str3);
            itemInput.A07(graphQLTextStylingInfo, "text_styling_info");
            itemInput.A0B("quoted_post_id", str);
            itemInput.A0B("quoted_media_attachment_id", str4);
            itemInput.A09("is_paid_partnership", isPaidPartnership);
            itemInput.A07(tagHeader, "tag_header");
            itemInput.A07(pollAttachment, "poll_attachment");
            itemInput.put("attachment_upload_ids", attachmentUploadIds);
            itemInput.A07(animatedImageAttachment, "animated_image_attachment");
            itemInput.A0B("link_attachment_url", linkAttachmentUrl);
            itemInput.A09("is_spoiler_media", isSpoilerWarning);
            itemInput.A07(snippetAttachment, "snippet_attachment");
            itemInput.A09("is_ghost_post", isGhostPost);
            itemInput.A0B("ghost_post_reply_type", replyType);
            itemInput.A09("is_dm_me_post", isDmMe);
            itemInput.A09("is_looking_for_recs_post", isLookingForRecs);
            itemInput.A0B("looking_for_recs_kind", lookingForRecsKind);
            itemInput.A0B("gen_ai_detection_method", aiDisclosureMethod);
            itemInput.A07(allMediaUsertags, "all_media_usertags");
            itemInput.A07(podcastAttachment, "podcast_attachment");
            itemInput.A07(bestOfThreadsAttachment, "best_of_threads_attachment");
            if (placeId != null) {
                itemInput.A0B("location_meta_place_id", placeId);
            }
            if (accessibilityCaption != null) {
                itemInput.A07(accessibilityCaption, "custom_accessibility_caption");
            }
            if (inlineStickers != null) {
                itemInput.put("inline_stickers", inlineStickers);
            }
            // Unlike the batch path, a missing card list leaves the key out, whatever the header
            // or gate.
            if (ultraCarouselCards != null) {
                itemInput.put("ultra_carousel_cards", ultraCarouselCards);
            }
            if (stockAttachmentInfo != null) {
                itemInput.A07(stockAttachmentInfo, "stock_attachment_info");
            }
            if (stitchedAttachment != null) {
                itemInput.A07(stitchedAttachment, "stitched_attachment");
            }
            if (buddyApplicationFormAttachment != null) {
                itemInput.A07(buddyApplicationFormAttachment, "buddy_application_form_info");
            }
            if (showLocationBadge != null) {
                itemInput.A09("show_location_badge", showLocationBadge);
            }
            if (locationBadgeCardAttachment != null) {
                itemInput.A07(locationBadgeCardAttachment, "location_badge_card_attachment");
            }
            arrayList.add(itemInput);
            index = nextIndex;
        }

        // Here the item list is attached under draft_thread_items, while the batch path passes it
        // to the constructor.
        GraphQlCallInputBase graphQlCallInputBase = new GraphQlCallInputBase(15);
        graphQlCallInputBase.put("draft_thread_items", arrayList);
        graphQlCallInputBase.A09("fediverse_composer_enabled", z);
        graphQlCallInputBase.A09("is_meta_only", draftState.isMetaOnly);
        graphQlCallInputBase.A0B("reply_control", draftState.replyControl.toServerValue());
        graphQlCallInputBase.A09("is_reply_approval_enabled", draftState.isReplyApprovalEnabled);
        graphQlCallInputBase.A09("is_threads_buddies_post", draftState.isThreadsBuddiesPost);

        String inReplyTo = draftState.inReplyTo;
        String replyTarget;
        // The reply target is sent only when the gate is on and the draft names one; otherwise the
        // field is null.
        if (inReplyTo != null && ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).Arc(36324660136201095L)) {
            replyTarget = inReplyTo;
        } else {
            replyTarget = null;
        }

        graphQlCallInputBase.A0B("in_reply_to_post", replyTarget);

        Boolean crossReshareEnabled = draftState.crossReshareToIg;
        // Added only when the draft has a cross-reshare choice; dark mode and enabled travel
        // together in one nested input.
        if (crossReshareEnabled != null) {
            boolean darkMode = draftState.crossReshareDarkMode;
            CallInputFactory factory = GraphQlCallInput.A02;
            Boolean isDarkMode = darkMode;
            CallInput input = factory.create();
            CallInput.put(input, isDarkMode, "dark_mode");
            CallInput.put(input, crossReshareEnabled, "enabled");
            graphQlCallInputBase.A03().A0E(input, "crossreshare_to_ig_config");
        }

        RepositoryScope scope = super.scope;
        // Sending, result handling and any call to the static handlers happen later inside
        // SendThreadRunnable, which gets this repository and the draft snapshot built here.
        CoroutineLauncher.launch(LaunchContext.EMPTY, new SendThreadRunnable(
            analyticsModule,
            this,
            draftState,
            composerEntryPoint,
            graphQlCallInputBase,
            null,
            0
        ), scope);
    }

    /**
     * j is a time in milliseconds and str the draft id. Integer division drops the sub-second
     * part, so 1,234,567,890,999 ms becomes 1,234,567,890 s. The int cast keeps the seconds
     * correct only while j / 1000 fits in an int. The mutation and its result run in
     * ScheduleRunnable, which receives both the id and the original millisecond value.
     */
    public final void scheduleDraft(ScheduleTarget scheduleTarget, String str, long j) {
        int i = (int) (j / 1000L);
        ChapterPreviewInput graphQlCallInput = new ChapterPreviewInput(str, "SCHEDULED", 176);
        graphQlCallInput.A0A("schedule_publish_time", i);
        RepositoryScope scope = super.scope;
        CoroutineLauncher.launch(LaunchContext.EMPTY, new ScheduleRunnable(graphQlCallInput, scheduleTarget, this, str, null, 0, j), scope);
    }

    /**
     * Retries until compareAndSet succeeds against the value it read. A concurrent update forces a
     * re-read, so no other change is lost. The arguments are passed positionally as draft,
     * secondSet, firstSet and the new flag.
     */
    public final void setSaving(boolean z) {
        MutableStateHolder mutableStateFlow = this.draftState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            DraftUiState draftUiState = (DraftUiState) value;
            if (mutableStateFlow.compareAndSet(value, new DraftUiState(draftUiState.draft, draftUiState.secondSet, draftUiState.firstSet, z))) {
                return;
            }
        }
    }

    /**
     * Same retry loop; only the draft becomes null, and a later send call then takes the failure
     * path.
     */
    public final void clearDraft() {
        MutableStateHolder mutableStateFlow = this.draftState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            DraftUiState draftUiState = (DraftUiState) value;
            if (mutableStateFlow.compareAndSet(value, new DraftUiState(null, draftUiState.secondSet, draftUiState.firstSet, draftUiState.saving))) {
                return;
            }
        }
    }

    /**
     * Same retry loop; the empty set goes in the second constructor slot, and the other values are
     * copied as read.
     */
    public final void clearFirstSet() {
        MutableStateHolder mutableStateFlow = this.draftState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            DraftUiState draftUiState = (DraftUiState) value;
            if (mutableStateFlow.compareAndSet(value, new DraftUiState(draftUiState.draft, EmptySetHolder.INSTANCE, draftUiState.firstSet, draftUiState.saving))) {
                return;
            }
        }
    }

    /**
     * draftState may be null, as when a send finds no draft; then no publish happens and only
     * logging, the saving reset and the status event remain. With a draft, it is published through
     * its own controller, or a new one over localDraftRepository when it has none.
     */
    public static final void handleSaveFailure(ComposerEntryPoint composerEntryPoint, DraftState draftState, ServerDraftRepository serverDraftRepository, UserSession userSession, AnalyticsModule analyticsModule) {
        SaveAnalytics.INSTANCE.logEvent(SaveEvent.SAVE_FAILURE_TO_SERVER, composerEntryPoint, analyticsModule, userSession, null, null);
        // Saving is cleared before any publish or event, so observers see the save as finished
        // even if a later step throws.
        serverDraftRepository.setSaving(false);
        if (draftState != null) {
            PublishController publishController = draftState.publishController;
            if (publishController == null) {
                publishController = new PublishController(serverDraftRepository.localDraftRepository, true);
            }
            ThreadSelection selection = draftState.selection();
            publishController.publish(composerEntryPoint, draftState.draftId, selection, analyticsModule, analyticsModule, userSession);
        }
        // The status event is posted in every case, including a null draft, after any publish
        // attempt.
        SessionEventBus.getInstance(userSession).post(new SaveStatusEvent(null, false, true, false, false));
    }

    /**
     * str is the server result id; it is logged with the save request and, parsed as a number,
     * with the success event.
     */
    public static final void handleSaveSuccess(ComposerEntryPoint composerEntryPoint, ServerDraftRepository serverDraftRepository, AnalyticsModule analyticsModule, String str) {
        SaveAnalytics analytics = SaveAnalytics.INSTANCE;
        UserSession userSession = serverDraftRepository.userSession;
        analytics.logSaveRequest(composerEntryPoint, analyticsModule, userSession, str);
        analytics.logEvent(SaveEvent.SAVE_SUCCESS_TO_SERVER, composerEntryPoint, analyticsModule, userSession, NumberParser.parse(str), null);
        // Two separate updates: clearFirstSet empties the second constructor slot, then the loop
        // below empties the third. If nothing writes in between, both sets end empty while the
        // draft and saving flag stay as they were.
        serverDraftRepository.clearFirstSet();
        MutableStateHolder mutableStateFlow = serverDraftRepository.draftState;
        // Each pass re-reads the state, so the result of clearFirstSet, or any concurrent update,
        // is kept when the third slot is replaced.
        while (true) {
            Object value = mutableStateFlow.getValue();
            DraftUiState draftUiState = (DraftUiState) value;
            if (mutableStateFlow.compareAndSet(value, new DraftUiState(draftUiState.draft, draftUiState.secondSet, EmptySetHolder.INSTANCE, draftUiState.saving))) {
                return;
            }
        }
    }
}
