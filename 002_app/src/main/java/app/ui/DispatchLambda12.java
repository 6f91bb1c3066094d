/*
 * Bundles many small zero-argument UI callbacks into one Function0 whose invoke() switches on
 * caseId and acts on three untyped captured objects. Each constructor stores caseId and its
 * arguments in capture0 to capture2, and some pick the field layout from the case id so that the
 * shared invoke branches find each object where they cast it. A call runs its case's steps in a
 * fixed order: usually a listener or dismiss helper first, then state writes or view-model calls,
 * then forwarding to a caller-supplied function. Several cases rebuild a state value and retry
 * until ANV accepts it. Most cases return Unit.INSTANCE; cases 58, 59 and 60 return a computed
 * value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.activityfeed.viewmodel.SuggestedUsersUseCase;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.barcelona.metaai.BcnMetaAIConsentGate;
import com.dalnera.barcelona.podcasts.model.PodcastOnboardingRssConfirmation$Confirmed;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.ui.emoji.Emoji;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;

import instagram.features.stories.ui.views.common.CircularImageViewWithUserUrlInvalidator;

import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda12 extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke(). Ids with no branch of their own, such as 10 and 16, fall
     * through to the default branch.
     */
    public final int caseId;
    /**
     * The three capture fields have no fixed type; each invoke case casts them to what it expects,
     * so a constructor must put each object in the field its case reads.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture0;

    /**
     * The arguments are not stored in parameter order: the second goes to capture2, the third to
     * capture0 and the fourth to capture1.
     */
    public DispatchLambda12(int i, Object capture2, Object capture0, Object capture1) {
        super(0);
        this.caseId = i;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture0 = capture0;
    }

    /**
     * activityHolder always lands in capture0; the state and the function swap fields depending on
     * the case id.
     */
    public DispatchLambda12(MutableState state, ActivityHolder activityHolder, Function0 function0, int i) {
        super(0);
        this.caseId = i;
        this.capture0 = activityHolder;
        // With this layout both kinds of case hand the state to ActionUtils.runAction and the
        // function to ComposerUtils.runCallback. Case 1 reads them as capture1 and capture2, while
        // case 9 reads capture2 and capture1, which matches the non-1/2 layout.
        if (i != 1 && i != 2) {
            this.capture1 = function0;
            this.capture2 = state;
        } else {
            this.capture2 = function0;
            this.capture1 = state;
        }
    }

    /**
     * capture2 always gets the state, so cases 62 and 63 can both read it from there.
     */
    public DispatchLambda12(MutableState state, PreferenceChoice choice, Function1 function1, int i) {
        super(0);
        this.caseId = i;
        // Both branches store the same way, choice in capture1 and function1 in capture0. Case 62
        // therefore calls function1(choice) and then runs the state through ActionUtils.runAction.
        if (i != 62) {
            this.capture1 = choice;
            this.capture0 = function1;
        } else {
            this.capture0 = function1;
            this.capture1 = choice;
        }
        this.capture2 = state;
    }

    /**
     * Case 6 uses a rotated layout. Traced through invoke, case 6 and case 7 end up doing the same
     * thing: the listener runs on activityHolder, then function1 receives the key.
     */
    public DispatchLambda12(ActivityHolder activityHolder, TripleStringKey2 tripleStringKey2, Function1 function1, int i) {
        super(0);
        this.caseId = i;
        if (i != 6) {
            this.capture0 = activityHolder;
            this.capture1 = function1;
            this.capture2 = tripleStringKey2;
        } else {
            this.capture1 = activityHolder;
            this.capture2 = function1;
            this.capture0 = tripleStringKey2;
        }
    }

    /**
     * Case 14 uses a rotated layout. Cases 14 and 15 then both run Callbacks.callAction on the
     * repository and afterwards pass the event to function1.
     */
    public DispatchLambda12(CommentsRepository commentsRepository, Object event, Function1 function1, int i) {
        super(0);
        this.caseId = i;
        if (i != 14) {
            this.capture0 = commentsRepository;
            this.capture1 = function1;
            this.capture2 = event;
        } else {
            this.capture1 = commentsRepository;
            this.capture2 = function1;
            this.capture0 = event;
        }
    }

    /**
     * Runs the steps for caseId on the captured objects. Any exception from a cast or a callee
     * propagates to the caller, and a later step of the case is then skipped.
     */
    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                EventLogger11 eventLogger11 = (EventLogger11) this.capture1;
                ComposeFactory.dispatch(((FeedBlock) this.capture0).sender, eventLogger11.onAction);
                SuggestedUsersUseCase useCase = ((ActivityFeedViewModel) this.capture2).suggestedUsersUseCase;
                // The suggestion request is built with key CODE_1, an empty string and the use
                // case's module name, and it is sent only after ComposeFactory.dispatch has run.
                useCase.requestSender.send(new SuggestionRequest(new SuggestionParams(SuggestionKey.forKey(IntConstants.CODE_1), "", useCase.moduleInfo.getModuleName())), IntConstants.CODE_0);
                return Unit.INSTANCE;
            }
            // Cases 1 and 2 share one body; the field swap in the constructor keeps the helpers'
            // argument types consistent.
            case 1:
            case 2:
                Callbacks.callListener(this.capture0);
                ActionUtils.runAction(this.capture1);
                ComposerUtils.runCallback(this.capture2);
                return Unit.INSTANCE;
            // The sheet receives the attachment content before the callback receives its tag; case
            // 4 repeats this for the alternate attachment type.
            case 3: {
                TagAttachment tagAttachment = (TagAttachment) this.capture1;
                ((CardSheetOptions) this.capture2).show(tagAttachment.content);
                ((Function1) this.capture0).invoke(tagAttachment.tag);
                return Unit.INSTANCE;
            }
            case 4: {
                TagAttachmentAlt tagAttachment = (TagAttachmentAlt) this.capture1;
                ((CardSheetOptions) this.capture2).show(tagAttachment.content);
                ((Function1) this.capture0).invoke(tagAttachment.tag);
                return Unit.INSTANCE;
            }
            case 5: {
                CommunityTemplateCardAttachment communityTemplateCardAttachment = (CommunityTemplateCardAttachment) this.capture0;
                // A null attachment makes this case do nothing; the sender and the card are only
                // read when there is an attachment to open.
                if (communityTemplateCardAttachment != null) {
                    MessageSender2 messageSender2 = (MessageSender2) this.capture1;
                    String cardId = ((CardModel) this.capture2).cardId;
                    messageSender2.openWithAttachment(communityTemplateCardAttachment, DraftSaveParams.COMMUNITY_CARD, cardId);
                }
                return Unit.INSTANCE;
            }
            case 6:
                Callbacks.callListener(this.capture1);
                ((Function1) this.capture2).invoke(this.capture0);
                return Unit.INSTANCE;
            // Mirror of case 6 for the default field layout of the same constructor.
            case 7:
                Callbacks.callListener(this.capture0);
                ((Function1) this.capture1).invoke(this.capture2);
                return Unit.INSTANCE;
            case 8: {
                ((BiCallback) this.capture2).invoke(null, ShareSource.PERMALINK);
                PostModel postModel = (PostModel) this.capture0;
                String followUserId = postModel.userId;
                // The follow event needs a user id, so a post with a null userId only triggers the
                // share callback.
                if (followUserId != null) {
                    ((ComposableFunction4) this.capture1).invoke("text_app_permalink_follow", followUserId, postModel.userName, ComposeFactory.emptyExtras());
                }
                return Unit.INSTANCE;
            }
            case 9:
                Callbacks.callListener(this.capture0);
                ComposerUtils.runCallback(this.capture1);
                ActionUtils.runAction(this.capture2);
                return Unit.INSTANCE;
            case 11: {
                ((MessageItem) this.capture1).close();
                PairHolder4 pairHolder4 = (PairHolder4) this.capture2;
                UserSession userSession = pairHolder4.session;
                String userId = pairHolder4.userId;
                // isSelf records whether the logged user id belongs to the current session, and it
                // is computed before the log call uses it. The item is closed first and the
                // callback runs last.
                boolean isSelf = ComposerUtils.matchesUser(userSession, userId);
                ShareLogger.log(null, userSession, StringTable.get(1499), userId, null, null, isSelf);
                ComposerUtils.runCallback(this.capture0);
                return Unit.INSTANCE;
            }
            case 12:
                // This is an identity comparison, so only that exact CODE_0 object selects
                // capture1; any other value, null included, runs capture2.
                if (this.capture0 != IntConstants.CODE_0) {
                    ((Function0) this.capture2).invoke();
                } else {
                    ((Function0) this.capture1).invoke();
                }
                return Unit.INSTANCE;
            case 13: {
                BiCallback callback = (BiCallback) this.capture2;
                // A null callback is replaced with one from ContentType.create, so this case
                // always invokes a BiCallback with capture0 and capture1.
                if (callback == null) {
                    callback = ContentType.create(170);
                }
                callback.invoke(this.capture0, this.capture1);
                return Unit.INSTANCE;
            }
            case 14:
                Callbacks.callAction(this.capture1);
                ((Function1) this.capture2).invoke(this.capture0);
                return Unit.INSTANCE;
            // Default-layout mirror of case 14.
            case 15:
                Callbacks.callAction(this.capture0);
                ((Function1) this.capture1).invoke(this.capture2);
                return Unit.INSTANCE;
            case 17:
                Callbacks.callListener(this.capture1);
                ((Function1) this.capture2).invoke(((IdHolder2) this.capture0).id);
                return Unit.INSTANCE;
            case 18:
                // When the status is not enabled, neither the listener nor the callback runs.
                if (((RankSource) this.capture2).getStatus().enabled) {
                    Callbacks.callListener(this.capture0);
                    ComposerUtils.runCallback(this.capture1);
                }
                return Unit.INSTANCE;
            case 19: {
                Callbacks.callAction(this.capture0);
                BiCallback subtitleCallback = (BiCallback) this.capture1;
                RankSource rankSource = (RankSource) this.capture2;
                // The third argument is true only when the upload state equals WILL_NOT_UPLOAD.
                CollectionUtils.applyWith(rankSource.getSubtitle(), subtitleCallback, ComposerUtils.areEqual(rankSource.getStatus().uploadState, UploadState5.WILL_NOT_UPLOAD));
                return Unit.INSTANCE;
            }
            // The function receives the value before ListFactory3.invokeDone runs; case 21 does
            // the same with the capture fields swapped.
            case 20:
                ((Function1) this.capture2).invoke(this.capture0);
                ListFactory3.invokeDone(this.capture1);
                return Unit.INSTANCE;
            case 21:
                ((Function1) this.capture1).invoke(this.capture2);
                ListFactory3.invokeDone(this.capture0);
                return Unit.INSTANCE;
            case 22: {
                Callbacks.callListener(this.capture1);
                EmojiPickerState emojiPickerState = (EmojiPickerState) this.capture2;
                ItemList2 itemList2 = (ItemList2) this.capture0;
                ARP stateFlow = emojiPickerState.gridState;
                // Reads the grid state, builds a copy whose selection keeps the current emoji text
                // but takes itemList2, and keeps sections and query. If ANV returns false, the
                // loop rereads the state and rebuilds the copy, so every attempt starts from the
                // latest read value.
                while (true) {
                    Object value = stateFlow.getValue();
                    EmojiGridState gridState = (EmojiGridState) value;
                    String emojiText = gridState.selection.emoji;
                    if (stateFlow.ANV(value, EmojiGridState.copy(new EmojiGridItem$EmojiItem(emojiText, itemList2), gridState.sections, gridState.query))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 23:
                Callbacks.callListener(this.capture1);
                ((EmojiPickerState) this.capture2).selectEmoji(((Emoji) this.capture0).text);
                return Unit.INSTANCE;
            // Ends the folder refresh log, sets the pagination load state to NotLoading, then runs
            // the optional completion.
            case 24: {
                ((BcnFOAMessagingInboxNavigationLogger) this.capture1).onFolderRefreshEnd();
                ARP stateFlow = (ARP) this.capture0;
                Object current;
                PaginationState paginationState;
                do {
                    current = stateFlow.getValue();
                    paginationState = (PaginationState) current;
                } while (!StateFlowUtils.trySetLoadState(LoadState6.NotLoading, paginationState.loadState, paginationState, current, stateFlow));
                Function0 function0 = (Function0) this.capture2;
                // The completion function may be null, in which case only the log and the state
                // update happen.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 25:
                ((Function1) this.capture2).invoke(this.capture0);
                ComposerUtils.runCallback(this.capture1);
                return Unit.INSTANCE;
            case 26: {
                InboxController inboxController = (InboxController) this.capture0;
                UserSession userSession = inboxController.session;
                ModuleInfo moduleInfo = inboxController.moduleInfo;
                // The tap is logged before the consent request. capture2 is handed to
                // requestConsent as its Function0 and is not invoked here.
                MetaAiLogger.logTap(MetaAiTapEvent.TAP_ASK_META_AI_BUTTON, moduleInfo, userSession, ChartDataEmptyState.DEFAULT);
                ((BcnMetaAIConsentGate) this.capture1).requestConsent(IntConstants.CODE_12, "InboxScreen.onAskMetaAINullStateCtaTap", (Function0) this.capture2, ResultFactory.string(920));
                return Unit.INSTANCE;
            }
            // Hides the comments UI and then writes the selected visibility into the live chat
            // composer state.
            case 27: {
                ((CommentsController2) this.capture0).setShown(false);
                CreateLiveChatViewModel createLiveChatViewModel = (CreateLiveChatViewModel) this.capture2;
                String visibility = ((SessionContext6) this.capture1).visibility;
                ARP stateFlow = createLiveChatViewModel.uiState;
                while (true) {
                    Object value = stateFlow.getValue();
                    ThreadComposerState composerState = (ThreadComposerState) value;
                    // inviteOnly needs both the session to support invite-only and a visibility of
                    // exactly "INVITE_ONLY". For example, "INVITE_ONLY" on a session without
                    // support gives inviteOnly false, while the next flag, which checks only the
                    // string, is true.
                    boolean inviteOnly = ThreadSessionKey.supportsInviteOnly(createLiveChatViewModel.userSession) && "INVITE_ONLY".equals(visibility);
                    if (stateFlow.ANV(value, ThreadComposerState.copyWith(null, null, null, composerState, null, null, null, null, null, null, null, visibility, null, null, null, null, null, null, null, -13313, 4095, false, inviteOnly, "INVITE_ONLY".equals(visibility), false, false, false, false, false, false, false, false, false, false, false, false, false, false, false))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 28: {
                StateHolder5 filterHolder = (StateHolder5) this.capture1;
                // With an active filter, the tap logs CLEAR_FILTER with that filter's info, clears
                // the filter and returns early. Only without a filter does capture0 run, so the
                // two actions never both happen.
                if (ModifierChain2.filterState(filterHolder).activeFilter != null) {
                    SearchViewModel searchViewModel = (SearchViewModel) this.capture2;
                    SearchFilter activeFilter = ModifierChain2.filterState(filterHolder).activeFilter;
                    UserSession userSession = searchViewModel.session;
                    ModuleInfo moduleInfo = searchViewModel.moduleInfo;
                    FilterLogInfo filterLogInfo = FilterLogMapper.toLogInfo(activeFilter);
                    MetaAiLogger.logFilterEvent(MetaAiTapEvent.CLEAR_FILTER, filterLogInfo, moduleInfo, userSession, true, ChartDataEmptyState.DEFAULT);
                    searchViewModel.setFilter(null);
                    return Unit.INSTANCE;
                }
                ComposerUtils.runCallback(this.capture0);
                return Unit.INSTANCE;
            }
            // The state is set from the holder's value before the handler runs, so the handler
            // sees the new value.
            case 29:
                ((MutableState) this.capture2).setValue(((HolderRecord) this.capture1).value);
                ComposerFlags.runHandler(this.capture0);
                return Unit.INSTANCE;
            case 30: {
                Function1 dateCallback = (Function1) this.capture1;
                LocalDate defaultDate = DateSelection.DEFAULT_DATE;
                LocalDate selectedDate = (LocalDate) ObjectHelpers.stateValue(this.capture0);
                ZoneId zoneId = (ZoneId) ObjectHelpers.stateValue(this.capture2);
                // The selection combines the current values of the two captured states, the date
                // from capture0 and the zone from capture2.
                dateCallback.invoke(new DateSelection(selectedDate, zoneId));
                return Unit.INSTANCE;
            }
            // Switches the controller to mode CODE_3, then runs the action and callback in that
            // order.
            case 31:
                ((ConfigHolderC) this.capture2).controller.setMode(IntConstants.CODE_3);
                Callbacks.callAction(this.capture1);
                ComposerUtils.runCallback(this.capture0);
                return Unit.INSTANCE;
            // Sets the composer step to CODE_1 before closing and running the action.
            case 32:
                ((ComposerViewModel) this.capture2).setStep(IntConstants.CODE_1);
                ListFactory3.invokeClose(this.capture0);
                Callbacks.callAction(this.capture1);
                return Unit.INSTANCE;
            // Hides the comments UI, then runs the action and callback; case 54 is the same
            // sequence with the UI shown.
            case 33:
                ((CommentsController2) this.capture0).setShown(false);
                Callbacks.callAction(this.capture1);
                ComposerUtils.runCallback(this.capture2);
                return Unit.INSTANCE;
            case 34: {
                ComposerUtils.runCallback(this.capture0);
                ComposableFunction4 composableFunction4 = (ComposableFunction4) this.capture1;
                StateHolder5 stateHolder5 = (StateHolder5) this.capture2;
                // The four values come from separate getValue() reads of the same holder.
                composableFunction4.invoke(((ThreadState2) stateHolder5.getValue()).primary, ((ThreadState2) stateHolder5.getValue()).secondary, ((ThreadState2) stateHolder5.getValue()).extra, ((ThreadState2) stateHolder5.getValue()).detail);
                return Unit.INSTANCE;
            }
            case 35: {
                boolean editing = ((ReactionState) ComposerUtils.valueOf(this.capture1)).editing;
                PodcastProfileEditor podcastProfileEditor = (PodcastProfileEditor) this.capture2;
                // While editing, the reaction state is copied with its seventh field set to true
                // and the case returns. The sheet and capture0 then do not run; they run only when
                // not editing.
                if (editing) {
                    ARP stateFlow = podcastProfileEditor.reactionState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        ReactionState reactionState = (ReactionState) value;
                        if (stateFlow.ANV(value, ReactionState.copy(reactionState.base, reactionState.selectedIndex, reactionState.items, reactionState.pendingItems, reactionState.saving, reactionState.editing, true, reactionState.dirty))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                podcastProfileEditor.showSheet(null, IntConstants.CODE_12, null);
                ComposerUtils.runCallback(this.capture0);
                return Unit.INSTANCE;
            }
            case 36: {
                MutableState phaseState = (MutableState) this.capture2;
                LoadPhase phase = (LoadPhase) phaseState.getValue();
                // The phase is read and reset to NONE before either callback runs, so the
                // callbacks already see NONE.
                phaseState.setValue(LoadPhase.NONE);
                // Ordinal 2 is the third LoadPhase constant; only that phase runs capture1, and
                // every other phase runs capture0.
                if (phase.ordinal() != 2) {
                    ((Function0) this.capture0).invoke();
                } else {
                    ((Function0) this.capture1).invoke();
                }
                return Unit.INSTANCE;
            }
            // Runs one callback before the profile refresh and one after it.
            case 37:
                ComposerUtils.runCallback(this.capture1);
                ((ProfileViewModel) this.capture2).refresh();
                ComposerUtils.runCallback(this.capture0);
                return Unit.INSTANCE;
            case 38: {
                ComposerUtils.runCallback(this.capture1);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.capture2;
                CityBadgeController cityBadgeController = profileViewModel.cityBadgeController;
                SessionCacheRepository sessionCacheRepository = cityBadgeController.cache;
                CityBadgeModel pendingBadge = sessionCacheRepository.getPendingBadge();
                // A pending city badge is marked seen only if one exists; the profile update below
                // runs either way.
                if (pendingBadge != null) {
                    sessionCacheRepository.markSeen(pendingBadge);
                }
                ARP stateFlow = profileViewModel.profileState;
                while (true) {
                    Object value = stateFlow.getValue();
                    ProfileInfo2 profileInfo = (ProfileInfo2) value;
                    // A null profile state stays null. Otherwise the profile is copied with the
                    // controller's current badge, retrying until ANV accepts. The profile is
                    // published after the loop and capture0 runs last.
                    if (stateFlow.ANV(value, profileInfo != null ? ProfileInfo2.withBadge(cityBadgeController.currentBadge(), profileInfo) : null)) {
                        break;
                    }
                }
                ProfileViewModel.publishProfile(profileViewModel);
                ComposerUtils.runCallback(this.capture0);
                return Unit.INSTANCE;
            }
            case 39: {
                ProfileViewState viewState = ((ProfileViewModel) this.capture2).viewState;
                GhostPostLogger.INSTANCE.log(GhostPostSource.GHOST_POST_TAP_FROM_PROFILE_BUBBLE, viewState.moduleInfo, viewState.session);
                ProfileInfo2 profileInfo = (ProfileInfo2) ComposerUtils.valueOf(this.capture1);
                // The ghost post tap is logged for every call; capture0 gets the user id only when
                // a profile is shown.
                if (profileInfo != null) {
                    ObjectHelpers.invokeWith(this.capture0, profileInfo.userId);
                }
                return Unit.INSTANCE;
            }
            // Runs the callback, logs the creation tap, then opens the ghost post creation entry
            // with both flags false.
            case 40: {
                ComposerUtils.runCallback(this.capture0);
                ProfileViewState viewState = ((ProfileViewModel) this.capture2).viewState;
                GhostPostLogger.INSTANCE.log(GhostPostSource.GHOST_POST_CREATION_TAP_FROM_PROFILE_BUBBLE, viewState.moduleInfo, viewState.session);
                ((MessageSender2) this.capture1).openEntry(DraftSaveParams.GHOST_POST_CREATION, false, false);
                return Unit.INSTANCE;
            }
            // The NUX click is logged with the analytics module name and "nux_cta" before the
            // draft is opened.
            case 41: {
                ComposerUtils.runCallback(this.capture0);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.capture2;
                profileViewModel.nuxLogger.logClick(profileViewModel.analyticsModule.getModuleName(), "nux_cta", null);
                ((MessageSender2) this.capture1).openDraft(null, DraftSaveParams.NUX_CTA);
                return Unit.INSTANCE;
            }
            case 42: {
                ProfileInfo2 shownProfile = (ProfileInfo2) ComposerUtils.valueOf(this.capture1);
                if (shownProfile != null) {
                    ObjectHelpers.invokeWith(this.capture0, shownProfile.userId);
                }
                ProfileViewModel profileViewModel = (ProfileViewModel) this.capture2;
                ProfileInfo2 currentProfile = ListFactory3.currentProfile(profileViewModel);
                // A private current profile moves the follow state to FollowRequested. Any other
                // case, including a null current profile, moves it to Following. Both paths retry
                // until ANV accepts.
                if (currentProfile != null && currentProfile.privacy.isPrivate) {
                    ARP stateFlow = profileViewModel.followState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        PageNode pageNode = (PageNode) value;
                        if (stateFlow.ANV(value, PageNode.withFollowStatus(FollowStatus.FollowRequested, pageNode))) {
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    ARP stateFlow = profileViewModel.followState;
                    while (true) {
                        Object value = stateFlow.getValue();
                        PageNode pageNode = (PageNode) value;
                        if (stateFlow.ANV(value, PageNode.withFollowStatus(FollowStatus.Following, pageNode))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
            // One RESHARE value goes both to the callback and to the tracker, after the listener
            // has run.
            case 43: {
                Callbacks.callListener(this.capture0);
                DraftSaveParams reshareEntry = DraftSaveParams.RESHARE;
                ObjectHelpers.invokeWith(this.capture1, reshareEntry);
                ReshareParams reshareParams = (ReshareParams) this.capture2;
                ShareTracker.INSTANCE.track(reshareEntry, reshareParams.moduleInfo, reshareParams.session, reshareParams.mediaId);
                return Unit.INSTANCE;
            }
            case 44: {
                AnimatedMediaPickerResult animatedMediaPickerResult = (AnimatedMediaPickerResult) this.capture2;
                String mediaId = animatedMediaPickerResult.media.mediaId;
                // Without a media id nothing runs, not even the listener.
                if (mediaId != null) {
                    Callbacks.callListener(this.capture0);
                    ((BiCallback) this.capture1).invoke(animatedMediaPickerResult.origin, mediaId);
                }
                return Unit.INSTANCE;
            }
            // The callback receives the payload's four fields before the handler runs; case 49
            // passes only the key.
            case 45: {
                ComposableFunction4 composableFunction4 = (ComposableFunction4) this.capture0;
                DispatchPayload payload = (DispatchPayload) this.capture1;
                composableFunction4.invoke(payload.key, payload.label, payload.details, payload.data);
                Callbacks.callHandler(this.capture2);
                return Unit.INSTANCE;
            }
            case 46:
                // Reference equality: capture1 is invoked with capture0 only when capture0 and
                // capture2 are the same object.
                if (this.capture0 == this.capture2) {
                    ObjectHelpers.invokeWith(this.capture1, this.capture0);
                }
                return Unit.INSTANCE;
            case 47: {
                Function1 filterCallback = (Function1) this.capture0;
                PagedFilter pagedFilter = PagedFilter.INSTANCE;
                ItemList2 itemList2 = (ItemList2) this.capture2;
                // The raw content is converted first, then filtered against itemList2, and the
                // result goes to the callback.
                filterCallback.invoke(pagedFilter.apply(ContentConverter.convert((RawContent) this.capture1), itemList2));
                return Unit.INSTANCE;
            }
            case 48: {
                Callbacks.callAction(this.capture0);
                MutableState scopeState = (MutableState) this.capture2;
                SearchScope2 nextScope = SearchScope2.ROOT;
                // At ROOT the state is left alone and capture1 runs instead. For example, a scope
                // with ordinal 7 becomes CUSTOM_DATE, and a scope with ordinal 2 becomes ROOT.
                if (scopeState.getValue() == nextScope) {
                    ComposerUtils.runCallback(this.capture1);
                    return Unit.INSTANCE;
                }
                // Date scopes step back to their parent; every other scope goes back to ROOT
                switch (((SearchScope2) scopeState.getValue()).ordinal()) {
                    case 6:
                        nextScope = SearchScope2.DATE;
                        break;
                    case 7:
                    case 8:
                        nextScope = SearchScope2.CUSTOM_DATE;
                        break;
                    default:
                        break;
                }
                scopeState.setValue(nextScope);
                return Unit.INSTANCE;
            }
            case 49:
                ((Function1) this.capture0).invoke(((DispatchPayload) this.capture1).key);
                Callbacks.callHandler(this.capture2);
                return Unit.INSTANCE;
            // Opens the pending target with a logger made from CODE_8 and the value converted from
            // capture1, passing false as the last argument.
            case 50:
                ((MessageSender2) this.capture2).openTarget(((PendingTarget) this.capture0).target, LoggerFactory.create(IntConstants.CODE_8), ModifierChain2.toValue(this.capture1), false);
                return Unit.INSTANCE;
            case 51: {
                StateHolder5 stateHolder5 = (StateHolder5) this.capture2;
                FeedUpdate rssState = ((ImageSourceHolder) stateHolder5.getValue()).rssState;
                // Without an RSS state nothing happens.
                if (rssState != null) {
                    // An already confirmed feed skips the confirmation step and just runs
                    // capture0.
                    if (rssState.confirmation instanceof PodcastOnboardingRssConfirmation$Confirmed) {
                        ComposerUtils.runCallback(this.capture0);
                        return Unit.INSTANCE;
                    }
                    ComposableFunction4 composableFunction4 = (ComposableFunction4) this.capture1;
                    String rssUrl = ((ImageSourceHolder) stateHolder5.getValue()).rssUrl;
                    // A missing RSS URL is passed as an empty string; title and description are
                    // passed as read.
                    if (rssUrl == null) {
                        rssUrl = "";
                    }
                    composableFunction4.invoke(rssUrl, ((ImageSourceHolder) stateHolder5.getValue()).title, ((ImageSourceHolder) stateHolder5.getValue()).description, rssState);
                }
                return Unit.INSTANCE;
            }
            case 52: {
                Integer dismissResult = ((StateMachine) this.capture0).computeState(InputState.EXTERNAL_DISMISS);
                // The action runs and the sheet is dismissed only when the external-dismiss input
                // yields CODE_12; case 53 does the same for the commit input and CODE_1.
                if (dismissResult == IntConstants.CODE_12) {
                    Callbacks.callAction(this.capture2);
                    StateHolder5 sheetHolder = (StateHolder5) this.capture1;
                    SheetAnchor anchor = SheetAnchors.DEFAULT;
                    SheetUtils.dismiss(sheetHolder);
                }
                return Unit.INSTANCE;
            }
            case 53: {
                Integer commitResult = ((StateMachine) this.capture0).computeState(InputState.EXTERNAL_COMMIT);
                if (commitResult == IntConstants.CODE_1) {
                    Callbacks.callAction(this.capture2);
                    StateHolder5 sheetHolder = (StateHolder5) this.capture1;
                    SheetAnchor anchor = SheetAnchors.DEFAULT;
                    SheetUtils.dismiss(sheetHolder);
                }
                return Unit.INSTANCE;
            }
            case 54:
                ((CommentsController2) this.capture0).setShown(true);
                Callbacks.callAction(this.capture1);
                ComposerUtils.runCallback(this.capture2);
                return Unit.INSTANCE;
            // Passes the post id with the owner, content type and origin from the separate details
            // object.
            case 55: {
                ComposableFunction4 composableFunction4 = (ComposableFunction4) this.capture2;
                String postId = ((PostRecord) this.capture0).postId;
                PostDetails postDetails = (PostDetails) this.capture1;
                composableFunction4.invoke(postId, postDetails.ownerId, postDetails.contentType, postDetails.origin);
                return Unit.INSTANCE;
            }
            // The callback runs before the post id is handed on.
            case 56:
                ComposerUtils.runCallback(this.capture2);
                ((Function1) this.capture1).invoke(((PostRecord) this.capture0).postId);
                return Unit.INSTANCE;
            // The emoji's text and id go to the callback before the handler runs.
            case 57: {
                BiCallback emojiCallback = (BiCallback) this.capture0;
                Emoji emoji = (Emoji) this.capture2;
                emojiCallback.invoke(emoji.text, emoji.id);
                Callbacks.callHandler(this.capture1);
                return Unit.INSTANCE;
            }
            case 58: {
                ComposableFunction4 composableFunction4 = (ComposableFunction4) this.capture0;
                LinkItem linkItem = (LinkItem) this.capture1;
                String link = linkItem.getDisplayUrl();
                // The display URL is preferred, and the raw URL is used only when it is null. The
                // callback's result is returned instead of Unit.
                if (link == null) {
                    link = linkItem.getUrl();
                }
                return composableFunction4.invoke(link, ProvenanceSource.EXTERNAL, this.capture2, null);
            }
            // Returns the callback's result, passing capture1 as the third argument where case 58
            // passes capture2.
            case 59: {
                ComposableFunction4 composableFunction4 = (ComposableFunction4) this.capture0;
                String url = ((LinkPreview) this.capture2).url;
                return composableFunction4.invoke(url, ProvenanceSource.EXTERNAL, this.capture1, null);
            }
            // Returns the created analytics object instead of Unit.
            case 60: {
                AccountInfo accountInfo = (AccountInfo) this.capture2;
                AnalyticsLoggerFactory analyticsLoggerFactory = (AnalyticsLoggerFactory) this.capture1;
                return AnalyticsFactory2.create((ModuleInfo) this.capture0, analyticsLoggerFactory, accountInfo);
            }
            // The action runs before the comments UI is shown, and then the function receives
            // DismissAction.INSTANCE.
            case 61:
                Callbacks.callAction(this.capture1);
                ((CommentsController2) this.capture0).setShown(true);
                ((Function1) this.capture2).invoke(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 62:
                ((Function1) this.capture0).invoke(this.capture1);
                ActionUtils.runAction(this.capture2);
                return Unit.INSTANCE;
            // The stored options are replaced with a copy that selects the choice's key, and only
            // then does capture0 receive the choice.
            case 63: {
                MutableState optionsState = (MutableState) this.capture2;
                OptionArray options = (OptionArray) optionsState.getValue();
                PreferenceChoice choice = (PreferenceChoice) this.capture1;
                optionsState.setValue(options.withSelection(choice.key));
                ObjectHelpers.invokeWith(this.capture0, choice);
                return Unit.INSTANCE;
            }
            // The dismiss helper runs before the choice key is passed on; case 66 has the same
            // body.
            case 64:
                ListFactory3.invokeDismiss(this.capture0);
                ((Function1) this.capture1).invoke(((PreferenceChoice) this.capture2).key);
                return Unit.INSTANCE;
            case 65: {
                ListFactory3.invokeDismiss(this.capture0);
                MutableState valueState = (MutableState) this.capture1;
                // The same empty value object is stored in the state and passed to capture2.
                Object emptyValue = ComposerUtils.emptyValue();
                valueState.setValue(emptyValue);
                ObjectHelpers.invokeWith(this.capture2, emptyValue);
                return Unit.INSTANCE;
            }
            case 66:
                ListFactory3.invokeDismiss(this.capture0);
                ((Function1) this.capture1).invoke(((PreferenceChoice) this.capture2).key);
                return Unit.INSTANCE;
            // The action runs first, then the function receives capture2.
            case 67:
                Callbacks.callAction(this.capture0);
                ((Function1) this.capture1).invoke(this.capture2);
                return Unit.INSTANCE;
            // The holder gets event 26 before the item's id goes to the function.
            case 68:
                ((ActivityHolder) this.capture0).onEvent(26);
                ((Function1) this.capture1).invoke(((ListItemHolder) this.capture2).item.id);
                return Unit.INSTANCE;
            // Binds a load request built from the module and URL, with source UNIDENTIFIED, to the
            // view invalidator.
            case 69: {
                CircularImageViewWithUserUrlInvalidator invalidator = (CircularImageViewWithUserUrlInvalidator) this.capture2;
                ImageUrl imageUrl = (ImageUrl) this.capture1;
                ModuleInfo moduleInfo = (ModuleInfo) this.capture0;
                ImageSource imageSource = ImageSource.UNIDENTIFIED;
                CircularImageViewWithUserUrlInvalidator.bind(new ImageLoadRequest(null, null, moduleInfo, null, imageUrl, imageSource, null, 1, false, false, false), invalidator);
                return Unit.INSTANCE;
            }
            // Reached by every id without its own case. Runs capture0, then opens the
            // PROFILE_SHORTCUT entry with a flag read from the capture2 config and true as the
            // last argument.
            default:
                ComposerUtils.runCallback(this.capture0);
                ((MessageSender2) this.capture1).openEntry(DraftSaveParams.PROFILE_SHORTCUT, ComposerUtils.isEnabled(BooleanHelper2.configOf(this.capture2), 36329350240822598L), true);
                return Unit.INSTANCE;
        }
    }
}
