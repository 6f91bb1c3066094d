/*
 * Holds what is needed to re-enter one of many suspend functions after it suspends, chosen by an
 * integer tag fixed at construction. Each constructor stores the tag and places the call's object
 * into one of three public slots (target, subject, receiver); the typed overloads choose the slot
 * from the tag so it matches the slot that tag's invokeSuspend case reads. On resume,
 * invokeSuspend saves the resumed value in a different slot, sets the sign bit of stateFlags and
 * calls the same function again with this continuation. Tags 0 to 69 have their own cases, and
 * every other tag, negatives included, goes to the default case. Six cases (37, 38, 56, 57, 64 and
 * 66) leave the switch and share a final return that wraps any non-suspended value in Result4.
 */
package app.ui;

import androidx.compose.material3.internal.AnchoredDraggableState;

import com.facebook.distribgw.experimental.kotlin.client.impl.interceptor.LoadSheddingInterceptor;
import com.dalnera.barcelona.feedmenu.usecase.DefaultFeedCoordinator;
import com.dalnera.barcelona.hatch.inbox.TextAppMessagingMuseInboxStore;
import com.dalnera.barcelona.insights.ui.InsightsPdfExportSheetKt$InsightsPdfExportSheet$1$1$1;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.threaddetails.addmembers.data.BcnSlideAddMembersToGroupRepository;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.TextAppMessagingGraphQLSafetyNoticeFetcher;
import com.dalnera.barcelona.messaging.chat.viewmodel.TextAppMessagingSafetyNoticeUseCase;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadOpenPromptCoordinator;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.TranslationUseCase;
import com.dalnera.barcelona.messaging.inbox.model.LiveChatHubLoad;
import com.dalnera.barcelona.messaging.livechat.data.RoleRequestsDataSource;
import com.dalnera.barcelona.messaging.livechat.qna.data.TextAppMessagingQnARepository;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.barcelona.messaging.prefetch.InboxTopThreadsPrefetch;
import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchRepository;
import com.dalnera.barcelona.reactions.viewmodel.PostLikerPageLoader;
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.barcelona.share.data.messaging.RecentTargetPromotionSession;
import com.dalnera.barcelona.share.data.messaging.ShareSheetNullStateDiskCache;
import com.dalnera.barcelona.topics.usecase.CommunityJoinStateUseCase;
import com.dalnera.basel.workflows.kits.fonts.KitFontsViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.dalnera.video.live.mvvm.model.datasource.searchlive.SearchLiveChainingPageSourceKt;
import com.dalnera.video.personalization.IgUserPersonalizationDataProvider;
import com.meta.hatch.api.HatchChatPushHistoryPrefetcher;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.ui.chat.actions.BrowserChromeVisibilityKt;
import com.meta.hatch.ui.chat.actions.BrowserDeviceClipboard;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserRepository;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;
import com.meta.hatch.ui.chat.client.HatchAttachmentUpload;
import com.meta.hatch.ui.chat.client.HatchConversationCache;
import com.meta.hatch.ui.chat.client.ModelLockRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.chat.productactions.ShoppingProductLookupKt;
import com.meta.hatch.ui.chat.rentalcars.RentalCarRepositoryKt;
import com.meta.hatch.ui.chat.view.HatchMessageActionsRepository;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;

// Continuation shared by many suspend functions; `tag` selects which call
// invokeSuspend re-enters when the continuation is resumed.
public final class SuspendCallContinuation extends ContinuationImpl3 {

    // The sign bit is set before re-entering the suspended function.
    public int stateFlags;
    /**
     * Plays two roles depending on the tag: tag 9 reads its repository from here, while tag 0
     * writes the resumed value here.
     */
    public Object target;

    /**
     * Final, so unlike stateFlags it cannot change after construction; it only selects the
     * invokeSuspend case.
     */
    public final int tag;

    /**
     * Same dual role as target: tag 3 reads its collector from subject, whereas tag 9 stores its
     * resumed value here.
     */
    public Object subject;
    /**
     * Only tags 37, 67 and 68 write the resumed value into receiver; other tags either read their
     * object from it or do not touch it.
     */
    public Object receiver;

    /**
     * Sets only the tag, leaving all three slots null until they are assigned through the public
     * fields. That is enough for tags 39, 45, 67 and 68, whose cases read no stored object.
     */
    public SuspendCallContinuation(int tag, Continuation completion) {

        super(completion);
        this.tag = tag;
    }

    /**
     * Always puts the object in target, whatever the tag, matching cases such as 9, 12 and 17. An
     * argument whose static type is Object reaches this overload even when its runtime class has
     * one of the typed overloads below.
     */
    public SuspendCallContinuation(Object target, Continuation completion, int adjustment) {

        super(completion);
        this.tag = adjustment;
        this.target = target;
    }

    public static SuspendCallContinuation create(Object target, Continuation completion, int tag) {

        // The two 42s only select the five-parameter overload, which ignores them and puts the
        // object in receiver. For example, create(obj, c, 2) suits tag 2, whose case reads
        // receiver.
        return new SuspendCallContinuation(target, completion, tag, 42, 42);
    }

    /**
     * Neither ignoredA nor ignoredB is read; the object goes to receiver.
     */
    public SuspendCallContinuation(Object target, Continuation completion, int tag, int ignoredA, int ignoredB) {

        super(completion);
        this.tag = tag;
        this.receiver = target;
    }

    public static SuspendCallContinuation createWithFlags(Object target, Continuation completion, int flags) {

        // The flags argument becomes the tag, and stateFlags keeps its default of 0. The extra 42
        // selects the four-parameter overload, which stores the object in subject, as tags 4 to 8
        // expect.
        return new SuspendCallContinuation(target, completion, flags, 42);
    }

    public SuspendCallContinuation(Object subject, Continuation completion, int newFlags, int ignored) {

        super(completion);
        this.tag = newFlags;
        this.subject = subject;
    }

    public SuspendCallContinuation(CombiningCollector target, Continuation completion, int adjustment) {

        super(completion);
        this.tag = adjustment;

        // Tag 3 calls emit on the collector in subject, while tag 62 calls setStateAsync on the
        // one in receiver. Any other tag also lands in receiver.
        switch (adjustment) {

            case 3:
                this.subject = target;
                break;

            default:
                this.receiver = target;
                break;
        }
    }

    public SuspendCallContinuation(HatchSession target, Continuation completion, int adjustment) {

        super(completion);
        this.tag = adjustment;

        // Tag 42 calls sendMessage on the session in target and writes its result to subject. Tag
        // 44 calls startSession on the session in subject and writes to target, which is why the
        // two tags take opposite branches.
        switch (adjustment) {

            case 42:
                this.target = target;
                break;

            default:
                this.subject = target;
                break;
        }
    }

    public SuspendCallContinuation(HatchBrowserController controller, Continuation completion, int adjustment) {

        super(completion);
        this.tag = adjustment;

        // Tag 48 calls reload through subject; tag 49 calls navigate through receiver, and every
        // other tag also stores into receiver.
        switch (adjustment) {

            case 48:
                this.subject = controller;
                break;

            default:
                this.receiver = controller;
                break;
        }
    }

    public SuspendCallContinuation(ModelLockRepository target, Continuation completion, int adjustment) {

        super(completion);
        this.tag = adjustment;

        // Tag 56 reads target and tag 57 reads receiver. Both then leave the switch through the
        // shared return that wraps the result.
        switch (adjustment) {

            case 56:
                this.target = target;
                break;

            default:
                this.receiver = target;
                break;
        }
    }

    public SuspendCallContinuation(HatchAgentPermissionsRepository repository, Continuation completion, int adjustment) {

        super(completion);
        this.tag = adjustment;

        // Tags 63 and 65 read receiver, while tag 64 reads target and so reaches it through the
        // default branch.
        switch (adjustment) {

            case 63:
            case 65:
                this.receiver = repository;
                break;

            default:
                this.target = repository;
                break;
        }
    }

    public SuspendCallContinuation(HatchConnectorRepository target, Continuation completion, int adjustment) {

        super(completion);
        this.tag = adjustment;

        // Tags 58, 59 and 60 read subject; tag 61 (refresh) reads target and relies on the default
        // branch.
        switch (adjustment) {

            case 58:
            case 59:
            case 60:
                this.subject = target;
                break;

            default:
                this.target = target;
                break;
        }
    }

    public SuspendCallContinuation(TextAppMessagingQnARepository target, Continuation completion, int adjustment) {

        super(completion);
        this.tag = adjustment;

        // Tags 19 to 21 call instance methods through target. Tag 22 calls the static
        // updateQuestion with the repository taken from subject, so it relies on the default
        // branch.
        switch (adjustment) {

            case 19:
            case 20:
            case 21:
                this.target = target;
                break;

            default:
                this.subject = target;
                break;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) throws ApiException {

        // Assigned only in the cases that break out of the switch, and checked once after it.
        Object resumed;

        // Every case follows the same steps: store the resumed value in a slot other than the one
        // holding the call's object, set the sign bit of stateFlags, then call the same function
        // again with this as its continuation. Arguments other than the object and this are passed
        // as null, 0, 0L or false.
        switch (this.tag) {

            case 0:
                this.target = result;
                // The OR keeps any lower bits already set; for example, a stateFlags of 5 becomes
                // 5 | Integer.MIN_VALUE, which is -2147483643.
                this.stateFlags |= Integer.MIN_VALUE;
                return ((AnchoredDraggableState) this.subject).A06(null, this, null);

            case 1:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Uses the same AnchoredDraggableState slot as tag 0 but calls a different method
                // with one more argument.
                return ((AnchoredDraggableState) this.subject).A05(null, null, this, null);

            case 2:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((LoadSheddingInterceptor) this.receiver).intercept(null, this);

            case 3:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((CombiningCollector) this.subject).emit(null, this);

            case 4:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((DefaultFeedCoordinator) this.subject).coordinate(null, this);

            case 5:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((TextAppMessagingMuseInboxStore) this.subject).loadInbox(this);

            case 6:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((InsightsPdfExportSheetKt$InsightsPdfExportSheet$1$1$1) this.subject).exportPdf(null, this);

            case 7:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((ChatRepository) this.subject).loadThreads(this);

            case 8:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((ChatRepository) this.subject).refreshThreads(this);

            case 9:
                // The result goes to subject here because target holds the
                // BcnSlideAddMembersToGroupRepository this case calls.
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((BcnSlideAddMembersToGroupRepository) this.target).addMembers(null, null, this);

            case 10:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // This static call takes the view model as its second argument instead of calling
                // a method on it.
                return SeeGroupMembersViewModel.loadMembers(null, (SeeGroupMembersViewModel) this.target, null, this);

            case 11:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((TextAppMessagingGraphQLSafetyNoticeFetcher) this.receiver).fetchSafetyNotice(null, null, this);

            case 12:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((TextAppMessagingSafetyNoticeUseCase) this.target).getSafetyNotice(this);

            case 13:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ThreadOpenPromptCoordinator.showPromptIfNeeded(null, (ThreadOpenPromptCoordinator) this.subject, this);

            case 14:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((app.ui.ThreadActionDispatcher) this.subject).refreshThreadState(null, this);

            case 15:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ThreadViewModel.handleThreadEvent((ThreadViewModel) this.subject, null, this);

            case 16:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((TranslationUseCase) this.subject).translate(null, this);

            case 17:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Here the continuation is the first argument, not the last; tags 26, 32 and 58 do
                // the same.
                return ((LiveChatHubLoad) this.target).load(this, null, null);

            case 18:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // This is the fourth argument, followed by the literal 0.
                return ((RoleRequestsDataSource) this.receiver).fetchRoleRequests(null, null, null, this, 0);

            case 19:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((TextAppMessagingQnARepository) this.target).submitQuestion(null, null, this);

            case 20:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((TextAppMessagingQnARepository) this.target).fetchQuestions(null, this);

            case 21:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((TextAppMessagingQnARepository) this.target).fetchAnswers(null, this);

            case 22:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Unlike tags 19 to 21, this case reads the repository from subject, and its
                // result goes to target.
                return TextAppMessagingQnARepository.updateQuestion(
                    (TextAppMessagingQnARepository) this.subject, null, null, this);

            case 23:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Tags 23 and 24 both take the view model from receiver and pass it to a static
                // method, with this as the last argument.
                return TextAppMessagingQnAViewModel.submitAnswer(
                    null, null, (TextAppMessagingQnAViewModel) this.receiver, null, this);

            case 24:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return TextAppMessagingQnAViewModel.askQuestion(
                    null, null, (TextAppMessagingQnAViewModel) this.receiver, null, null, this);

            case 25:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return CreateLiveChatViewModel.createLiveChat((CreateLiveChatViewModel) this.receiver, null, this);

            case 26:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((TaggedFlowCollector) this.receiver).refreshThreads(this, null);

            case 27:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // The prefetcher is passed from target, and this is the third of four arguments.
                return InboxTopThreadsPrefetch.prefetchTopThreads((InboxTopThreadsPrefetch) this.target, null, this, null);

            case 28:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return BcnSlideSearchRepository.search(
                    (BcnSlideSearchRepository) this.subject, null, this);

            case 29:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((PostLikerPageLoader) this.receiver).loadNextPage(this);

            case 30:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((MessageCandidatesSuggestionsRepository) this.subject).fetchSuggestions(this);

            case 31:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((RecentTargetPromotionSession) this.subject).promoteRecentTargets(this);

            case 32:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((ShareSheetNullStateDiskCache) this.receiver).readFromDisk(this, null);

            case 33:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Tags 33 and 34 share the use case in subject and differ only in the method they
                // call.
                return ((CommunityJoinStateUseCase) this.subject).updateJoinState(null, this);

            case 34:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((CommunityJoinStateUseCase) this.subject).refreshJoinState(null, this);

            case 35:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return KitFontsViewModel.loadFonts((KitFontsViewModel) this.target, null, this, null);

            case 36:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Tags 36, 37 and 38 all use the draft manager in subject, but only 36 returns its
                // call's value directly.
                return ClipsDraftSessionManager.saveDraft(
                    (ClipsDraftSessionManager) this.subject, null, this);

            case 37:
                // The result goes to receiver instead of target, because subject holds the
                // manager.
                this.receiver = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // The result is passed through resumed to the shared return after the switch,
                // which wraps it unless it is COROUTINE_SUSPENDED.
                resumed = ClipsDraftSessionManager.loadDraft(
                    null, (ClipsDraftSessionManager) this.subject, this, false);
                break;

            case 38:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                resumed = ClipsDraftSessionManager.deleteDraft(
                    (ClipsDraftSessionManager) this.subject, null, this);
                break;

            case 39:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // No stored object is read; the resumed value is kept in target and a top-level
                // function is called with nulls and this.
                return SearchLiveChainingPageSourceKt.loadPage(
                    null, null, null, null, null, this);

            case 40:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((IgUserPersonalizationDataProvider) this.target).fetchPersonalizationData(this);

            case 41:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return HatchChatPushHistoryPrefetcher.prefetchHistory((HatchChatPushHistoryPrefetcher) this.receiver, this);

            case 42:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return HatchSession.sendMessage((HatchSession) this.target, null, this, null);

            case 43:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Re-enters emitValue on the FlowEmitter2 held in subject.
                return ((FlowEmitter2) this.subject).emitValue(null, this);

            case 44:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((HatchSession) this.subject).startSession(null, this);

            case 45:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return BrowserChromeVisibilityKt.updateChromeVisibility(null, null, this);

            case 46:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((BrowserDeviceClipboard) this.receiver).readClipboard(null, this);

            case 47:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((BrowserDeviceClipboard) this.receiver).writeClipboard(null, null, this);

            case 48:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((HatchBrowserController) this.subject).reload(this);

            case 49:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((HatchBrowserController) this.receiver).navigate(null, this);

            case 50:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // The repository in receiver is passed second, this fourth, and 0L last.
                return HatchBrowserRepository.fetchPage(
                    null, (HatchBrowserRepository) this.receiver, null, this, null, 0L);

            case 51:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return HatchConnectorViewModel.connect((HatchConnectorViewModel) this.subject, null, this);

            case 52:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return HatchProductRepository.fetchProducts(
                    (HatchProductRepository) this.receiver, null, null, this, 0L);

            case 53:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((HatchWidgetDestinationRepository) this.subject).resolveDestination(null, this);

            case 54:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Four null arguments come before the continuation in this static upload call.
                return HatchAttachmentUpload.upload(
                    (HatchAttachmentUpload) this.receiver, null, null, null, null, this);

            case 55:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((HatchConversationCache) this.subject).loadConversation(null, this);

            case 56:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Tag 56 reads target, matching the case 56 branch of the ModelLockRepository
                // constructor, and takes the shared return.
                resumed = ((ModelLockRepository) this.target).fetchLockState(this);
                break;

            case 57:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Tag 57 reads receiver, matching that constructor's default branch, and also
                // takes the shared return.
                resumed = ModelLockRepository.updateLockState(
                    null, (ModelLockRepository) this.receiver, null, this);
                break;

            case 58:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return HatchConnectorRepository.fetchConnectors((HatchConnectorRepository) this.subject, this, null);

            case 59:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return HatchConnectorRepository.connect((HatchConnectorRepository) this.subject, null, this);

            case 60:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return HatchConnectorRepository.disconnect((HatchConnectorRepository) this.subject, null, this);

            case 61:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Unlike tags 58 to 60, this case reads the connector repository from target.
                return ((HatchConnectorRepository) this.target).refresh(null, this, null);

            case 62:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Reads the collector from receiver, as the CombiningCollector constructor does
                // for any tag other than 3.
                return ((CombiningCollector) this.receiver).setStateAsync(null, this);

            case 63:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return HatchAgentPermissionsRepository.grantPermission((HatchAgentPermissionsRepository) this.receiver, null, this);

            case 64:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // The only permissions case that reads target and breaks instead of returning.
                resumed = ((HatchAgentPermissionsRepository) this.target).fetchPermissions(null, this);
                break;

            case 65:
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return HatchAgentPermissionsRepository.revokePermission(
                    (HatchAgentPermissionsRepository) this.receiver, null, null, this);

            case 66:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // The view model is the second argument; the outcome goes through the shared
                // return.
                resumed = HatchPermissionMessageEditorViewModel.saveMessage(
                    null, (HatchPermissionMessageEditorViewModel) this.target, this);
                break;

            case 67:
                this.receiver = result;
                this.stateFlags |= Integer.MIN_VALUE;
                // Tags 67 and 68 read no stored object and keep the resumed value in receiver
                // before calling a top-level function.
                return ShoppingProductLookupKt.lookupProduct(null, null, null, this);

            case 68:
                this.receiver = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return RentalCarRepositoryKt.fetchRentalCars(null, null, null, this);

            case 69:
                this.subject = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return ((HatchMessageActionsRepository) this.receiver).performAction(null, null, this);

            default:
                // Handles tag 70 and any tag outside 0 to 69. A null subject is passed to loadFile
                // as null, while a subject of another type throws ClassCastException.
                this.target = result;
                this.stateFlags |= Integer.MIN_VALUE;
                return HatchFileViewerViewModel.loadFile(
                    (HatchFileViewerViewModel) this.subject, null, this);
        }

        // COROUTINE_SUSPENDED is passed up unchanged; any other value, null included, is wrapped
        // in a new Result4.
        return (resumed == CoroutineSingletons.COROUTINE_SUSPENDED)
                ? resumed
                : new Result4(resumed);
    }
}
