/*
 * Adapts one single-argument callback to many uses. The integer `type`, fixed at construction,
 * selects which case of `invoke` runs, and the captured `key` and `payload` are cast to whatever
 * that case needs. The logging cases build a result or composer model and put it into the logger
 * passed in. The thread-item cases return an updated copy of the item they receive. The member
 * cases send add or remove requests through the service passed in, and the profile cases update
 * view-model flows with compare-and-set loops. The remaining cases navigate to a screen key or
 * emit or register UI actions. Cases with no value to return yield `Unit.INSTANCE`.
 */
package app.ui;

import com.dalnera.barcelona.creation.model.CommunityChampionCardComposerModel;
import com.dalnera.barcelona.creation.model.FoundingMemberComposerModel;
import com.dalnera.barcelona.creation.music.model.MusicPickerResult;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.glimmer.browse.GizmoPocketsPickResult;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.tag.model.TopicCommunityBadge;
import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.hatch.maps.HatchFullscreenMapScreenKey;
import com.meta.hatch.maps.HatchPlaceDetailsSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalHistoryDetailsSheetKey;
import com.meta.mdcore.coreservice.MDCoreService;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionHandler9 extends LambdaBase implements Function1 {
    /**
     * Selects the branch of `invoke`. Any value without its own case, including negatives, falls
     * through to the default logging branch.
     */
    public final int type;
    /**
     * Usually an id string: an event, panel, thread, user, place or location key, depending on
     * `type`. Several cases compare it or require it non-null before using it.
     */
    public final String key;
    /**
     * Case-specific object, cast in `invoke` without a check, so a `type` paired with the wrong
     * payload class fails with a ClassCastException only when invoked.
     */
    public final Object payload;

    @NeverInline
    public ActionHandler9(String key, Object payload, int type) {
        // Passes 1 to the base class, matching the single argument that `invoke` accepts.
        super(1);
        this.type = type;
        this.key = key;
        this.payload = payload;
    }

    public ActionHandler9(String panelKey, ResultPayload item, int type) {
        super(1);
        this.type = type;
        // Both branches store the same two values, so `type` only decides which case of `invoke`
        // later reads them.
        if (type != 3) {
            this.payload = item;
            this.key = panelKey;
        } else {
            this.key = panelKey;
            this.payload = item;
        }
    }

    public ActionHandler9(NavigationController navigationController, String key, int type) {
        super(1);
        this.type = type;
        // As in the constructor above, every branch assigns `key` and `payload` identically. The
        // navigation cases 15, 16, 17 and 19 later cast `payload` back to `NavigationController`.
        switch (type) {
            case 15:
            case 16:
            case 17:
            case 19:
                this.payload = navigationController;
                this.key = key;
                break;
            default:
                this.key = key;
                this.payload = navigationController;
                break;
        }
    }

    @Override
    public final Object invoke(Object input) {
        // These locals are shared across the switch, but each case assigns them before its own
        // use, so no value carries over between cases.
        String logKey;
        Object logValue;
        AnalyticsLogger logger;
        String event;

        switch (this.type) {
            case 0: {
                // Cases 0 and 14 copy fields one by one from a card state into a composer model,
                // keyed by the captured event id. The model is then stored in the logger under a
                // fixed attachment key.
                logger = LoggerCasts.asLogger(input);
                String screenKey = this.key;
                ChampionCardState cardState = (ChampionCardState) this.payload;
                String eventId = screenKey;
                String titleValue = cardState.title;
                String descriptionValue = cardState.description;
                String metadataValue = cardState.metadata;
                // The avatar goes through a conversion before it becomes a string URL; the other
                // state fields are copied unchanged.
                String avatarUrl = rep.forcedPathsAnimation(cardState.avatar);
                String buttonCopy = cardState.buttonCopy;
                boolean showCta = cardState.showCta;
                CommunityChampionCardComposerModel composerModel = new CommunityChampionCardComposerModel();
                composerModel.eventId = eventId;
                composerModel.title = titleValue;
                composerModel.description = descriptionValue;
                composerModel.metadata = metadataValue;
                composerModel.avatarUrl = avatarUrl;
                composerModel.buttonCopy = buttonCopy;
                composerModel.showCta = showCta;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                logValue = composerModel;
                logKey = "community_champion_card_attachment";
                // Storing under a fixed key means that a second invocation on the same logger
                // replaces the earlier model.
                logger.put(logKey, logValue);
                break;
            }
            case 1: {
                logger = LoggerCasts.asLogger(input);
                String interactionKey = this.key;
                GlimmerAttachmentModel attachmentModel = (GlimmerAttachmentModel) this.payload;
                String resultKey = interactionKey;
                // The pick result cannot be built without its request key, so a null `key` fails
                // here before any object is created.
                Checks.requireNonNull(resultKey);
                GizmoPocketsPickResult pickResult = new GizmoPocketsPickResult();
                pickResult.resultKey = resultKey;
                pickResult.attachment = attachmentModel;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                logValue = pickResult;
                logKey = "gizmo_pockets_result";
                logger.put(logKey, logValue);
                break;
            }
            case 2:
            case 3: {
                logger = LoggerCasts.asLogger(input);
                String panelId = this.key;
                // The panel id and result key are recorded against the logger before the result is
                // built. This happens even if a null check below then fails.
                ThreadCache.record(logger, panelId, "music_picker_result");
                // Type 2 wraps a single payload in a one-element list, while type 3 expects the
                // payload to be the list already. For example, one picked track under type 2
                // becomes a list of size 1, and a three-track list under type 3 is passed through
                // as is.
                List musicResults = this.type != 3
                        ? Collections.singletonList(this.payload)
                        : (List) this.payload;
                Checks.requireNonNull(panelId);
                Checks.requireNonNullValue(musicResults);
                MusicPickerResult musicPickerResult = new MusicPickerResult();
                musicPickerResult.requestKey = panelId;
                musicPickerResult.results = musicResults;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                logValue = musicPickerResult;
                logKey = "music_picker_result";
                logger.put(logKey, logValue);
                break;
            }
            case 4:
            case 5:
            default:
                logger = LoggerCasts.asLogger(input);
                // Unlike the other logging cases, the key here is the logged value and the payload
                // supplies the logger key through its `name`. So an `EventSource` named "tap" with
                // key "open" stores "open" under "tap".
                event = (String) this.key;
                logValue = this.payload;
                logKey = ((EventSource) logValue).name;
                logger.put(logKey, event);
                break;
            case 6: {
                // Returns the same item when its badge id differs from `key`, so only the matching
                // message is rebuilt. A message with no badge has a null id and is returned
                // untouched whenever `key` is non-null.
                ThreadItem message = ThreadItemCasts.asThreadItem(input);
                BadgeModel5 badge = message.badgeModel;
                String id = badge != null ? badge.id : null;
                String replyId = (String) this.key;
                if (!Checks.areEqual(id, replyId)) {
                    return message;
                }
                // The captured payload becomes the new quick-reply list. Every other badge field
                // below is copied unchanged into the rebuilt badge.
                List quickReplies = (List) this.payload;
                BadgeModel5 badge2 = badge;
                String quickReplyId = badge2.id;
                String title = badge2.title;
                String message2 = badge2.message;
                boolean isVerified = badge2.isVerified;
                boolean isPeerVerified = badge2.isPeerVerified;
                boolean showBadge = badge2.showBadge;
                String description = badge2.description;
                boolean dismissable = badge2.dismissable;
                int rewardAmount = badge2.rewardAmount;
                int priority = badge2.priority;
                int stage = badge2.stage;
                int streakCount = badge2.streakCount;
                int maxStreakCount = badge2.maxStreakCount;
                String rewardId = badge2.rewardId;
                String eventContextId = badge2.eventContextId;
                boolean isInteractive = badge2.isInteractive;
                TopicCommunityFlairInfo flairInfo = badge2.flairInfo;
                TopicCommunityBadge topicCommunityBadge = badge2.topicBadge;
                String actionType = badge2.actionType;
                String streakLabel = badge2.streakLabel;
                Checks.checkIndex(quickReplies, 16);
                // The constructor's argument order differs from the order the fields were read in,
                // so any new field must be placed by position, not by the reads above.
                BadgeModel5 updatedBadge = new BadgeModel5(topicCommunityBadge, flairInfo, quickReplyId, title, message2, description, rewardId, eventContextId, actionType, streakLabel, quickReplies, rewardAmount, priority, stage, streakCount, maxStreakCount, isVerified, isPeerVerified, showBadge, dismissable, isInteractive);
                // Returns a new item with the rebuilt badge instead of changing the received one.
                return ThreadItem.withBadge(message, updatedBadge);
            }
            case 7: {
                ThreadItem message3 = ThreadItemCasts.asThreadItem(input);
                // Only the first attachment is looked at. Its count and the view model's composer
                // session id go into the tag, together with the captured key.
                CountedItem feedItem = (CountedItem) ListUtils4.first(message3.attachments);
                TaggedKey taggedKey = null;
                if (feedItem != null) {
                    String threadKey = this.key;
                    NewThreadViewModel viewModel = (NewThreadViewModel) this.payload;
                    taggedKey = new TaggedKey(threadKey, feedItem.getCount(), viewModel.composerState.sessionId);
                }
                // With no first attachment the tag stays null, so the item is still returned
                // through `withTag`, with a null tag.
                return ThreadItem.withTag(taggedKey, message3, null, -1);
            }
            case 8: {
                String threadId = this.key;
                ThreadItem settableFuture = (ThreadItem) input;
                Checks.checkIndex(settableFuture, 0);
                TagDraft tagDraft = (TagDraft) this.payload;
                GuestInfo guestInfo = settableFuture.guestInfo;
                String id2;
                // The whole podcast merge runs only for the item whose guest info id equals `key`;
                // any other item is returned as it came in.
                if (Checks.areEqual(guestInfo != null ? guestInfo.id : null, threadId)) {
                    PodcastEpisodePreviewModel episodePreview = null;
                    PodcastShowPreviewModel showPreview = null;
                    // A missing draft, or a draft missing either part, leaves that preview null.
                    // The item's existing preview is then kept below.
                    if (tagDraft != null) {
                        PlatformPodcastEpisodeInfo platformPodcastEpisodeInfo = tagDraft.episodeInfo;
                        if (platformPodcastEpisodeInfo != null) {
                            episodePreview = PodcastEpisodePreviewModel.from(PodcastConverters.convert(platformPodcastEpisodeInfo));
                        }
                        CachedSecondaryModel secondaryModel = tagDraft.showInfo;
                        if (secondaryModel != null) {
                            showPreview = ListFactory3.toPodcastPreview(secondaryModel);
                        }
                    }

                    // `settableFuture` is reassigned to the merged copy below, so the later null
                    // checks see the updated previews.
                    GuestInfo info = settableFuture.guestInfo;
                    if (info != null) {
                        if (episodePreview != null) {
                            PodcastEpisodePreviewModel existing = settableFuture.episodePreview;
                            // The title is chosen in this order: the current non-blank preview
                            // title, then the guest info title, then the draft preview's title,
                            // else null. For example, an existing title of "  " is blank, so with
                            // a null guest title and a draft title of "Ep 5" the result is "Ep 5".
                            String episodeTitle;
                            // Keep the current non-blank title, else the guest info's, else the preview's own.
                            if (existing == null || (id2 = existing.title) == null || StringUtils2.isBlank(id2)) {
                                episodeTitle = info.episodeTitle;
                                if (episodeTitle == null || StringUtils2.isBlank(episodeTitle)) {
                                    String previewTitle = episodePreview.title;
                                    if (previewTitle != null && !StringUtils2.isBlank(previewTitle)) {
                                        episodeTitle = previewTitle;
                                    } else {
                                        episodeTitle = null;
                                    }
                                }
                            } else {
                                episodeTitle = id2;
                            }

                            // All fields except the title come from the draft-derived preview. The
                            // item's existing preview contributes only its title.
                            String mediaId = episodePreview.mediaId;
                            String filePath = episodePreview.filePath;
                            String messageId = episodePreview.messageId;
                            ImageUrl supportingAssetUrl = episodePreview.imageUrl;
                            Integer likeCount = episodePreview.likeCount;
                            Integer dislikeCount = episodePreview.dislikeCount;
                            Integer rating = episodePreview.rating;
                            String supportingAssetPath = episodePreview.supportingAssetPath;
                            PodcastShowPreviewModel showPreviewModel = episodePreview.show;
                            episodePreview = new PodcastEpisodePreviewModel(showPreviewModel, supportingAssetUrl, likeCount, dislikeCount, rating, mediaId, filePath, messageId, supportingAssetPath, episodeTitle);
                        } else {
                            episodePreview = settableFuture.episodePreview;
                        }

                        PodcastShowPreviewModel showPreviewResult;

                        // The show title uses the same precedence as the episode title: existing,
                        // then guest info, then the draft. `id2` is reused here as scratch for the
                        // existing show title.
                        if (showPreview != null) {
                            PodcastShowPreviewModel existingShow = settableFuture.showPreview;
                            String showTitle;
                            if (existingShow == null || (id2 = existingShow.title) == null || StringUtils2.isBlank(id2)) {
                                showTitle = info.showTitle;
                                if (showTitle == null || StringUtils2.isBlank(showTitle)) {
                                    String previewTitle = showPreview.title;
                                    showTitle = previewTitle != null && !StringUtils2.isBlank(previewTitle) ? previewTitle : null;
                                }
                            } else {
                                showTitle = id2;
                            }
                            // As with the episode, the new show model takes every field from the
                            // draft except the chosen title.
                            String mediaId = showPreview.mediaId;
                            ImageUrl imageUrl = showPreview.imageUrl;
                            Integer likeCount = showPreview.likeCount;
                            Integer dislikeCount = showPreview.dislikeCount;
                            Integer rating = showPreview.rating;
                            Integer episodeCount = showPreview.episodeCount;
                            ImageUrl secondaryImageUrl = showPreview.secondaryImageUrl;
                            Integer streakCount = showPreview.streakCount;
                            String messageId = showPreview.messageId;
                            String filePath = showPreview.filePath;
                            String supportingAssetPath = showPreview.supportingAssetPath;
                            showPreviewResult = new PodcastShowPreviewModel(imageUrl, secondaryImageUrl, likeCount, dislikeCount, rating, episodeCount, streakCount, mediaId, messageId, showTitle, filePath, supportingAssetPath);
                        } else {
                            showPreviewResult = settableFuture.showPreview;
                        }

                        settableFuture = ThreadItem.withPodcasts(settableFuture, episodePreview, showPreviewResult, -1, -25);
                    }

                    StringKeyHolder4 stringKeyHolder4 = null;
                    // A key holder carrying `key` is attached only when, after the merge, the item
                    // has neither an episode nor a show preview; otherwise null is passed.
                    if (settableFuture.episodePreview == null && settableFuture.showPreview == null) {
                        Checks.checkIndex(threadId, 0);
                        stringKeyHolder4 = new StringKeyHolder4();
                        stringKeyHolder4.value = threadId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    return ThreadItem.withKeyHolder(stringKeyHolder4, settableFuture);
                }
                return settableFuture;
            }
            case 9:
                logger = LoggerCasts.asLogger(input);
                // Two entries are written: the payload under the quote-ids key and the thread id
                // under its own key. A reader needs both.
                logValue = this.payload;
                logKey = "quote_message_ids_result";
                logger.put(logKey, logValue);
                logger.put("quote_message_thread_id", (String) this.key);
                break;
            case 10: {
                // Cases 10 and 11 differ only in the request type. Both send the captured thread
                // key and member-id list through the service passed in.
                MDCoreService service = (MDCoreService) input;
                Checks.requireNonNull(service);
                AddMembersRequest request = new AddMembersRequest();
                // The request is sent and not returned, so the callback still yields `Unit`.
                request.threadKey = (String) this.key;
                request.memberIds = (List) this.payload;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                service.send(request);
                break;
            }
            case 11: {
                MDCoreService service = (MDCoreService) input;
                Checks.requireNonNull(service);
                RemoveMembersRequest request = new RemoveMembersRequest();
                request.threadKey = (String) this.key;
                request.memberIds = (List) this.payload;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                service.send(request);
                break;
            }
            case 12: {
                // The caller supplies a status, the payload is the profile view model, and `key`
                // is the user id whose profile entry is updated.
                StatusKey2 statusKey = (StatusKey2) input;
                ProfileViewModel viewModel = (ProfileViewModel) this.payload;
                ValueFlow flow = viewModel.profileInfoFlow;
                String userId = (String) this.key;
                ItemState7 current;
                boolean updated;
                // Retry until the compare-and-set succeeds.
                do {
                    // Each pass rereads the current value. `accept(old, new)` fails when another
                    // writer has changed the flow since the read, and the loop then rebuilds from
                    // the fresh value instead of overwriting it.
                    Object oldValue = flow.getValue();
                    current = (ItemState7) oldValue;
                    String currentUserId = null;
                    if (current != null) {
                        currentUserId = current.key;
                    }
                    // When the stored profile belongs to another user, or none is stored, the same
                    // value is written back unchanged, so the loop still ends.
                    if (Checks.areEqual(currentUserId, userId)) {
                        current = ItemState7.copy(null, null, null, null, current, statusKey, null, null, null, null, null, null, -1, 14);
                    }
                    updated = flow.accept(oldValue, current);
                } while (!updated);

                ItemState7 info = current;
                // The page node is refreshed only after the profile flow holds the new info, and
                // only when that info is for this user, so `updatePage` always sees the merged
                // status.
                if (Checks.areEqual(info != null ? info.key : null, userId)) {
                    flow = viewModel.pageNodeFlow;
                    // The page update uses the same retry loop, so a concurrent writer's page node
                    // is recomputed instead of lost.
                    do {
                        Object oldPageValue = flow.getValue();
                        PageNode pageNode = (PageNode) oldPageValue;
                        PageNode updatedNode = ProfileViewModel.updatePage(pageNode, info, viewModel);
                        updated = flow.accept(oldPageValue, updatedNode);
                    } while (!updated);
                }
                break;
            }
            case 13: {
                // Same two-step update as case 12, but it writes a new image URL into the matching
                // profile entry instead of a status.
                ImageUrl imageUrl = (ImageUrl) input;
                ProfileViewModel viewModel = (ProfileViewModel) this.payload;
                ValueFlow flow = viewModel.profileInfoFlow;
                String userId = (String) this.key;
                ItemState7 current;
                boolean updated;
                do {
                    Object oldValue = flow.getValue();
                    current = (ItemState7) oldValue;
                    if (Checks.areEqual(current != null ? current.key : null, userId)) {
                        current = ItemState7.copy(null, null, null, null, current, null, imageUrl, null, null, null, null, null, -65, 15);
                    }
                    updated = flow.accept(oldValue, current);
                } while (!updated);

                ItemState7 info = current;
                // As in case 12, the page node is rebuilt only when the stored profile is for this
                // user.
                if (Checks.areEqual(info != null ? info.key : null, userId)) {
                    flow = viewModel.pageNodeFlow;
                    do {
                        Object oldPageValue = flow.getValue();
                        PageNode pageNode = (PageNode) oldPageValue;
                        PageNode updatedNode = ProfileViewModel.updatePage(pageNode, info, viewModel);
                        updated = flow.accept(oldPageValue, updatedNode);
                    } while (!updated);
                }
                break;
            }
            case 14: {
                logger = LoggerCasts.asLogger(input);
                String eventId = this.key;
                FoundingMemberState memberState = (FoundingMemberState) this.payload;
                String titleValue = memberState.title;
                String descriptionValue = memberState.description;
                String metadataValue = memberState.metadata;
                String avatarUrl = rep.forcedPathsAnimation(memberState.avatar);
                String buttonCopy = memberState.buttonCopy;
                boolean showCta = memberState.showCta;
                // Unlike case 0, a null title is rejected before the founding-member model is
                // built.
                Checks.requireNonNullValue(titleValue);
                FoundingMemberComposerModel composerModel = new FoundingMemberComposerModel();
                composerModel.eventId = eventId;
                composerModel.title = titleValue;
                composerModel.description = descriptionValue;
                composerModel.metadata = metadataValue;
                composerModel.avatarUrl = avatarUrl;
                composerModel.buttonCopy = buttonCopy;
                composerModel.showCta = showCta;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                logValue = composerModel;
                logKey = "founding_member_attachment";
                logger.put(logKey, logValue);
                break;
            }
            case 15: {
                // The place name comes from the caller and the place id from `key`. The details
                // sheet is navigated to with a false flag, as in the map cases below.
                String placeName = (String) input;
                Checks.checkIndex(placeName, 0);
                NavigationController nav = (NavigationController) this.payload;
                HatchPlaceDetailsSheetKey details = new HatchPlaceDetailsSheetKey();
                details.placeId = this.key;
                details.placeName = placeName;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                nav.navigate(details, false);
                break;
            }
            case 16: {
                String placeName = (String) input;
                NavigationController nav = (NavigationController) this.payload;
                // Cases 16 and 17 build the same fullscreen map key from the location key and
                // place name. They differ only in `expanded`: false here, true in case 17.
                String lat = (String) this.key;
                Checks.checkIndex(lat, 0);
                HatchFullscreenMapScreenKey fullscreenMap = new HatchFullscreenMapScreenKey();
                fullscreenMap.locationKey = lat;
                fullscreenMap.placeName = placeName;
                fullscreenMap.expanded = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                nav.navigate(fullscreenMap, false);
                break;
            }
            case 17: {
                String placeName = (String) input;
                // Case 17 checks both the incoming name and the location key, where case 16 checks
                // only the key.
                Checks.checkIndex(placeName, 0);
                NavigationController nav = (NavigationController) this.payload;
                String lat = (String) this.key;
                Checks.checkIndex(lat, 0);
                HatchFullscreenMapScreenKey fullscreenMap = new HatchFullscreenMapScreenKey();
                fullscreenMap.placeName = placeName;
                fullscreenMap.locationKey = lat;
                fullscreenMap.expanded = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                nav.navigate(fullscreenMap, false);
                break;
            }
            case 18: {
                // Registers two section items on the builder passed in. "label" is built from the
                // payload alone and "offers" from both `key` and the payload, each wrapped as a
                // composable lambda.
                SerpSectionBuilderSink sectionBuilder = (SerpSectionBuilderSink) input;
                Checks.requireNonNull(sectionBuilder);
                Object binding = this.payload;
                sectionBuilder.setGarvoriaSectionItem("label", null, ComposableLambdaFactory.create(new ComposeSwitchLambda(binding, 37), 394299439));
                sectionBuilder.setGarvoriaSectionItem("offers", null, ComposableLambdaFactory.create(new GarvoriaScreenAction(this.key, binding, 26), 180452198));
                break;
            }
            case 19: {
                // The entry id comes from the tapped history item and the thread id from `key`.
                // Both go into the details sheet key before navigating.
                ApprovalHistoryItem item = (ApprovalHistoryItem) input;
                Checks.checkIndex(item, 0);
                NavigationController nav = (NavigationController) this.payload;
                String tag = item.entryId;
                String threadId = (String) this.key;
                Checks.checkIndex(tag, 0);
                HatchApprovalHistoryDetailsSheetKey historyKey = new HatchApprovalHistoryDetailsSheetKey();
                historyKey.entryId = tag;
                historyKey.threadId = threadId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                nav.navigate(historyKey, false);
                break;
            }
            case 20: {
                ListenerRegistry listenerRegistry = (ListenerRegistry) input;
                Checks.requireNonNull(listenerRegistry);
                String result = (String) this.key;
                Object session = this.payload;
                event = result;
                // Two actions are emitted in order with the same key and session, differing only
                // in the selector passed to `GarvoriaScreenAction`.
                CoroutineFactoryKt.emitIndexedValue(listenerRegistry, new GarvoriaScreenAction(result, session, 30), -1545637610);
                CoroutineFactoryKt.emitIndexedValue(listenerRegistry, new GarvoriaScreenAction(event, session, 31), 389858893);
                break;
            }
            case 21: {
                ListenerRegistry listenerRegistry = (ListenerRegistry) input;
                Checks.requireNonNull(listenerRegistry);
                // Cases 21 and 22 each emit one action with the captured key and session. Case 22
                // uses a panel action in place of a screen action.
                Object session2 = this.payload;
                String result2 = (String) this.key;
                CoroutineFactoryKt.emitIndexedValue(listenerRegistry, new GarvoriaScreenAction(result2, session2, 33), -1232541132);
                break;
            }
            case 22: {
                ListenerRegistry listenerRegistry = (ListenerRegistry) input;
                Checks.requireNonNull(listenerRegistry);
                Object session3 = this.payload;
                String result3 = (String) this.key;
                CoroutineFactoryKt.emitIndexedValue(listenerRegistry, new GarvoriaPanelAction(result3, session3, 22), 1628952555);
                break;
            }
            case 23: {
                Object payload = this.payload;
                // The payload must have a value only when `key` is null. The same wrapped constant
                // is returned either way.
                if (this.key == null) {
                    NavigationController.requireValue(payload);
                }
                int result = 65;
                return ResultWrapperA.wrap(result);
            }
        }

        // Reached by every case that ends in `break`. Cases 6, 7, 8 and 23 return their own value
        // earlier.
        return Unit.INSTANCE;
    }
}
