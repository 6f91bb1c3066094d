/*
 * Resumes one of many different suspend functions from a single continuation class with four
 * slots. Each constructor puts the receiver of the chosen call into one of arg1 to arg4. On each
 * resume, invokeSuspend stores the incoming value into a different slot, sets the top bit of
 * resumeFlags, and calls the target again with this continuation. Because dispatchIndex, fixed at
 * construction, decides both which slots are used and which call is made, a constructor must be
 * paired with an index whose case reads the slot it filled. Results go back unchanged, except in
 * cases 21, 22 and 34, which pass a completed result through _121.A1C, and invokeSuspend declares
 * IOException and JSONException for its callers to handle.
 */
package app.ui;

import com.facebook.distribgw.experimental.kotlin.client.impl.interceptor.TerminalInterceptor;
import com.dalnera.barcelona.closethreads.data.CloseThreadsMutedProfilesRepository;
import com.dalnera.barcelona.customsticker.data.GraphQLStickerLibraryServerKt;
import com.dalnera.barcelona.hatch.BcnMuseComposerPrefillState;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandNetworkKt;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseReadCommands;
import com.dalnera.barcelona.location.recommendations.ui.MagicWordRecsDetailRepliesState;
import com.dalnera.barcelona.location.recommendations.ui.MagicWordRecsMutationsKt;
import com.dalnera.barcelona.messaging.chat.data.TextAppMessagingLiveReactionRepository;
import com.dalnera.barcelona.messaging.chat.threaddetails.addmembers.data.BcnSlideAddMembersToGroupRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.LivePostsUseCase;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadOpenPromptCoordinator;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchApi;
import com.dalnera.barcelona.messaging.slidesend.util.BcnXmaPayloadProvider;
import com.dalnera.barcelona.metaai.BcnMetaAIConsentGate;
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.barcelona.share.data.messaging.ShareSheetNullStateDiskCache;
import com.dalnera.creation.capture.assetpicker.drawable.collage.AnimatedCollageDrawable;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.dalnera.direct.store.impl.sqlite.DirectThreadsParser;
import com.dalnera.search.longform.SearchLongformMediaFetcher;
import com.meta.hatch.onboarding.HatchOnboardingBackgroundRefresh;
import com.meta.hatch.onboarding.HatchOnboardingCompletionRepository;
import com.meta.hatch.onboarding.HatchOnboardingTasksRepository;
import com.meta.hatch.registry.HatchMessageSender;
import com.meta.hatch.registry.HatchPreviewStore;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchChatClient$themeColorsPersistence$1$1;
import com.meta.hatch.ui.chat.client.HatchConversationCache;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.PurchasePaymentPickers;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;
import com.meta.hatch.ui.chat.view.HatchModelLockSupportViewModel;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

import java.io.IOException;

import org.json.JSONException;

import X._121;
import X._2cf;
import X._2et;

/**
 * Continuation shared by many suspend calls; dispatchIndex selects the call to resume.
 */
public final class ResumableDispatchB extends ContinuationImpl2 {
    /**
     * Chosen at construction; each index from 0 to 46 has its own case, and any other value
     * reaches the SuspendDispatcher default.
     */
    public final int dispatchIndex;
    /**
     * Overwritten whole by the pair setters, and OR-ed with the top bit by the flagged setters and
     * by case 5.
     */
    public int resumeFlags;
    /**
     * arg1 to arg4 hold the receiver and the last resumed value; for index 13, arg1 holds the
     * InboxRepository and arg2 takes the value.
     */
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;

    public ResumableDispatchB(HatchCredentialsRepository repo, _2cf continuation, int index) {
        super(continuation);
        this.dispatchIndex = index;
        // Index 41 loads credentials from arg3, and index 42 saves through arg4, which every other
        // index also gets.
        if (index != 41) {
            this.arg4 = repo;
        } else {
            this.arg3 = repo;
        }
    }

    public ResumableDispatchB(PurchasePaymentPickers pickers, _2cf continuation, int index) {
        super(continuation);
        this.dispatchIndex = index;
        // Index 35 picks a payment method from arg4, and index 36 confirms through arg3, the slot
        // every other index gets.
        if (index != 35) {
            this.arg3 = pickers;
        } else {
            this.arg4 = pickers;
        }
    }

    public ResumableDispatchB(CloseThreadsMutedProfilesRepository repo, _2cf continuation, int index) {
        super(continuation);
        this.dispatchIndex = index;
        // Index 1 fetches muted profiles from arg4, and index 2 unmutes through arg1.
        if (index != 1) {
            this.arg1 = repo;
        } else {
            this.arg4 = repo;
        }
    }

    /**
     * Fills arg4, the slot read by indices such as 4, 7, 11, 14, 16, 17, 19 and 27.
     */
    public ResumableDispatchB(Object arg, _2cf continuation, int index) {
        super(continuation);
        this.dispatchIndex = index;
        this.arg4 = arg;
    }

    /**
     * Neither trailing int is read; the two extra parameters only make this overload distinct, so
     * the argument lands in arg3, which indices such as 9, 10, 18, 20, 25 and 43 to 46 read.
     */
    public ResumableDispatchB(Object arg, _2cf continuation, int index, int dummy1, int dummy2) {
        super(continuation);
        this.dispatchIndex = index;
        this.arg3 = arg;
    }

    /**
     * The single unused int selects this overload, which fills arg1; indices such as 0, 6, 12, 13,
     * 15, 23, 24, 28 and 37, and the default case, read that slot.
     */
    public ResumableDispatchB(Object arg, _2cf continuation, int index, int dummy) {
        super(continuation);
        this.dispatchIndex = index;
        this.arg1 = arg;
    }

    /**
     * Leaves all four slots null; indices 3, 5 and 8 read no slot before their call, since they
     * call top-level functions with no stored receiver.
     */
    public ResumableDispatchB(int index, _2cf continuation) {
        super(continuation);
        this.dispatchIndex = index;
    }

    public static void setFirstArgPair(Object first, Object second, ResumableDispatchB dispatch, int flags) {
        dispatch.arg1 = first;
        dispatch.arg2 = second;
        // Overwrites resumeFlags instead of OR-ing, so the top bit survives only if flags carries
        // it; for example, flags 3 leaves resumeFlags at exactly 3.
        dispatch.resumeFlags = flags;
    }

    public static void setLastArgPair(Object first, Object second, ResumableDispatchB dispatch, int flags) {
        dispatch.arg3 = first;
        dispatch.arg4 = second;
        // Follows the same overwrite rule as setFirstArgPair, applied to arg3 and arg4.
        dispatch.resumeFlags = flags;
    }

    // The sign bit tells the suspend function to re-enter at its saved label.
    public static void setSecondArgFlagged(Object value, ResumableDispatchB dispatch) {
        dispatch.arg2 = value;
        // ORs in Integer.MIN_VALUE, so a resumeFlags of 1 becomes 0x80000001, and a second call
        // leaves it unchanged.
        dispatch.resumeFlags |= 0x80000000;
    }

    public static void setThirdArgFlagged(Object value, ResumableDispatchB dispatch) {
        dispatch.arg3 = value;
        dispatch.resumeFlags |= 0x80000000;
    }

    public static void setFourthArgFlagged(Object value, ResumableDispatchB dispatch) {
        // No flagged setter targets arg1, which is why case 5 writes that slot and sets the bit
        // inline.
        dispatch.arg4 = value;
        dispatch.resumeFlags |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object value) throws IOException, JSONException {
        Object result;
        // Each case writes value to a slot other than the one it reads its receiver from, so the
        // receiver is never overwritten; case 0, for example, writes arg3 and reads arg1.
        switch (this.dispatchIndex) {
            case 0:
                setThirdArgFlagged(value, this);
                return ((TerminalInterceptor) this.arg1).intercept(null, this);
            case 1:
                setThirdArgFlagged(value, this);
                return ((CloseThreadsMutedProfilesRepository) this.arg4).fetchMutedProfiles(this);
            case 2:
                setFourthArgFlagged(value, this);
                return ((CloseThreadsMutedProfilesRepository) this.arg1).unmuteProfile(null, this);
            case 3:
                setFourthArgFlagged(value, this);
                // Cases 3 and 8 call top-level functions and read no slot, so only the resumed
                // value is stored.
                return GraphQLStickerLibraryServerKt.fetchStickerLibrary(this, null);
            case 4:
                setThirdArgFlagged(value, this);
                return ((BcnMuseComposerPrefillState) this.arg4).prefill(null, this);
            case 5:
                // Has the same effect as the flagged setters, applied to arg1; nothing is read
                // from the slots for this call.
                this.arg1 = value;
                this.resumeFlags |= 0x80000000;
                return BcnMuseCommandNetworkKt.sendCommand(null, this, null, null);
            case 6:
                setFourthArgFlagged(value, this);
                return ((BcnMuseReadCommands) this.arg1).readCommand(this, null);
            case 7:
                setThirdArgFlagged(value, this);
                return ((MagicWordRecsDetailRepliesState) this.arg4).loadReplies(this);
            case 8:
                setFourthArgFlagged(value, this);
                return MagicWordRecsMutationsKt.mutateRecommendation(null, null, this, null, null);
            case 9:
                setFourthArgFlagged(value, this);
                return TextAppMessagingLiveReactionRepository.sendReaction((TextAppMessagingLiveReactionRepository) this.arg3, null, null, this);
            case 10:
                setFourthArgFlagged(value, this);
                return ((BcnSlideAddMembersToGroupRepository) this.arg3).addMembers(null, null, null, this);
            case 11:
                setThirdArgFlagged(value, this);
                return LivePostsUseCase.loadLivePosts((LivePostsUseCase) this.arg4, this);
            case 12:
                setFourthArgFlagged(value, this);
                return ThreadOpenPromptCoordinator.showPrompt(null, (ThreadOpenPromptCoordinator) this.arg1, this, null, 0L);
            case 13:
                setSecondArgFlagged(value, this);
                return ((InboxRepository) this.arg1).fetchThreads(null, this);
            case 14:
                setThirdArgFlagged(value, this);
                // arg4 must hold a TaggedFlowCollector here, and refreshRequests takes the
                // continuation as its first argument.
                return ((TaggedFlowCollector) this.arg4).refreshRequests(this, null);
            case 15:
                setFourthArgFlagged(value, this);
                return ((BcnSlideSearchApi) this.arg1).search(null, null, null, null, this);
            case 16:
                setThirdArgFlagged(value, this);
                return ((BcnXmaPayloadProvider) this.arg4).buildPayload(null, null, this);
            case 17:
                setThirdArgFlagged(value, this);
                return BcnMetaAIConsentGate.requestConsent((BcnMetaAIConsentGate) this.arg4, null, null, this);
            case 18:
                setFourthArgFlagged(value, this);
                return MessageCandidatesSuggestionsRepository.fetchSuggestions((MessageCandidatesSuggestionsRepository) this.arg3, null, this, null);
            case 19:
                setThirdArgFlagged(value, this);
                return ShareSheetNullStateDiskCache.write((ShareSheetNullStateDiskCache) this.arg4, null, this);
            case 20:
                setFourthArgFlagged(value, this);
                return AnimatedCollageDrawable.loadFrames(null, (AnimatedCollageDrawable) this.arg3, this);
            case 21:
                setSecondArgFlagged(value, this);
                // Cases 21 and 22 read the session manager from arg1 and store the value in arg2;
                // like case 34, they break only on COROUTINE_SUSPENDED.
                result = ClipsDraftSessionManager.restoreSession(null, (ClipsDraftSessionManager) this.arg1, this);
                // Wrap the value unless the call suspended.
                if (result != _2et.COROUTINE_SUSPENDED) {
                    return _121.A1C(result);
                }
                break;
            case 22:
                setSecondArgFlagged(value, this);
                result = ClipsDraftSessionManager.updateSession(null, (ClipsDraftSessionManager) this.arg1, null, this);
                if (result != _2et.COROUTINE_SUSPENDED) {
                    return _121.A1C(result);
                }
                break;
            case 23:
                setSecondArgFlagged(value, this);
                return ((DirectThreadsParser) this.arg1).parseThreads(null, null, null, this);
            case 24:
                setThirdArgFlagged(value, this);
                return ((SearchLongformMediaFetcher) this.arg1).fetchMedia(null, null, null, null, null, null, this, 0);
            case 25:
                setFourthArgFlagged(value, this);
                return HatchOnboardingBackgroundRefresh.refresh((HatchOnboardingBackgroundRefresh) this.arg3, null, this, null);
            case 26:
                setFourthArgFlagged(value, this);
                return HatchOnboardingCompletionRepository.completeOnboarding(null, (HatchOnboardingCompletionRepository) this.arg3, null, null, null, null, this);
            case 27:
                setThirdArgFlagged(value, this);
                return HatchOnboardingTasksRepository.loadTasks((HatchOnboardingTasksRepository) this.arg4, null, this);
            case 28:
                setSecondArgFlagged(value, this);
                return ((HatchMessageSender) this.arg1).sendMessage(null, this);
            case 29:
                setFourthArgFlagged(value, this);
                return HatchPreviewStore.updatePreview(null, (HatchPreviewStore) this.arg1, this, null);
            case 30:
                setFourthArgFlagged(value, this);
                return ((HatchActionRepository) this.arg3).cancelAction(null, this);
            case 31:
                setThirdArgFlagged(value, this);
                return HatchChatClient.loadConversation((HatchChatClient) this.arg4, this);
            case 32:
                setFourthArgFlagged(value, this);
                return ((HatchChatClient$themeColorsPersistence$1$1) this.arg3).persist(null, this);
            case 33:
                setSecondArgFlagged(value, this);
                return ((HatchConversationCache) this.arg1).put(null, null, null, this);
            case 34:
                setSecondArgFlagged(value, this);
                // Unlike the other cases, the repository is passed as the third argument here, so
                // arg1 must hold a HatchConnectorRepository.
                result = HatchConnectorRepository.connect(null, null, (HatchConnectorRepository) this.arg1, null, this);
                if (result != _2et.COROUTINE_SUSPENDED) {
                    return _121.A1C(result);
                }
                break;
            case 35:
                setThirdArgFlagged(value, this);
                return PurchasePaymentPickers.pickPaymentMethod(null, (PurchasePaymentPickers) this.arg4, null, this);
            case 36:
                setFourthArgFlagged(value, this);
                return PurchasePaymentPickers.confirmSelection(null, (PurchasePaymentPickers) this.arg3, null, this);
            case 37:
                setFourthArgFlagged(value, this);
                return HatchChatViewModel.submitMessage((HatchChatViewModel) this.arg1, null, this);
            case 38:
                setThirdArgFlagged(value, this);
                return ((HatchFilePreviewCache) this.arg4).getPreview(null, this);
            case 39:
                setThirdArgFlagged(value, this);
                return ((HatchModelLockSupportViewModel) this.arg4).checkModelLock(this);
            case 40:
                setThirdArgFlagged(value, this);
                return ((IdeaCardsDataSource) this.arg4).fetchIdeaCards(this);
            case 41:
                setFourthArgFlagged(value, this);
                return HatchCredentialsRepository.loadCredentials((HatchCredentialsRepository) this.arg3, this);
            case 42:
                setThirdArgFlagged(value, this);
                return HatchCredentialsRepository.saveCredential(null, (HatchCredentialsRepository) this.arg4, this);
            // Indices 43 to 46 share one repository in arg3 and differ only in the method called:
            // load, grant, revoke or update.
            case 43:
                setFourthArgFlagged(value, this);
                return ((HatchPermissionsSettingsRepository) this.arg3).loadPermissions(this);
            case 44:
                setFourthArgFlagged(value, this);
                return ((HatchPermissionsSettingsRepository) this.arg3).grantPermission(null, this);
            case 45:
                setFourthArgFlagged(value, this);
                return ((HatchPermissionsSettingsRepository) this.arg3).revokePermission(null, this);
            case 46:
                setFourthArgFlagged(value, this);
                return ((HatchPermissionsSettingsRepository) this.arg3).updatePermission(null, this);
            default:
                setSecondArgFlagged(value, this);
                // Taken by any index outside 0 to 46, such as 47 or -1; arg1 must then hold a
                // SuspendDispatcher, or the cast throws ClassCastException.
                return ((SuspendDispatcher) this.arg1).dispatch(null, null, null, this);
        }
        // Reached only through the breaks in cases 21, 22 and 34, each taken when its call
        // returned COROUTINE_SUSPENDED, so that marker is handed back to the resumer unchanged.
        return result;
    }

    public static ResumableDispatchB create(Object arg, _2cf continuation, int index) {
        // The literal 42 is never read; it only picks the four-argument overload, so arg lands in
        // arg1, the slot that index 13 and the default SuspendDispatcher case read.
        return new ResumableDispatchB(arg, continuation, index, 42);
    }
}
