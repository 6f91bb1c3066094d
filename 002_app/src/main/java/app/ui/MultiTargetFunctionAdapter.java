/*
 * Bundles many three-argument callable references into one Function3 class, selected by an integer
 * id fixed at construction. The constructor passes arity 3, the receiver, and an owner class,
 * method name and JVM signature chosen from the id to FunctionReferenceBase, so each instance
 * reports the target it stands for. invoke switches on the same id, casts the three untyped
 * arguments to the types that target expects, and either forwards to a receiver method or does the
 * target's work inline, mostly event logging and screen navigation. ownerOf, nameOf, signatureOf
 * and invoke must stay in step, so adding a target means adding a matching case to all four. Most
 * branches return Unit.INSTANCE; ids 3, 7 and 20 return a value.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModelV2;
import com.dalnera.avatars.unlockables.ui.AvatarQuestsViewModel;
import com.dalnera.barcelona.activityfeed.usecase.ActivityFeedUseCase;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.closethreads.data.CloseThreadsSaveRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;
import com.meta.arfx.elementdelivery.content.RequiredContentStoreFacade;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class MultiTargetFunctionAdapter extends FunctionReferenceBase implements Function3 {
    /**
     * Chooses the branch in invoke. Ids 0 to 20 each have an arm in every switch. Any other value,
     * negative ones included, falls to the default arms: StickerRestorer, maybeRestoreStickers,
     * and a default invoke arm that only null-checks its arguments.
     */
    public final int id;

    /**
     * The owner, name and signature helpers run inside the super call, before this.id is assigned,
     * so they take the id as a parameter instead of reading the field. The receiver passed here is
     * what invoke later reads as this.receiver.
     */
    public MultiTargetFunctionAdapter(Object obj, int type) {
        super(3, obj, ownerOf(type), nameOf(type), signatureOf(type), 0);
        this.id = type;
    }

    /**
     * Ids 6, 8, 9, 10, 11 and 12 all resolve to SerpProfilesNavigator, although they sit in two
     * separate case groups. Ids 15 and 16 share CaptionEditorViewModel, and ids 18 and 19 share
     * MediaInsightsCarouselFragment.
     */
    private static Class ownerOf(int type) {
        switch (type) {
            case 0:
                return AvatarQuestsViewModel.class;
            case 1:
                return ActivityFeedViewModel.class;
            case 2:
                return LinkEventLogger.class;
            case 3:
                return CloseThreadsSaveRepository.class;
            case 4:
                return SuggestionsState.class;
            case 5:
                return CommunityCardLogger.class;
            case 6:
            case 8:
            case 9:
            case 11:
                return SerpProfilesNavigator.class;
            case 7:
                return ShareIntegrityChecker.class;
            case 10:
            case 12:
                return SerpProfilesNavigator.class;
            case 13:
                return SessionUserHolder.class;
            case 14:
                return PlacementDecisionLogger.class;
            case 15:
            case 16:
                return CaptionEditorViewModel.class;
            case 17:
                return MediaInsightsHost.class;
            case 18:
            case 19:
                return MediaInsightsCarouselFragment.class;
            case 20:
                return NativeContentStoreFactory.class;
            default:
                return StickerRestorer.class;
        }
    }

    /**
     * Ids 1 and 7 share the name onLikeClick and differ only in owner and signature. Ids 6, 8, 9
     * and 11 read their name from AuxStringTable entry 914 instead of a literal, so any change to
     * that table changes how these references are reported.
     */
    private static String nameOf(int type) {
        switch (type) {
            case 0:
                return "logQuestItemClick";
            case 1:
                return "onLikeClick";
            case 2:
                return "logSaveSongResult";
            case 3:
                return "save";
            case 4:
                return "placeText";
            case 5:
                return "logUnitImpression";
            case 6:
            case 8:
            case 9:
            case 11:
                return AuxStringTable.getString(914);
            case 7:
                return "onLikeClick";
            case 10:
            case 12:
                return "navigateToSerpProfilesScreen";
            case 13:
                return "logSuccess";
            case 14:
                return "logPlacementDecision";
            case 15:
                return "onReplaceFromFindReplace";
            case 16:
                return "onSplitThenMerge";
            case 17:
                return "openMediaCarousel";
            case 18:
                return "navigateToLinkedReelInsights";
            case 19:
                return "navigateToParentLongformInsights";
            case 20:
                return "create";
            default:
                return "maybeRestoreStickers";
        }
    }

    /**
     * Returns a JVM method descriptor. For example, id 1 gives
     * "(Ljava/lang/String;Ljava/lang/String;Z)V", meaning two String parameters, a boolean, and a
     * void return. Id 3 reads its descriptor from StringTable entry 2482. Ids 6, 8, 9 and 11 read
     * entry 915, and ids 10 and 12 read entry 913.
     */
    private static String signatureOf(int type) {
        switch (type) {
            case 0:
                return "logQuestItemClick(Lcom/dalnera/avatars/unlockables/data/model/AvatarQuestModel;ILcom/dalnera/avatars/unlockables/ui/uistate/QuestFilterUiState;)V";
            case 1:
                return "onLikeClick(Ljava/lang/String;Ljava/lang/String;Z)V";
            case 2:
                return "logSaveSongResult(Lcom/dalnera/barcelona/audio/dsp/analytics/model/MusicDspLogContext;Lcom/dalnera/barcelona/audio/dsp/model/MusicDspApp;Lcom/dalnera/barcelona/audio/dsp/model/MusicDspSaveSongResult;)V";
            case 3:
                return StringTable.getString(2482);
            case 4:
                return "placeText(Landroidx/compose/ui/layout/LayoutCoordinates;Landroidx/compose/ui/text/TextLayoutResult;Ljava/lang/Integer;)V";
            case 5:
                return "logUnitImpression(Lcom/dalnera/barcelona/feed/model/CommunitiesInFeedUnitRow;ID)V";
            case 6:
            case 8:
            case 9:
            case 11:
                return AuxStringTable.getString(915);
            case 7:
                return "onLikeClick(Lcom/dalnera/barcelona/closethreads/data/CloseThreadsFeedCard;IZ)Z";
            case 10:
            case 12:
                return AuxStringTable.getString(913);
            case 13:
                return "logSuccess(Ljava/lang/String;Ljava/lang/String;Lcom/dalnera/barcelona/share/model/origin/IgStoryShareOrigin;)V";
            case 14:
                return "logPlacementDecision(Ljava/lang/String;Lcom/dalnera/barcelona/sponsored/permalink/placement/PlacementRules;Lcom/dalnera/barcelona/sponsored/permalink/placement/PlanStep;)V";
            case 15:
                return "onReplaceFromFindReplace(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V";
            case 16:
                return "onSplitThenMerge(Ljava/lang/String;IZ)V";
            case 17:
                return "openMediaCarousel(Ljava/util/List;ILjava/lang/String;)V";
            case 18:
                return "navigateToLinkedReelInsights(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V";
            case 19:
                return "navigateToParentLongformInsights(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V";
            case 20:
                return "create(Ljava/lang/String;JLjava/lang/String;)Lcom/meta/arfx/ems/core/EMSNativeContentStore;";
            default:
                return "maybeRestoreStickers(Lcom/dalnera/ui/widget/interactive/InteractiveDrawableContainer;Lcom/dalnera/creation/base/session/MediaSession;Landroid/util/Size;)V";
        }
    }

    /**
     * Each arm casts obj, obj2 and obj3 to its target's parameter types, so an argument of the
     * wrong type fails with ClassCastException. Boxed primitives are unwrapped through ValueUtils
     * and BooleanHelpers before use.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Declared outside the switch, but only the id 17 arm assigns and uses it.
        FragmentTransactionHelper navigation;
        switch (this.id) {
            case 0:
                AvatarQuestModel avatarQuestModel = (AvatarQuestModel) obj;
                int i = ValueUtils.toInt(obj2);
                // The third argument is the quest state. It is null-checked two lines below,
                // before any field is read.
                QuestState questState = (QuestState) obj3;
                NullChecks.requireNonNull(avatarQuestModel);
                NullChecks.checkNotNull(questState);
                AvatarQuestsViewModel avatarQuestsViewModel = (AvatarQuestsViewModel) this.receiver;
                TraceMarkers.markerStart(88084085);
                // The detailed click event is sent only for enabled state with a V2 model. Every
                // other combination skips straight to the generic log after this block.
                if (questState.isEnabled && (avatarQuestModel instanceof AvatarQuestModelV2)) {
                    SeeAllPageType fromIndex = SeeAllPageTypes.fromIndex(i);
                    // A null page type means the index has no mapping, and the detailed event is
                    // then skipped entirely.
                    if (fromIndex != null) {
                        UserSession userSession = avatarQuestsViewModel.session;
                        AvatarQuestListener avatarQuestListener = avatarQuestsViewModel.listener;
                        AvatarQuestModelV2 avatarQuestModelV2 = (AvatarQuestModelV2) avatarQuestModel;
                        String str = avatarQuestModelV2.questId;
                        NullChecks.requireNonEmpty(str);
                        String valueOf = String.valueOf(avatarQuestModelV2.sortIndex);
                        // Only the FOR_YOU filter maps to the FOR_YOU tab. Every other filter
                        // value, null included, is reported as COLLECTIONS.
                        FeedTab feedTab = questState.filter == ReactionKind.FOR_YOU ? FeedTab.FOR_YOU : FeedTab.COLLECTIONS;
                        NullChecks.requireNonNull(userSession);
                        NullChecks.requireNonNullValue(avatarQuestListener);
                        EventParams paramsBuilder = new ParamsBuilder(0);
                        paramsBuilder.putString("unlockables_quest_id", str);
                        paramsBuilder.putString(StringTable.getString(698), valueOf);
                        String str2 = QuestLookup.lookup(avatarQuestListener).value;
                        paramsBuilder.putString(StringLookup.lookupString(224), str2);
                        paramsBuilder.putObject(fromIndex, "see_all_page_type");
                        paramsBuilder.putObject(feedTab, "unlockables_tab_type");
                        NavigationEventBuilder questClickEvent = AppHelpers.createEvent(EventLoggerFactory.forSession(userSession).newEvent("avatars_core_experience_unlockables_quest_item_click"), 32);
                        // Parameters are attached and the event is sent only when the builder
                        // reports the event as sampled. Otherwise the prepared parameters are
                        // discarded.
                        if (AppHelpers.isSampled(questClickEvent)) {
                            questClickEvent.addParams(paramsBuilder, "event_data");
                            questClickEvent.logEvent();
                        }
                    }
                }
                // Runs on every call, whatever happened above. An enabled V2 quest with a known
                // page type therefore produces two click events.
                AvatarQuestTracker.logQuestItemClick(avatarQuestModel, avatarQuestsViewModel.listener, avatarQuestsViewModel.session, SurfaceConstants.SURFACE_DEFAULT, null);
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                boolean unboxBoolChecked = ValueUtils.isTrue(obj3);
                ComposeHelpers.checkNotNullPair(str3, str4);
                ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) this.receiver;
                UserSession userSession2 = activityFeedViewModel.userSession;
                // The media is first looked up in the session by the first string id. The feed
                // snapshot is searched only when that lookup returns null.
                FeedMedia findMediaById = ValueUtils.findMediaById(userSession2, str3);
                if (findMediaById == null) {
                    ActivityFeedUseCase createUseCase = ActivityFeedViewModel.createUseCase(((FeedState) activityFeedViewModel.feedStateFlow.getValue()).current, activityFeedViewModel);
                    FeedResponse snapshot = createUseCase.repository.getSnapshot();
                    FeedItemWrapper feedItemWrapper = null;
                    if (snapshot != null) {
                        // Searches the primary items for the first entry whose itemId equals the
                        // second string. A null snapshot leaves the wrapper null and moves on to
                        // the secondary search.
                        Iterator it = snapshot.primaryItems.iterator();
                        while (it.hasNext()) {
                            FeedItemWrapper next = (FeedItemWrapper) it.next();
                            if (str4.equals(next.itemId)) {
                                feedItemWrapper = next;
                                break;
                            }
                        }
                    }
                    if (feedItemWrapper == null) {
                        // The snapshot is fetched a second time here. If it is null now, the call
                        // ends quietly without logging.
                        FeedResponse feedResponse = createUseCase.repository.getSnapshot();
                        if (feedResponse == null) {
                            return Unit.INSTANCE;
                        }
                        Iterator it2 = feedResponse.secondaryItems.iterator();
                        while (it2.hasNext()) {
                            FeedItemWrapper next2 = (FeedItemWrapper) it2.next();
                            if (str4.equals(next2.itemId)) {
                                feedItemWrapper = next2;
                                break;
                            }
                        }
                        if (feedItemWrapper == null) {
                            return Unit.INSTANCE;
                        }
                    }
                    // A matching item without an attachment, or an attachment without media, also
                    // ends the call with nothing logged.
                    FeedAttachment attachment = feedItemWrapper.container.attachment;
                    if (attachment == null) {
                        return Unit.INSTANCE;
                    }
                    findMediaById = attachment.mediaModel;
                    if (findMediaById == null) {
                        return Unit.INSTANCE;
                    }
                }
                // The score is keyed by the item id, not the media id. With no score, no action is
                // logged, even though the media was found.
                Number score = activityFeedViewModel.getScore(str4);
                if (score != null) {
                    MediaLogger.INSTANCE.logAction(TrackingHelpers.getTrackingId(activityFeedViewModel), userSession2, findMediaById, activityFeedViewModel.position, score.intValue(), unboxBoolChecked);
                }
                return Unit.INSTANCE;
            case 2:
                LinkPreviewPayload linkPreviewPayload = (LinkPreviewPayload) obj;
                PickerStatus pickerStatus = (PickerStatus) obj2;
                MusicSaveResult musicSaveResult = (MusicSaveResult) obj3;
                int matchesPayload = ValueUtils.matchesPayload(linkPreviewPayload, pickerStatus) ? 1 : 0;
                LinkEventLogger linkEventLogger = (LinkEventLogger) RuntimeHelpers.getReceiverWithIndex(musicSaveResult, this, 2);
                LinkEventType linkEventType = LinkEventType.ADD_MUSIC_TAP;
                // Ordinal 0 counts as success and ordinals 1 to 3 as failure. Any other ordinal
                // throws, so a new MusicSaveResult constant needs its own arm here before it can
                // reach this logger.
                int ordinal = musicSaveResult.ordinal();
                MusicTapOutcome musicTapOutcome;
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                        throw ValueUtils.illegalState();
                    }
                    musicTapOutcome = MusicTapOutcome.ADD_MUSIC_TAP_FAILED;
                } else {
                    musicTapOutcome = MusicTapOutcome.ADD_MUSIC_TAP_SUCCESS;
                }
                LinkEventLogger.logMusicTap(musicTapOutcome, linkEventType, linkEventLogger, linkPreviewPayload, pickerStatus);
                return Unit.INSTANCE;
            case 3:
                // Passes the two lists and the callback straight to the repository and returns
                // whatever save returns, without changing it.
                return ((CloseThreadsSaveRepository) this.receiver).save((List) obj, (List) obj2, (CoroutineCallback) obj3);
            case 4:
                AttachableView attachableView = (AttachableView) obj;
                SuggestionsState suggestionsState = (SuggestionsState) ReceiverHelpers.getReceiverOf(attachableView, this);
                // The view, the coordinates and the text result are all stored before refresh is
                // called, so refresh sees a consistent set of the three new values.
                suggestionsState.attachable = attachableView;
                suggestionsState.coordinatesState.setValue(obj2);
                suggestionsState.resultState.setValue(obj3);
                // The int state is set from the measured size of the attached view via
                // ComposeUtils.sizeOf.
                suggestionsState.indexState.setInt(ComposeUtils.sizeOf(attachableView.getMeasuredSize()));
                SuggestionsState.refresh(suggestionsState);
                return Unit.INSTANCE;
            case 5:
                Profile profile = (Profile) obj;
                int i2 = ValueUtils.toInt(obj2);
                double d = RuntimeHelpers.toDouble(obj3);
                CommunityCardLogger communityCardLogger = (CommunityCardLogger) ReceiverHelpers.getReceiverOf(profile, this);
                // Nothing is logged when the row has zero cards or a height of zero or less.
                boolean z = i2 == 0;
                boolean z2 = d <= 0.0d;
                if (!z && !z2) {
                    // The per-user event is considered only when parsePositiveLong returns a value
                    // for the user id. The impression logic further down does not depend on this
                    // check.
                    if (CommunityCardLogger.parsePositiveLong(profile.userId) != null) {
                        Set set = communityCardLogger.seenCandidateKeys;
                        String str5 = profile.entityId;
                        // A null or empty entity id is replaced by the profile's fallback id, both
                        // here and in the impression key below.
                        if (str5 == null || str5.length() <= 0) {
                            str5 = profile.getEntityFallbackId();
                        }
                        String str6 = profile.userId;
                        if (str6 == null) {
                            throw ExceptionFactory.newNullPointer();
                        }
                        // Set.add returns false for a pair already present, so each (entity, user)
                        // pair is logged at most once for as long as the set keeps it.
                        if (set.add(ValueUtils.newPair(str5, str6))) {
                            CommunityCardLogger.logQpEvent(communityCardLogger, profile, null, null);
                        }
                    }
                    // Impressions are deduplicated by entity key only. For example, the same
                    // entity shown with two different user ids gives two per-user events but a
                    // single impression event.
                    Set set2 = communityCardLogger.seenImpressionKeys;
                    String str7 = profile.entityId;
                    String entityFallbackId = (str7 == null || str7.length() <= 0) ? profile.getEntityFallbackId() : str7;
                    if (set2.add(entityFallbackId)) {
                        NavigationEventBuilder createViewState = AppHelpers.createEvent(RuntimeHelpers.loggerFor(communityCardLogger.joinLogger).newEvent("threads_community_entity_row_impression"), 739);
                        if (AppHelpers.isSampled(createViewState)) {
                            AnalyticsSessionHelper.logModuleName(createViewState, communityCardLogger.dataSource);
                            createViewState.addField("num_cards", AppHelpers.boxLong(i2));
                            // The tracking token uses the raw entity id, not the fallback key used
                            // for deduplication, so it can be null here even when an event is
                            // logged.
                            createViewState.setTrackingToken(profile.entityId);
                            createViewState.addEnum(CommunityCardType.COMMUNITIES_FOR_YOU, "card_type");
                            createViewState.addField("card_position", AppHelpers.boxLong(profile.index));
                            createViewState.addDouble(d, "unit_height");
                            createViewState.addEnum(CommunityCardLogger.toCardLayout(profile), "card_layout");
                            createViewState.logEvent();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
            case 8:
            case 9:
            case 11:
                // These four ids hand all three arguments and this reference to the base class
                // helper, which performs the call on the receiver.
                FunctionReferenceBase.invokeOnReceiver(obj, obj2, obj3, this);
                return Unit.INSTANCE;
            case 7:
                FeedCardState feedCardState = (FeedCardState) obj;
                int i3 = ValueUtils.toInt(obj2);
                boolean unboxBoolChecked2 = BooleanHelpers.unboxBoolChecked(obj3, feedCardState);
                // Returns the receiver's boolean result, matching the Z return type in this id's
                // signature.
                return ((ShareIntegrityChecker) this.receiver).onLikeClick(feedCardState, i3, unboxBoolChecked2);
            case 10:
                String str8 = (String) obj;
                String str9 = (String) obj2;
                String str10 = (String) obj3;
                // All three strings must be non-null before navigating. Id 12 below repeats
                // exactly the same steps.
                ValueUtils.requireAllNonNull(str8, str9, str10);
                ((SerpProfilesNavigator) this.receiver).navigateToSerpProfilesScreen(str8, str9, str10);
                return Unit.INSTANCE;
            case 12:
                String str11 = (String) obj;
                String str12 = (String) obj2;
                String str13 = (String) obj3;
                ValueUtils.requireAllNonNull(str11, str12, str13);
                ((SerpProfilesNavigator) this.receiver).navigateToSerpProfilesScreen(str11, str12, str13);
                return Unit.INSTANCE;
            case 13:
                String str14 = (String) obj;
                String str15 = (String) obj2;
                StoryLinkParams storyLinkParams = (StoryLinkParams) obj3;
                NullChecks.requireNonNull(str14);
                NullChecks.checkNotNull(storyLinkParams);
                SessionUserHolder sessionUserHolder = (SessionUserHolder) this.receiver;
                // Only story shares do anything. For every other share the call just returns Unit.
                if (storyLinkParams.isStoryShare) {
                    UserSession userSession3 = sessionUserHolder.session;
                    StoryShareCallback storyShareCallback = new StoryShareCallback(sessionUserHolder, storyLinkParams);
                    // A null second string is passed on as an empty string, because it is the only
                    // nullable value forwarded to shareStory from these arguments.
                    String str16 = str15 == null ? "" : str15;
                    String str17 = storyLinkParams.mediaId;
                    String str18 = storyLinkParams.mediaUrl;
                    boolean z3 = storyLinkParams.isPublic;
                    ShareActions.shareStory(storyShareCallback, userSession3, null, null, str14, "direct_share_sheet", "add_to_your_story", str16, str17, str18, storyLinkParams.shareTarget, z3);
                }
                return Unit.INSTANCE;
            case 14:
                PlacementInput placementInput = (PlacementInput) obj2;
                PlacementStep placementStep = (PlacementStep) obj3;
                NullChecks.requireNonNull(obj);
                ArgumentChecks.checkNotNullArgs(placementInput, 1, placementStep);
                PlacementDecisionLogger placementDecisionLogger = (PlacementDecisionLogger) this.receiver;
                // Locks the logger for the whole build-and-log sequence, so concurrent placement
                // decisions are logged one at a time.
                synchronized (placementDecisionLogger) {
                    Integer num = null;
                    KeyValuePair newPair2 = ValueUtils.newPair("ad_id", obj);
                    CandidateResponseIndex candidateResponseIndex = placementInput.candidateIndex;
                    // Optional wrapped values become pairs with a null value instead of being left
                    // out, so every event carries the same set of keys.
                    KeyValuePair candidatePair = ValueUtils.newPair("candidate_response_index", candidateResponseIndex != null ? Integer.valueOf(candidateResponseIndex.value) : null);
                    KeyValuePair newIntPair = PairHelpers.newIntPair("target_reply_post_offset", placementInput.targetReplyPostOffset);
                    PermalinkPostOffset permalinkPostOffset = placementInput.permalinkPostOffset;
                    KeyValuePair newPair3 = ValueUtils.newPair("highest_permalink_post_offset", permalinkPostOffset != null ? Integer.valueOf(permalinkPostOffset.value) : null);
                    PostGap postGap = placementInput.postGap;
                    KeyValuePair newPair4 = ValueUtils.newPair("target_post_gap", postGap != null ? Integer.valueOf(postGap.value) : null);
                    KeyValuePair newIntPair2 = PairHelpers.newIntPair("minimum_post_gap", placementInput.minimumPostGap);
                    // A reply-seam step is reported as "place". A deferred step is reported as
                    // "defer:" followed by its formatted reason in lower case. Any other step type
                    // throws.
                    boolean z4 = placementStep instanceof ReplySeamPlacement;
                    String placementResult;
                    if (z4) {
                        placementResult = "place";
                    } else if (placementStep instanceof DeferredPlacement) {
                        DeferredPlacement deferredPlacement = (DeferredPlacement) placementStep;
                        placementResult = TextHelpers.concat("defer:", AppHelpers.toLowerCaseLocale(DeferReasonFormatter.format(deferredPlacement.reason)));
                    } else {
                        throw ValueUtils.illegalState();
                    }
                    KeyValuePair newPair5 = ValueUtils.newPair("placement_result", placementResult);
                    // reply_seam_index is filled only for placed steps. For deferred steps it is
                    // logged with a null value.
                    if (z4) {
                        num = Integer.valueOf(((ReplySeamPlacement) placementStep).replySeamIndex);
                    }
                    PlacementDecisionLogger.logEvent(placementDecisionLogger, "placement_decision", PlacementDecisionLogger.buildParams(newPair2, candidatePair, newIntPair, newPair3, newPair4, newIntPair2, newPair5, ValueUtils.newPair("reply_seam_index", num)));
                }
                return Unit.INSTANCE;
            case 15:
                String str20 = (String) obj;
                String str21 = (String) obj2;
                Function1 function1 = (Function1) obj3;
                NullChecks.requireNonNull(str20);
                NullChecks.requireNonNullValue(str21);
                CaptionEditorViewModel captionEditorViewModel = (CaptionEditorViewModel) RuntimeHelpers.getReceiverWithIndex(function1, this, 2);
                ChatController chatController = captionEditorViewModel.controller;
                Object invoke = captionEditorViewModel.snapshotProvider.invoke();
                ItemStore itemStore = chatController.store;
                // The find text is normalized before use. If normalizing leaves it empty, the
                // callback gets 0 and no request is queued.
                String normalize = ComposeUtils.normalize(str20);
                if (normalize.length() == 0) {
                    CommonUtils.invokeInt(function1, 0);
                } else {
                    ChatController chatController2 = itemStore.controller;
                    // The success and failure actions are both bound to the snapshot taken above,
                    // so they act on the state as it was when the replace was requested.
                    StoreAction storeAction = new StoreAction(71, itemStore, invoke);
                    TextNode textNode = new TextNode(30, function1, invoke, itemStore);
                    CallbackRequest callbackRequest = new CallbackRequest();
                    callbackRequest.key = normalize;
                    callbackRequest.value = str21;
                    callbackRequest.successAction = storeAction;
                    callbackRequest.failureAction = textNode;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    chatController2.enqueue(callbackRequest);
                }
                // The camera event below is built and logged on both paths, including the
                // empty-text path where nothing was replaced.
                CameraEventLogger sessionCounter = RuntimeHelpers.getSessionCounter(captionEditorViewModel.moduleProvider);
                NavigationEventBuilder createViewState2 = RuntimeHelpers.createEvent(sessionCounter);
                if (AppHelpers.isSampled(createViewState2)) {
                    createViewState2.setEntryValue(AdsTargetId.DEFAULT);
                    sessionCounter.addCameraSessionId(createViewState2);
                    CameraMediaInfo cameraMediaInfo = sessionCounter.mediaInfo;
                    createViewState2.setEntryPoint(cameraMediaInfo.entryPoint);
                    createViewState2.setEventType(2);
                    CaptureLogHelpers.logCaptureDetails(createViewState2, sessionCounter, cameraMediaInfo);
                    CaptureLogHelpers.logCaptionSurface(createViewState2);
                    createViewState2.logEvent();
                }
                return Unit.INSTANCE;
            case 16:
                String str22 = (String) obj;
                int i4 = ValueUtils.toInt(obj2);
                boolean unboxBoolChecked3 = BooleanHelpers.unboxBoolChecked(obj3, str22);
                CaptionEditorViewModel captionEditorViewModel2 = (CaptionEditorViewModel) this.receiver;
                ChatController chatController3 = captionEditorViewModel2.controller;
                InteractiveDrawableContainer container = CaptionEditorViewModel.containerOf(captionEditorViewModel2);
                // When the controller reports the position as blocked, only an event is emitted,
                // and no item is inserted or paired.
                if (ChatController.isBlocked(chatController3, str22, i4)) {
                    chatController3.events.emit(Unit.INSTANCE);
                } else {
                    ItemStore itemStore2 = chatController3.store;
                    // The item list is read again after insertion, so the index found below
                    // reflects the newly inserted entry.
                    itemStore2.insertItem(container, str22, i4);
                    EntryList entryList = (EntryList) itemStore2.items.getValue();
                    Iterator it3 = entryList.iterator();
                    int i5 = 0;
                    // Find the entry with this key and pair it with its neighbour
                    while (it3.hasNext()) {
                        if (str22.equals(((KeyedEntry) it3.next()).key)) {
                            if (i5 >= 0) {
                                KeyedEntry keyedEntry = (KeyedEntry) ListHelpers.getItemAt(entryList, i5);
                                // A pair is applied only when the match has a following entry.
                                // This holds even when the flag selects the previous neighbour, so
                                // a match in the last position is never paired.
                                if (keyedEntry != null && (i5 = i5 + 1) < entryList.size()) {
                                    KeyedEntry nextKeyedEntry = (KeyedEntry) ListHelpers.getItemAt(entryList, i5);
                                    if (nextKeyedEntry != null) {
                                        String firstKey;
                                        String secondKey;
                                        // When the flag is true, the pair is (previous key,
                                        // matched key). When it is false, the pair is (next key,
                                        // the key after that). If either lookup returns null,
                                        // nothing is applied.
                                        if (unboxBoolChecked3) {
                                            secondKey = keyedEntry.key;
                                            firstKey = ItemStore.findPrevious(secondKey, entryList);
                                        } else {
                                            firstKey = nextKeyedEntry.key;
                                            secondKey = ItemStore.findNext(firstKey, entryList);
                                        }
                                        if (firstKey != null && secondKey != null) {
                                            itemStore2.applyPair(new LabelValuePair(firstKey, secondKey), container);
                                        }
                                    }
                                }
                            }
                            // Stops at the first entry with this key. If no entry matches, the
                            // loop ends without applying anything.
                            break;
                        }
                        i5++;
                    }
                }
                // Runs on every path, including the blocked one, so observers are always notified
                // once per call.
                CaptionEditorViewModel.notifyChanged(captionEditorViewModel2);
                return Unit.INSTANCE;
            case 17:
                List list = (List) obj;
                int selectedIndex = ValueUtils.toInt(obj2);
                String str23 = (String) obj3;
                NullChecks.requireNonNull(list);
                NullChecks.checkNotNull(str23);
                MediaInsightsHost mediaInsightsHost = (MediaInsightsHost) this.receiver;
                FragmentActivity activity = mediaInsightsHost.getActivity();
                // Without an attached activity, neither the native carousel nor the fallback
                // screen is opened.
                if (activity != null) {
                    String stringValue = AppHelpers.getStringValue(mediaInsightsHost.sessionKey);
                    boolean isTruthy = ValueUtils.isTruthy(mediaInsightsHost.sortFlag);
                    IndexedItem indexedItem = (IndexedItem) ListHelpers.getItemAt(list, selectedIndex);
                    // Open the native carousel with at most 50 items around the selection whose
                    // estimated size fits 64 KiB; otherwise fall back to the server-driven screen.
                    nativeCarousel:
                    {
                        if (indexedItem != null && indexedItem.payload != null) {
                            String str24 = indexedItem.catalogPage.title;
                            // Base size estimate: the caller string, the selected item's title and
                            // the origin length. A null origin counts as 0.
                            int addLength = CommonUtils.addLength(str23, str24.length()) + (stringValue != null ? stringValue.length() : 0);
                            // Centers a 50-item window on the selection, then clamps it to the
                            // list. For example, with selection 100 in 120 items: the start is
                            // max(0, 75) = 75, capped at 120 - 50 = 70, so the window is [70,
                            // 120). With selection 10 in 200 items, the window is [0, 50). Lists
                            // of 50 or fewer items use the whole list.
                            int max = Math.max(0, selectedIndex - 25);
                            int size = list.size() - 50;
                            int max2 = Math.max(0, size);
                            if (max <= max2) {
                                max2 = max;
                            }
                            int min = Math.min(max2 + 50, list.size());
                            List<IndexedItem> subList = list.subList(max2, min);
                            int i6 = 0;
                            for (IndexedItem indexedItem2 : subList) {
                                CatalogPage catalogPage = indexedItem2.catalogPage;
                                // Each item's cost is the sum of its title, subtitle, caption and
                                // sort-order name lengths, the same formula used when an item is
                                // dropped below.
                                i6 += CommonUtils.addLength(catalogPage.sortOrder.name(), CommonUtils.addLength(catalogPage.caption, CommonUtils.addLength(catalogPage.subtitle, catalogPage.title.length())));
                            }
                            int i7 = addLength + i6;
                            // Drop items from the side farther from the selection until the payload fits
                            while (i7 > 65536) {
                                // If the window is down to one item and still too large, the code
                                // gives up on the native carousel and uses the fallback.
                                if (min - max2 <= 1) {
                                    break nativeCarousel;
                                }
                                // Drops from the start when the selection is farther from the
                                // start than from the end. For example, window [70, 120) with
                                // selection 100: 30 > 19, so item 70 is dropped first.
                                boolean dropFromStart = selectedIndex - max2 > (min - 1) - selectedIndex;
                                IndexedItem droppedItem = (IndexedItem) ListHelpers.getItemAt(list, dropFromStart ? max2 : min - 1);
                                if (droppedItem == null) {
                                    break nativeCarousel;
                                }
                                if (dropFromStart) {
                                    max2++;
                                } else {
                                    min--;
                                }
                                CatalogPage droppedPage = droppedItem.catalogPage;
                                i7 -= CommonUtils.addLength(droppedPage.sortOrder.name(), CommonUtils.addLength(droppedPage.caption, CommonUtils.addLength(droppedPage.subtitle, droppedPage.title.length())));
                            }
                            // The media list is rebuilt from the trimmed window only. Items
                            // outside it are not passed to the carousel.
                            List list2 = MediaListBuilder.build(list.subList(max2, min));
                            final MediaInsightsArgs mediaInsightsArgs = new MediaInsightsArgs();
                            mediaInsightsArgs.mediaList = list2;
                            mediaInsightsArgs.selectedMediaId = str24;
                            mediaInsightsArgs.caller = str23;
                            mediaInsightsArgs.origin = stringValue;
                            mediaInsightsArgs.isTabRoot = isTruthy;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            HatchPayloadHolder selected = null;
                            Iterator it4 = mediaInsightsArgs.mediaList.iterator();
                            while (it4.hasNext()) {
                                HatchPayloadHolder candidate = (HatchPayloadHolder) it4.next();
                                // The selected entry is the one whose media id equals the selected
                                // item's title, because the title was stored as selectedMediaId
                                // above.
                                if (NullChecks.areEqual(candidate.mediaId, mediaInsightsArgs.selectedMediaId)) {
                                    selected = candidate;
                                    break;
                                }
                            }
                            int size2 = mediaInsightsArgs.mediaList.size();
                            // A second check on the built arguments: 1 to 50 items, a selected
                            // entry with a rendering mode, and an estimated size within 65536.
                            // Failing any part falls through to the server-driven screen.
                            if (1 <= size2 && size2 < 51 && selected != null && selected.renderingMode != null && MediaSizeCalculator.estimateSize(mediaInsightsArgs) <= 65536) {
                                Bundle newBundle = AppHelpers.newBundle();
                                // The following blocks fill parallel arrays in list order, so
                                // index k in every bundle array describes the same media item.
                                AbstractCollection createList = ListFactory.createList(mediaInsightsArgs.mediaList);
                                Iterator it5 = mediaInsightsArgs.mediaList.iterator();
                                while (it5.hasNext()) {
                                    createList.add(((HatchPayloadHolder) it5.next()).mediaId);
                                }
                                newBundle.putStringArrayList("media_insights_carousel_media_ids", AppHelpers.newArrayList(createList));
                                AbstractCollection createList2 = ListFactory.createList(mediaInsightsArgs.mediaList);
                                Iterator it6 = mediaInsightsArgs.mediaList.iterator();
                                while (it6.hasNext()) {
                                    createList2.add(((HatchPayloadHolder) it6.next()).mediaUrl);
                                }
                                newBundle.putStringArrayList("media_insights_carousel_media_urls", AppHelpers.newArrayList(createList2));
                                AbstractCollection createList3 = ListFactory.createList(mediaInsightsArgs.mediaList);
                                Iterator it7 = mediaInsightsArgs.mediaList.iterator();
                                while (it7.hasNext()) {
                                    createList3.add(((HatchPayloadHolder) it7.next()).mediaType);
                                }
                                newBundle.putStringArrayList("media_insights_carousel_media_types", AppHelpers.newArrayList(createList3));
                                AbstractCollection createList4 = ListFactory.createList(mediaInsightsArgs.mediaList);
                                Iterator it8 = mediaInsightsArgs.mediaList.iterator();
                                while (it8.hasNext()) {
                                    createList4.add(((HatchPayloadHolder) it8.next()).iconType.name());
                                }
                                newBundle.putStringArrayList("media_insights_carousel_icon_names", AppHelpers.newArrayList(createList4));
                                AbstractCollection createList5 = ListFactory.createList(mediaInsightsArgs.mediaList);
                                Iterator it9 = mediaInsightsArgs.mediaList.iterator();
                                while (it9.hasNext()) {
                                    createList5.add(Boolean.valueOf(((HatchPayloadHolder) it9.next()).isPromoted));
                                }
                                newBundle.putBooleanArray("media_insights_carousel_promoted", ListHelpers.toBooleanArray(createList5));
                                ArrayList createList6 = ListFactory.createList(mediaInsightsArgs.mediaList);
                                Iterator it10 = mediaInsightsArgs.mediaList.iterator();
                                while (it10.hasNext()) {
                                    Number num2 = ((HatchPayloadHolder) it10.next()).renderingMode;
                                    int renderingMode;
                                    int intValue;
                                    // Maps rendering modes as follows: null or -1 becomes 0, 0
                                    // becomes 1, and 1 becomes 2. Any other value throws instead
                                    // of being passed on.
                                    if (num2 == null || (intValue = num2.intValue()) == -1) {
                                        renderingMode = 0;
                                    } else if (intValue == 0) {
                                        renderingMode = 1;
                                    } else if (intValue == 1) {
                                        renderingMode = 2;
                                    } else {
                                        throw ValueUtils.illegalState();
                                    }
                                    ComposeUtils.addInt(createList6, renderingMode);
                                }
                                newBundle.putIntArray("media_insights_carousel_rendering_modes", ListHelpers.toIntArray(createList6));
                                newBundle.putString("media_insights_carousel_selected_media_id", mediaInsightsArgs.selectedMediaId);
                                newBundle.putString("media_insights_carousel_caller", mediaInsightsArgs.caller);
                                newBundle.putString("media_insights_carousel_origin", mediaInsightsArgs.origin);
                                newBundle.putBoolean("media_insights_carousel_is_tab_root", mediaInsightsArgs.isTabRoot);
                                // The carousel fragment gets only the bundle built above, and the
                                // helper commits it with its default transaction settings.
                                Fragment mediaInsightsCarouselFragment = new MediaInsightsCarouselFragment();
                                mediaInsightsCarouselFragment.setArguments(newBundle);
                                UserSession userSession4 = AppHelpers.getUserSession(mediaInsightsHost.fragmentSession);
                                navigation = new FragmentTransactionHelper(activity, userSession4);
                                navigation.setFragment(mediaInsightsCarouselFragment);
                                navigation.applyDefaults();
                                navigation.commit();
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // The fallback path builds from the full list, not the trimmed window, and
                    // passes the original selected index.
                    UserSession userSession6 = AppHelpers.getUserSession(mediaInsightsHost.fragmentSession);
                    List mediaList = MediaListBuilder.build(list);
                    String origin = AppHelpers.getStringValue(mediaInsightsHost.sessionKey);
                    NullChecks.requireNonNullValue(userSession6);
                    ArrayList entries = ListFactory.createList(mediaList);
                    for (HatchPayloadHolder holder : (List<HatchPayloadHolder>) mediaList) {
                        String mediaId = holder.mediaId;
                        String mediaUrl = holder.mediaUrl;
                        String mediaType = holder.mediaType;
                        String iconName = holder.iconType.name();
                        boolean isPromoted = holder.isPromoted;
                        entries.add(new CarouselMediaEntry(mediaId, mediaUrl, mediaType, iconName, isPromoted));
                    }
                    LinkedHashMap params = CarouselParamsBuilder.build(str23, origin, entries, selectedIndex);
                    // When the params builder returns null, the fallback screen is not opened
                    // either, so the call ends without navigating.
                    if (params != null) {
                        ScreenHost screenHost = ScreenHost.create(null, activity, AppHelpers.moduleFor("account_insights"), userSession6, null);
                        ScreenRequest screenRequest = new ScreenRequest("com.garvoria.www.ig.insights.account.redesign.navigate_to_media_carousel");
                        screenRequest.params = ParamConverter.from(params);
                        screenRequest.navigate(activity, screenHost);
                    }
                }
                return Unit.INSTANCE;
            case 18:
                String str25 = (String) obj;
                String str26 = (String) obj2;
                String str27 = (String) obj3;
                // The fragment is resolved from the first two strings and this reference before
                // any navigation state is read.
                MediaInsightsCarouselFragment mediaInsightsCarouselFragment2 = (MediaInsightsCarouselFragment) FragmentResolver.resolveFragment(str25, str26, this);
                FragmentActivity requireActivity = mediaInsightsCarouselFragment2.requireActivity();
                DeviceConfig interactor = AppHelpers.getInteractor(mediaInsightsCarouselFragment2.insightsViewModel);
                String str28 = mediaInsightsCarouselFragment2.moduleName;
                NullChecks.requireNonNullValue(interactor);
                NullChecks.requireNonEmptyString(str28);
                FragmentTransactionHelper navigation2 = new FragmentTransactionHelper(requireActivity, interactor);
                // Nothing is logged or committed unless the fragment manager reports it is ready.
                if (ActivityGuard.isReady(navigation2.fragmentManager)) {
                    String firstPart = MediaUtils.getFirstPart(str26);
                    String navTitle = UrlFactory.buildUrl(SurfaceConstants.SURFACE_PRIMARY, firstPart);
                    // The secondary URL is built from the first part of the first string, while
                    // the title uses the first part of the second string.
                    MediaInsightsLogger.logInsightsView(null, null, null, null, null, null, firstPart, str28, str27, UrlFactory.buildUrl(SurfaceConstants.SURFACE_SECONDARY, MediaUtils.getFirstPart(str25)), false);
                    // The same URL serves as both the title and the subtitle of the transaction.
                    navigation2.navTitle = navTitle;
                    navigation2.navSubtitle = navTitle;
                    navigation2.commit();
                }
                return Unit.INSTANCE;
            case 19:
                String str29 = (String) obj;
                String str30 = (String) obj2;
                String str31 = (String) obj3;
                MediaInsightsCarouselFragment mediaInsightsCarouselFragment3 = (MediaInsightsCarouselFragment) FragmentResolver.resolveFragment(str29, str30, this);
                FragmentActivity requireActivity2 = mediaInsightsCarouselFragment3.requireActivity();
                UserSession userSession5 = AppHelpers.getUserSession(mediaInsightsCarouselFragment3.insightsViewModel);
                String str32 = mediaInsightsCarouselFragment3.moduleName;
                NullChecks.requireNonNullValue(userSession5);
                NullChecks.requireNonEmptyString(str32);
                // A helper is created here only to check fragment manager readiness. The actual
                // navigation goes through MediaInsightsNavigator instead.
                if (ActivityGuard.isReady(new FragmentTransactionHelper(requireActivity2, userSession5).fragmentManager)) {
                    QuickEventLogger.log(186);
                    String buildUrl = UrlFactory.buildUrl(SurfaceConstants.SURFACE_PRIMARY, MediaUtils.getFirstPart(str29));
                    // The URL is checked for non-null before it is passed to the navigator.
                    NullChecks.requireNonNullResult(buildUrl);
                    MediaInsightsNavigator.openFromPost(requireActivity2, userSession5, str30, str32, str31, buildUrl);
                }
                return Unit.INSTANCE;
            case 20:
                String str33 = (String) obj;
                long j = ValueUtils.toLong(obj2);
                String str34 = (String) obj3;
                NullChecks.requireNonNull(str33);
                NullChecks.checkNotNull(str34);
                // The facade is created from the id, the numeric value and the last string,
                // checked for null, then returned wrapped in a new FacadeHolder instead of Unit.
                RequiredContentStoreFacade create = RequiredContentStoreFacade.create(str33, j, str34);
                NullChecks.requireNonNull(create);
                FacadeHolder facadeHolder = new FacadeHolder();
                facadeHolder.facade = create;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return facadeHolder;
            default:
                // For unknown ids, the second and third arguments are only null-checked, nothing
                // else is called, and the result is Unit.
                NullChecks.requireNonNullValue(obj2);
                NullChecks.checkNotNull(obj3);
                return Unit.INSTANCE;
        }
    }
}
