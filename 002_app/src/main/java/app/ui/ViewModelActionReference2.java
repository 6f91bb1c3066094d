/*
 * Wraps one bound receiver and an integer action index into a no-argument Kotlin Function0, so
 * callers can hold a single object type for many different view-model actions. The constructor
 * looks up the owner class, method name and JVM signature for the index through $descriptor and
 * passes them, with the receiver, to the base class. invoke later switches on the same index,
 * casts the stored receiver to the type that action needs, runs the action and returns Unit. Many
 * actions replace an AtomicState value through a read, copy and accept retry loop, and some then
 * launch coroutine work in the receiver's scope.
 */
package app.ui;

import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel$submitQuestion$5;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.barcelona.profile.viewmodel.PodcastOnboardingViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Bound no-argument method reference; actionIndex selects the target method.
public final class ViewModelActionReference2 extends FunctionReferenceBase implements Function0 {
   /**
    * Fixed at construction and read by invoke on every call; it also picks the descriptor handed
    * to the base class, so the same number must mean the same action in both switches for the
    * reported name to match the behaviour.
    */
   public final int actionIndex;

   /**
    * The receiver is kept by the base class as this.receiver, which invoke casts back per action;
    * passing an index whose case expects a different receiver type makes invoke throw
    * ClassCastException.
    */
   public ViewModelActionReference2(Object receiver, int actionIndex) {
      // $descriptor runs three times here, building a fresh array each time, and element 0, 1 and
      // 2 supply the owner class, method name and signature; the leading 0 matches the zero
      // parameters of Function0.
      super(0, receiver, (Class)$descriptor(actionIndex)[0], (String)$descriptor(actionIndex)[1], (String)$descriptor(actionIndex)[2], 0);
      this.actionIndex = actionIndex;
   }

   // Owner class, method name and JVM signature of the referenced method.
   private static final Object[] $descriptor(int index) {
      // Pairs 0 and 2, 32 and 33, 43 and 44, 45 and 46, and 47 and 48 share one entry; 70, any
      // larger index and any negative index all reach the default entry.
      switch (index) {
         case 0:
         case 2:
            return new Object[]{ActionSet2.class, "navigateToGhostPostFeed", "navigateToGhostPostFeed()V"};
         case 1:
            return new Object[]{ActionSet2.class, "navigateToMoreSettings", "navigateToMoreSettings()V"};
         case 3:
            return new Object[]{ThreadsHistoryViewModel.class, "loadMore", "loadMore()V"};
         case 4:
            return new Object[]{EmojiPhotoViewModel.class, "clearName", "clearName()V"};
         case 5:
            return new Object[]{EmojiPhotoViewModel.class, "dismissTurnOffLinkDialog", "dismissTurnOffLinkDialog()V"};
         case 6:
            return new Object[]{SeeGroupMembersViewModel.class, "onRaisedHandsSheetDismiss", "onRaisedHandsSheetDismiss()V"};
         case 7:
            return new Object[]{SeeGroupMembersViewModel.class, "onLoadMoreRoleRequesters", "onLoadMoreRoleRequesters()V"};
         case 8:
            return new Object[]{SeeGroupMembersViewModel.class, "onViewRaisedHandsClick", "onViewRaisedHandsClick()V"};
         case 9:
            return new Object[]{ChatViewModel.class, "loadMorePosts", "loadMorePosts()V"};
         case 10:
            return new Object[]{ChatViewModel.class, "loadMoreMedia", "loadMoreMedia()V"};
         case 11:
            return new Object[]{ChatViewModel.class, "loadMoreLinks", "loadMoreLinks()V"};
         case 12:
            return new Object[]{SharedContentLogger.class, "logSharedContentImpression", "logSharedContentImpression()V"};
         case 13:
            return new Object[]{ThreadViewModel.class, "onPrivacyNuxDismiss", "onPrivacyNuxDismiss()V"};
         case 14:
            return new Object[]{ThreadViewModel.class, "onRaisedHandsSheetDismiss", "onRaisedHandsSheetDismiss()V"};
         case 15:
            return new Object[]{ThreadViewModel.class, "onLoadMoreRoleRequesters", "onLoadMoreRoleRequesters()V"};
         case 16:
            return new Object[]{ThreadViewModel.class, "onTranslationConsentDismiss", "onTranslationConsentDismiss()V"};
         case 17:
            return new Object[]{ThreadViewModel.class, "onQnARegionNoticeShown", "onQnARegionNoticeShown()V"};
         case 18:
            return new Object[]{ThreadViewModel.class, "loadMoreMessages", "loadMoreMessages()V"};
         case 19:
            return new Object[]{ThreadViewModel.class, "logPollChooseTap", "logPollChooseTap()V"};
         case 20:
            return new Object[]{ThreadViewModel.class, "logShareLiveChatAsPost", "logShareLiveChatAsPost()V"};
         case 21:
            return new Object[]{ThreadViewModel.class, "onRaiseHandClick", "onRaiseHandClick()V"};
         case 22:
            return new Object[]{ThreadViewModel.class, "onViewRaisedHandsClick", "onViewRaisedHandsClick()V"};
         case 23:
            return new Object[]{ThreadViewModel.class, "logRaisedHandsImpression", "logRaisedHandsImpression()V"};
         case 24:
            return new Object[]{ThreadViewModel.class, "enterQuoteMessageSelectModeWithoutSeed", "enterQuoteMessageSelectModeWithoutSeed()V"};
         case 25:
            return new Object[]{ThreadViewModel.class, "resetFocusOnComposer", "resetFocusOnComposer()V"};
         case 26:
            return new Object[]{ThreadViewModel.class, "joinCommunity", "joinCommunity()V"};
         case 27:
            return new Object[]{DialogDismisser2.class, "dismiss", "dismiss()V"};
         case 28:
            return new Object[]{ThreadViewModel.class, "resetReactorList", "resetReactorList()V"};
         case 29:
            return new Object[]{ThreadViewModel.class, "resetScrollToChatRow", "resetScrollToChatRow()V"};
         case 30:
            return new Object[]{CreateGroupChatViewModel.class, "clearInlineGroupName", "clearInlineGroupName()V"};
         case 31:
            return new Object[]{GroupNameController.class, "clearGroupName", "clearGroupName()V"};
         case 32:
         case 33:
            return new Object[]{LiveChatHubViewModel.class, "onMuseHide", "onMuseHide()V"};
         case 34:
            return new Object[]{InboxViewState.class, "retry", "retry()V"};
         case 35:
            return new Object[]{TextAppMessagingQnAViewModel.class, "loadPreviousQuestions", "loadPreviousQuestions()V"};
         case 36:
            return new Object[]{TextAppMessagingQnAViewModel.class, "onScrolledToQuestion", "onScrolledToQuestion()V"};
         case 37:
            return new Object[]{TextAppMessagingQnAViewModel.class, "submitQuestion", "submitQuestion()V"};
         case 38:
            return new Object[]{TextAppMessagingQnAViewModel.class, "onToastShown", "onToastShown()V"};
         case 39:
            return new Object[]{TextAppMessagingQnAViewModel.class, "onQuestionsSheetDismiss", "onQuestionsSheetDismiss()V"};
         case 40:
            return new Object[]{TextAppMessagingQnAViewModel.class, "loadQuestions", "loadQuestions()V"};
         case 41:
            return new Object[]{TextAppMessagingQnAViewModel.class, "loadMoreQuestions", "loadMoreQuestions()V"};
         case 42:
            return new Object[]{CreateLiveChatViewModel.class, "clearGroupName", "clearGroupName()V"};
         case 43:
         case 44:
            return new Object[]{CreateLiveChatViewModel.class, "onCohostLimitReachedDialogDismissed", "onCohostLimitReachedDialogDismissed()V"};
         case 45:
         case 46:
            return new Object[]{CreateLiveChatViewModel.class, "onChatNameViolationErrorDismissed", "onChatNameViolationErrorDismissed()V"};
         case 47:
         case 48:
            return new Object[]{CreateLiveChatViewModel.class, "onGenericCreationErrorDismissed", "onGenericCreationErrorDismissed()V"};
         case 49:
            return new Object[]{LiveChatViewModelFactory.class, "retry", "retry()V"};
         case 50:
            return new Object[]{InlineRetryController.class, "retry", "retry()V"};
         case 51:
            return new Object[]{ComposerTextChangeHandler.class, "sendMessage", "sendMessage()V"};
         case 52:
            return new Object[]{ComposerTextWatcher.class, "sendInlineMessage", "sendInlineMessage()V"};
         case 53:
            return new Object[]{ProfileEditorViewModel.class, "logShowLiveChatsOnProfileToggleImpression", "logShowLiveChatsOnProfileToggleImpression()V"};
         case 54:
            return new Object[]{ProfileEditStateUpdater.class, "resetDiscardUnsavedChangesDialogState", "resetDiscardUnsavedChangesDialogState()V"};
         case 55:
            return new Object[]{ProfilePodcastsEditorViewModel.class, "onRemovePodcastButtonClicked", "onRemovePodcastButtonClicked()V"};
         case 56:
            return new Object[]{NotificationsViewModel.class, "fetchNextPage", "fetchNextPage()V"};
         case 57:
            return new Object[]{PodcastOnboardingViewModel.class, "onPredictedRssFeedSelected", "onPredictedRssFeedSelected()V"};
         case 58:
            return new Object[]{PodcastOnboardingViewModel.class, "onManualRssFeedSelected", "onManualRssFeedSelected()V"};
         case 59:
            return new Object[]{PodcastOnboardingViewModel.class, "onInvalidRssFeedDialogDismissed", "onInvalidRssFeedDialogDismissed()V"};
         case 60:
            return new Object[]{PodcastOnboardingViewModel.class, "onGenericRssFeedErrorDialogDismissed", "onGenericRssFeedErrorDialogDismissed()V"};
         case 61:
            return new Object[]{PodcastOnboardingViewModel.class, "onTurnOnRemindersClicked", "onTurnOnRemindersClicked()V"};
         case 62:
            return new Object[]{MegaphoneHandler.class, "onNoPromotion", "onNoPromotion()V"};
         case 63:
            // The signature here carries a longer internal method name than the short name in
            // element 1, so the two strings differ for this entry only.
            return new Object[]{ReactionsSheetHandler.class, "onHidden", "onHidden$fbandroid_java_com_dalnera_barcelona_reactions_ui_ui()V"};
         case 64:
            return new Object[]{LoadedStateMarker.class, "markLoaded", "markLoaded()V"};
         case 65:
            return new Object[]{ReplyApprovalsViewModel.class, "loadMoreReplies", "loadMoreReplies()V"};
         case 66:
            return new Object[]{ReplyApprovalsViewModel.class, "confirmApproveAllReplies", "confirmApproveAllReplies()V"};
         case 67:
            return new Object[]{ReplyApprovalsViewModel.class, "dismissApproveAllConfirmationDialog", "dismissApproveAllConfirmationDialog()V"};
         case 68:
            return new Object[]{ReplyApprovalsViewModel.class, "confirmIgnoreAllReplies", "confirmIgnoreAllReplies()V"};
         case 69:
            return new Object[]{ReplyApprovalsViewModel.class, "dismissIgnoreAllConfirmationDialog", "dismissIgnoreAllConfirmationDialog()V"};
         default:
            // Reached for every index not listed above, so the name reported for 70 is also
            // reported for out-of-range indices.
            return new Object[]{ReplyApprovalsViewModel.class, "confirmApproveAllIgnoredReplies", "confirmApproveAllIgnoredReplies()V"};
      }
   }

   @Override
   public final Object invoke() {
      // Every case ends in break or runs off the end of the switch, so each index does at most one
      // action and the method always reaches the Unit return.
      switch (this.actionIndex) {
         // Indices 0 and 2 run the same navigation; only their descriptors are looked up
         // separately.
         case 0:
         case 2:
            ((ActionSet2)this.receiver).navigateToGhostPostFeed();
            break;
         case 1:
            ((ActionSet2)this.receiver).navigateToMoreSettings();
            break;
         // Pages thread history. Nothing happens without a query or while the previous loadJob is
         // still active, so at most one fetch from this path is in flight; otherwise a copy of the
         // page state with true in the fifth constructor position is published before fetchPage
         // starts.
         case 3: {
            ThreadsHistoryViewModel viewModel = (ThreadsHistoryViewModel)this.receiver;
            String query = ((ThreadPageState)viewModel.state.getValue()).query;
            if (query != null) {
               Cancellable7 loadJob = viewModel.loadJob;
               if (loadJob != null && loadJob.isActive()) {
                  break;
               }

               // State is read a second time here, so the copied fields come from this snapshot
               // while fetchPage still gets the query from the first read.
               ThreadPageState current = (ThreadPageState)viewModel.state.getValue();
               SubListableList items = current.items;
               boolean isLoading = current.isLoading;
               boolean isEnd = current.isEnd;
               boolean hasPrevious = current.hasPrevious;
               String currentQuery = current.query;
               // Every field except the fifth argument is copied unchanged, so items, isLoading,
               // isEnd and hasPrevious keep their current values.
               ThreadPageState loadingState = new ThreadPageState(currentQuery, items, isLoading, isEnd, true, hasPrevious);
               viewModel.state.publish(loadingState);
               ThreadsHistoryViewModel.fetchPage(viewModel, query);
            }
            break;
         }
         case 4:
            // Disposes sourceHolder through disposeQuietly and touches nothing in the view model's
            // state.
            DisposableUtils.disposeQuietly(((EmojiPhotoViewModel)this.receiver).sourceHolder);
            break;
         // The retry pattern used throughout: read the current value, build a replacement from it,
         // and pass both to accept; whenever accept returns false the loop reads again, so the
         // replacement is always computed from the value handed in beside it. Here withBits gets
         // two nulls and the mask 6143.
         case 5: {
            AtomicState stateFlow = ((EmojiPhotoViewModel)this.receiver).stateFlow;

            FlagState current;
            do {
               current = (FlagState)stateFlow.getValue();
            } while(!stateFlow.accept(current, FlagState.withBits(current, null, null, 6143)));
            break;
         }
         // Updates the member state with minHeight and the mask 1966079 first, and only after
         // accept succeeds asks raisedHandsLoader to reload.
         case 6: {
            SeeGroupMembersViewModel viewModel = (SeeGroupMembersViewModel)this.receiver;
            AtomicState state = viewModel.state;

            ThreadModel current;
            do {
               current = (ThreadModel)state.getValue();
            } while(!state.accept(current, ThreadModel.minHeight(current, 1966079)));

            viewModel.raisedHandsLoader.reload();
            break;
         }
         case 7: {
            SeeGroupMembersViewModel viewModel = (SeeGroupMembersViewModel)this.receiver;
            // Passes the view model's cursor straight through, with no null check here, unlike the
            // thread-key check in case 15.
            viewModel.raisedHandsLoader.loadMore(viewModel.cursor);
            break;
         }
         case 8:
            ((SeeGroupMembersViewModel)this.receiver).onViewRaisedHandsClick();
            break;
         // Cases 9, 10 and 11 all go through launchOnMain in the view model's scope and differ
         // only in the final integer: 20 for the posts entry, 19 for media and 18 for links.
         case 9: {
            BaseViewModel viewModel = (BaseViewModel)this.receiver;
            ChatViewModelCoroutine.launchOnMain(viewModel, ScopeProvider2.getScope(viewModel), 20);
            break;
         }
         case 10: {
            BaseViewModel viewModel = (BaseViewModel)this.receiver;
            ChatViewModelCoroutine.launchOnMain(viewModel, ScopeProvider2.getScope(viewModel), 19);
            break;
         }
         case 11: {
            BaseViewModel viewModel = (BaseViewModel)this.receiver;
            ChatViewModelCoroutine.launchOnMain(viewModel, ScopeProvider2.getScope(viewModel), 18);
            break;
         }
         // Builds the event from adContext and session first and fills in and sends it only when
         // isLogEnabled returns true; the thread id comes from the latest ThreadUiState and is
         // passed with the shared-content entry point.
         case 12: {
            SharedContentLogger logger = (SharedContentLogger)this.receiver;
            UserSession session = logger.session;
            ActionBarConfigurable adContext = logger.adContext;
            String threadId = ((ThreadUiState)logger.state.getValue()).threadId;
            NavigationEventBuilder event = BooleanHelper.createEvent(adContext, session);
            if (BundleUtils2.isLogEnabled(event)) {
               ViewHelpers2.logModuleName(event, adContext);
               event.setActionType(ActionName2.sharedContent, "action");
               ComposeLambdaFactory.sendEvent(event, EntryPoint10.sharedContentEntry, threadId);
            }
            break;
         }
         case 13:
            ((ThreadViewModel)this.receiver).onPrivacyNuxDismiss();
            break;
         // Resets flags in the thread state with the mask -33554433, then reloads raisedHands once
         // the accept loop has succeeded.
         case 14: {
            ThreadViewModel viewModel = (ThreadViewModel)this.receiver;
            AtomicState state = viewModel.state;

            ThreadState3 current;
            do {
               current = (ThreadState3)state.getValue();
            } while(!state.accept(current, ThreadState3.withFlagsReset(current, -33554433)));

            viewModel.raisedHands.reload();
            break;
         }
         // Requests more role requesters only when the current thread state has a key; a null key
         // makes this a no-op.
         case 15: {
            ThreadViewModel viewModel = (ThreadViewModel)this.receiver;
            String threadKey = ThreadViewModel.getThreadState(viewModel).threadKey;
            if (threadKey != null) {
               viewModel.raisedHands.loadMore(threadKey);
            }
            break;
         }
         case 16:
            ((ThreadViewModel)this.receiver).onTranslationConsentDismiss();
            break;
         // Shows the region notice at most once per stored preference: when the flag is already
         // true nothing happens. Otherwise the flag is written as true through apply before
         // logging, so a null threadKey still marks the notice as seen and the event is never
         // logged for it later.
         case 17: {
            ThreadViewModel viewModel = (ThreadViewModel)this.receiver;
            BadgeStorage badgeStorage = viewModel.badgeStorage;
            if (!badgeStorage.prefs.getBoolean("has_seen_live_chat_qna_region_notice", false)) {
               PrefsEditor3 editor = badgeStorage.prefs.edit();
               editor.putBoolean("has_seen_live_chat_qna_region_notice", true);
               editor.apply();
               ThreadState3 threadState = ThreadViewModel.getThreadState(viewModel);
               String threadKey = threadState.threadKey;
               if (threadKey != null) {
                  // The component type is derived from the same threadState snapshot whose key was
                  // checked, and the bottom-sheet name string goes along unchanged.
                  CohostEventLogger.INSTANCE.logComposerStatusSelection(null, EntryPoint10.liveChat, null, ThreadState3.toComponentType(threadState), ActionName2.liveChatQnaNotice, viewModel.module, viewModel.session, threadKey, "ig_text_feed_slide_live_chat_q_and_a_ineligible_region_bottomsheet");
               }
            }
            break;
         }
         // Launches a MultiTaskContinuation with the code 17 in the view model's scope; the work
         // itself happens inside that task.
         case 18: {
            BaseViewModel viewModel = (BaseViewModel)this.receiver;
            CoroutineScope3 scope = ScopeProvider2.getScope(viewModel);
            CollectionUtils4.launchInScope(new MultiTaskContinuation(viewModel, null, 17), scope);
            break;
         }
         // Logs with ActionName2.raiseHand and the default entry point; the component type comes
         // from getLatestState, and nothing is built past createEvent when logging is disabled.
         case 19: {
            ThreadViewModel viewModel = (ThreadViewModel)this.receiver;
            UserSession session = viewModel.session;
            ModuleInfo module = viewModel.module;
            ComponentType componentType = ThreadState3.toComponentType(ThreadViewModel.getLatestState(viewModel));
            NavigationEventBuilder event = BooleanHelper.createEvent(module, session);
            if (BundleUtils2.isLogEnabled(event)) {
               ViewHelpers2.logModuleName(event, module);
               event.setActionType(ActionName2.raiseHand, "action");
               event.setDefaultEntryPoint();
               SessionProvider5.dispatch(componentType, event);
            }
            break;
         }
         // Logs a share with the live-chat entry point, passing threadState.threadKey as it is,
         // including when it is null.
         case 20: {
            ThreadViewModel viewModel = (ThreadViewModel)this.receiver;
            ThreadState3 threadState = ThreadViewModel.getThreadState(viewModel);
            CohostEventLogger.INSTANCE.logSharePostAsThread(EntryPoint10.liveChat, ThreadState3.toComponentType(threadState), viewModel.module, viewModel.session, threadState.threadKey);
            break;
         }
         // Three outcomes. A busy raise-hand state does nothing. When raising is allowed and a key
         // exists, state is marked disabled, a click is logged and the thread is requested. When
         // raising is not allowed, an already-seen preference shows the nux, and an unseen one
         // records the preference and updates state instead.
         case 21: {
            ThreadViewModel viewModel = (ThreadViewModel)this.receiver;
            AtomicState state = viewModel.state;
            // getStateK1 is called again for each check, so busy, permission and key come from
            // separate reads of the state.
            if (!ModifierChain2.getStateK1(state).isRaiseHandBusy) {
               if (ModifierChain2.getStateK1(state).canRaiseHand) {
                  AtomicState currentState = viewModel.state;
                  String threadKey = ModifierChain2.getStateK1(currentState).threadKey;
                  if (threadKey != null) {
                     // The disabled state is published before logging and before any repository
                     // call, so a repeated tap in the meantime reads the updated state.
                     ThreadState3 current;
                     do {
                        current = (ThreadState3)currentState.getValue();
                     } while(!currentState.accept(current, ThreadState3.withRaiseHandDisabled(current)));

                     UserSession session = viewModel.session;
                     ModuleInfo module = viewModel.module;
                     NavigationEventBuilder event = BooleanHelper.createEvent(module, session);
                     if (BundleUtils2.isLogEnabled(event)) {
                        ViewHelpers2.logModuleName(event, module);
                        // setThreadKey runs only when logging is enabled; the request below is
                        // sent whether or not logging happened.
                        BooleanHelper.setThreadKey(event, ActionName2.raiseHandClick, threadKey);
                     }

                     ChatRepository repository = viewModel.repository;
                     ThreadViewModelActions callback = new ThreadViewModelActions(viewModel, 7);
                     // An empty key skips the repository and calls the callback with false
                     // directly; a non-empty key calls fetchThread with the same callback and then
                     // enqueues a ThreadRequest2 for that key on the session's send queue, tagged
                     // with the current token.
                     if (threadKey.length() == 0) {
                        callback.invoke(false);
                     } else {
                        ChatRepository.fetchThread(repository, callback, false);
                        UserSession repoSession = repository.repoSession;
                        DirectThreadKey key = IteratorUtils.newThreadKey(threadKey, null);
                        ArgumentChecks.checkIndex(repoSession, 0);
                        SendQueue queue = IteratorUtils.getSessionCache(repoSession);
                        QueueToken token = ContextProvider2.current();
                        queue.enqueue(new ThreadRequest2(token, key));
                     }
                  }
               } else {
                  BadgeStorage badgeStorage = viewModel.badgeStorage;
                  // The nux is shown only when the preference says it has been seen before; the
                  // first time, the preference is set and the state copy below is published
                  // instead.
                  if (badgeStorage.prefs.getBoolean("has_seen_live_chat_raise_hand_nux", false)) {
                     ThreadViewModel.showRaiseHandNux(viewModel);
                  } else {
                     PrefsEditor3 editor = badgeStorage.prefs.edit();
                     editor.putBoolean("has_seen_live_chat_raise_hand_nux", true);
                     editor.apply();

                     ThreadState3 current;
                     do {
                        current = (ThreadState3)state.getValue();
                     } while(!state.accept(current, ThreadState3.copyState(null, current, -1, -16777217, -1, 511, false, true, false, false, false)));
                  }
               }
            }
            break;
         }
         case 22:
            ((ThreadViewModel)this.receiver).onViewRaisedHandsClick();
            break;
         case 23: {
            ThreadViewModel viewModel = (ThreadViewModel)this.receiver;
            String threadKey = ThreadViewModel.getThreadState(viewModel).threadKey;
            if (threadKey != null) {
               UserSession session = viewModel.session;
               ModuleInfo module = viewModel.module;
               NavigationEventBuilder event = BooleanHelper.createEvent(module, session);
               if (BundleUtils2.isLogEnabled(event)) {
                  ViewHelpers2.logModuleName(event, module);
                  BooleanHelper.setThreadKey(event, ActionName2.raiseHandsImpression, threadKey);
               }
            }
            break;
         }
         case 24:
            // Passes DefaultTint.NONE as the seed, which matches the seedless entry in the
            // descriptor table.
            ThreadViewModel.enterQuoteSelectMode((ThreadViewModel)this.receiver, DefaultTint.NONE);
            break;
         // Clears one flag in the thread state with the mask -536870913 through the same accept
         // retry loop.
         case 25: {
            AtomicState state = ((ThreadViewModel)this.receiver).state;

            ThreadState3 current;
            do {
               current = (ThreadState3)state.getValue();
            } while(!state.accept(current, ThreadState3.withFlagCleared(current, -536870913)));
            break;
         }
         // Joins only when the thread is not read-only and both sourceText and stateLabel are
         // present; any missing piece makes the tap a no-op. All values used later come from the
         // threadState snapshot taken here, before the join-pending update.
         case 26: {
            ThreadViewModel viewModel = (ThreadViewModel)this.receiver;
            AtomicState state = viewModel.state;
            ThreadState3 threadState = ModifierChain2.getStateK1(state);
            if (!threadState.isReadOnly) {
               String sourceText = threadState.sourceText;
               if (sourceText != null) {
                  String stateLabel = threadState.stateLabel;
                  if (stateLabel != null) {
                     ThreadState3 current;
                     do {
                        current = (ThreadState3)state.getValue();
                     } while(!state.accept(current, ThreadState3.withJoinPending(current, null, -8193, false, false, false, true)));

                     // Read from the pre-update snapshot; fallbackKey is used when it is null, and
                     // logging is skipped only when both are null.
                     String threadKey = threadState.threadKey;
                     if (threadKey == null) {
                        threadKey = viewModel.fallbackKey;
                     }

                     if (threadKey != null) {
                        CohostEventLogger logger = CohostEventLogger.INSTANCE;
                        UserSession session = viewModel.session;
                        ModuleInfo module = viewModel.module;
                        ParticipantRole role = threadState.role;
                        // The role is mapped through ThreadSummaryMapper when present, otherwise
                        // null is logged.
                        logger.logJoinCommunityTap(role != null ? ThreadSummaryMapper.map(role) : null, module, session, threadKey);
                     }

                     CoroutineScope3 scope = ScopeProvider2.getScope(viewModel);
                     // The task gets the stateLabel and sourceText checked above, so it never
                     // starts with either of them null.
                     CommunityJoinTask task = new CommunityJoinTask(viewModel, stateLabel, sourceText, null, 3);
                     CollectionUtils4.launchInScope(task, scope);
                  }
               }
            }
            break;
         }
         case 27:
            // Dismisses with false; case 63 also passes false, while case 64 passes true to the
            // same helper.
            CollectionUtils4.dismissDialog(((DialogDismisser2)this.receiver).dialog, false);
            break;
         // Empties the results list in place, then publishes a new SearchResultState with null,
         // empty text, an empty set, default alignment, true and false.
         case 28: {
            ComposerState12 searchState = ((ThreadViewModel)this.receiver).searchState;
            searchState.results.clear();
            AtomicState flow = searchState.flow;
            EmptySet2 emptySet = EmptySet2.INSTANCE;
            Alignment7 alignment = Alignment7.DEFAULT;
            SearchResultState resetState = new SearchResultState(null, "", emptySet, alignment, true, false);
            flow.publish(resetState);
            break;
         }
         // clearScrollTarget runs unconditionally, while the state update with mask -16777217
         // happens only when scrollToRow is set, so a null row leaves state untouched.
         case 29: {
            ThreadViewModel viewModel = (ThreadViewModel)this.receiver;
            ThreadViewModel.clearScrollTarget(viewModel);
            AtomicState state = viewModel.state;
            if (ModifierChain2.getStateK1(state).scrollToRow != null) {
               ThreadState3 current;
               do {
                  current = (ThreadState3)state.getValue();
               } while(!state.accept(current, ThreadState3.withFlagCleared(current, -16777217)));
            }
            break;
         }
         case 30:
            // Disposes the holder through disposeQuietly; cases 31 and 42 do the same for their
            // own receivers' holders.
            DisposableUtils.disposeQuietly(((CreateGroupChatViewModel)this.receiver).holder);
            break;
         case 31:
            DisposableUtils.disposeQuietly(((GroupNameController)this.receiver).holder);
            break;
         // Acts only when the tooltip is both visible and enabled and has a repository: the
         // scheduler is cancelled first, then a load is requested with the current flag and true.
         case 32:
         case 33: {
            TooltipState tooltip = ((LiveChatHubViewModel)this.receiver).tooltipController;
            if (tooltip.visible && tooltip.enabled) {
               TextAppMessagingMusePinRepository repository = tooltip.repository;
               if (repository != null) {
                  repository.scheduler.cancel();
                  DeferredValueLoader loader = repository.loader;
                  Boolean flag = ComposeUtils.currentFlag();
                  loader.requestLoad(null, new LoadResult(flag, true));
               }
            }
            break;
         }
         // Retries only when the render options are not visible; that check reads the state once
         // before the loop, and the loop does not test it again.
         case 34: {
            InboxViewState viewState = (InboxViewState)this.receiver;
            AtomicState repositoryState = viewState.inboxRepository;
            if (!((RenderOptions)repositoryState.getValue()).visible) {
               RenderOptions current;
               SubListableList config;
               long timeout;
               boolean muted;
               do {
                  current = (RenderOptions)repositoryState.getValue();
                  config = current.config;
                  timeout = current.timeout;
                  muted = current.muted;
               } while(!repositoryState.accept(current, new RenderOptions(config, timeout, true, false, muted)));

               // The retry launch happens after accept succeeds, with the code 32 and the
               // receiver's own scope.
               InboxRetryLauncher.launch(viewState, ScopeProvider2.getScope(viewState), 32);
            }
            break;
         }
         // Loads older questions for the bucket matching the current mode. It needs a query, a
         // bucket, a previousCursor and a non-null owner, and it skips while either the main load
         // or an earlier previous-page load is active; the new job is stored in
         // pendingLoadPrevious so later calls see it as active.
         case 35: {
            TextAppMessagingQnAViewModel viewModel = (TextAppMessagingQnAViewModel)this.receiver;
            String query = viewModel.query;
            if (query != null) {
               QuestionFilter filter = ScreenState8.getMode(viewModel.mode);
               QuestionBucket bucket = (QuestionBucket)viewModel.buckets.get(filter);
               if (bucket != null) {
                  String previousCursor = bucket.previousCursor;
                  if (previousCursor != null && bucket.owner != null) {
                     Cancellable7 pendingLoad = bucket.pendingLoad;
                     if (pendingLoad == null || !pendingLoad.isActive()) {
                        Cancellable7 pendingLoadPrevious = bucket.pendingLoadPrevious;
                        if (pendingLoadPrevious == null || !pendingLoadPrevious.isActive()) {
                           CoroutineScope3 scope = ScopeProvider2.getScope(viewModel);
                           bucket.pendingLoadPrevious = BundleUtils2.launchCoroutine(new QuestionLoadLambda(bucket, filter, viewModel, query, previousCursor, null, 1), scope);
                        }
                     }
                  }
               }
            }
            break;
         }
         // Applies the mask 65023 to the screen state; case 38 uses the same helper with 63487.
         case 36: {
            AtomicState mode = ((TextAppMessagingQnAViewModel)this.receiver).mode;

            ScreenState8 current;
            do {
               current = (ScreenState8)mode.getValue();
            } while(!mode.accept(current, ScreenState8.copyWithFlags(current, 65023)));
            break;
         }
         // Submits a question only with a query and a ready view model. The normalized draft must
         // be 3 to 200 characters long: 2 is ignored, 200 is accepted, 201 is ignored.
         case 37: {
            TextAppMessagingQnAViewModel viewModel = (TextAppMessagingQnAViewModel)this.receiver;
            String query = viewModel.query;
            if (query != null && viewModel.isReady) {
               Disposable5 draft = viewModel.draft;
               String question = ComposeUtils.normalizeText(draft.getText());
               int length = question.length();
               if (3 <= length && length < 201) {
                  AtomicState mode = viewModel.mode;
                  Number totalCount = ((ScreenState8)mode.getValue()).totalCount;
                  ScreenState8 current;
                  // A totalCount of exactly 0 only sets QUESTION_LIMIT_REACHED and keeps the
                  // draft; a null count is not treated as a limit and falls through to the submit
                  // path.
                  if (totalCount != null && totalCount.intValue() == 0) {
                     do {
                        current = (ScreenState8)mode.getValue();
                     } while(!mode.accept(current, ScreenState8.copyWithSourceType(QnALimitStatus.QUESTION_LIMIT_REACHED, current)));
                  } else {
                     // Builds a local placeholder question whose id is hashed from a local_ prefix
                     // and a random UUID; a null author name becomes an empty string and a missing
                     // avatar gives a null URL.
                     LinkedAccount account = ExperimentHelper.createHighlighter(viewModel.threadId);
                     String localId = HashUtils3.hashKey("local_", UUID.randomUUID());
                     GarvoriaUserParser author = account.author;
                     String name = author.name;
                     String authorName = name == null ? "" : name;
                     ImageUrl avatar = author.avatar;
                     Integer remaining = null;
                     String avatarUrl = avatar != null ? avatar.getUrl() : null;
                     long now = System.currentTimeMillis();
                     String accountId = account.getUserId();
                     // The item is stamped with the current wall-clock time and the account's user
                     // id; its remaining arguments are fixed literals.
                     QuestionItemState item = new QuestionItemState(localId, question, authorName, avatarUrl, null, null, accountId, 0, now, false, true, false, false, false);
                     Iterator iterator = CollectionUtils4.iteratorOf(viewModel.buckets);

                     // Appends the item to every bucket whose filter matches it, replacing each
                     // matching bucket's list with a concatenated one; buckets that do not match
                     // are left unchanged.
                     while(iterator.hasNext()) {
                        Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                        QuestionFilter filter = (QuestionFilter)entry.getKey();
                        QuestionBucket bucket = (QuestionBucket)entry.getValue();
                        if (filter.matches(item)) {
                           List added = Collections.singletonList(item);
                           bucket.items = ListUtils4.concat(bucket.items, added);
                        }
                     }

                     // The draft is disposed only after the item has been added to the buckets.
                     DisposableUtils.disposeQuietly(draft);
                     // pendingCount is captured before the counter changes and passed unchanged to
                     // the submit coroutine.
                     int pendingCount = viewModel.pendingCount;
                     Map pendingMap = viewModel.pendingMap;
                     ArgumentChecks.checkIndex(pendingMap, 0);
                     // Gets or creates the counter for this query in pendingMap, so repeated
                     // submissions on one query share one counter.
                     CounterPair counter = (CounterPair)MapFactory2.getOrCreate(query, pendingMap);
                     Number label = counter.label;
                     // hadLabel reflects the label before this submission changes it.
                     boolean hadLabel = CollectionUtils4.hasValue(label);
                     counter.index = counter.index + 1;
                     counter.count = counter.count + 1;
                     // A present label drops by one with a floor of 0: 5 becomes 4 and 0 stays 0.
                     // A null label leaves remaining null, so the label stays null.
                     if (label != null) {
                        int decremented = label.intValue() - 1;
                        remaining = decremented < 0 ? 0 : decremented;
                     }

                     counter.label = remaining;

                     String title;
                     do {
                        current = (ScreenState8)mode.getValue();
                        // title comes from the item built above, so it is the same on every retry.
                        title = item.title;
                     } while(!mode.accept(current, ScreenState8.copyWithCountAndQuery(current, counter.label, title, 56831)));

                     // The composer is reset and the submit event logged before the coroutine
                     // starts, using the live-chat entry point.
                     TextAppMessagingQnAViewModel.resetComposer(viewModel);
                     ActionName2 submitAction = ActionName2.submitQuestion;
                     TextAppMessagingQnAViewModel.logSubmitEvent(null, EntryPoint10.liveChat, null, submitAction, viewModel, true);
                     CoroutineScope3 scope = ScopeProvider2.getScope(viewModel);
                     // The coroutine gets the local item, the updated counter, the query, the
                     // normalized text, the earlier pendingCount and hadLabel.
                     CollectionUtils4.launchInScope(new TextAppMessagingQnAViewModel$submitQuestion$5(item, counter, viewModel, query, question, null, pendingCount, hadLabel), scope);
                  }
               }
            }
            break;
         }
         case 38: {
            AtomicState mode = ((TextAppMessagingQnAViewModel)this.receiver).mode;

            ScreenState8 current;
            do {
               current = (ScreenState8)mode.getValue();
            } while(!mode.accept(current, ScreenState8.copyWithFlags(current, 63487)));
            break;
         }
         case 39:
            ((TextAppMessagingQnAViewModel)this.receiver).onQuestionsSheetDismiss();
            break;
         case 40: {
            TextAppMessagingQnAViewModel viewModel = (TextAppMessagingQnAViewModel)this.receiver;
            String query = viewModel.query;
            if (query != null) {
               // Loads a page for the filter of the current mode, and only when a query exists.
               TextAppMessagingQnAViewModel.loadPage(ScreenState8.getMode(viewModel.mode), viewModel, query);
            }
            break;
         }
         // Mirrors case 35 for the next page: it needs a nextCursor but has no owner check, and
         // the job is stored in pendingLoadMore.
         case 41: {
            TextAppMessagingQnAViewModel viewModel = (TextAppMessagingQnAViewModel)this.receiver;
            String query = viewModel.query;
            if (query != null) {
               QuestionFilter filter = ScreenState8.getMode(viewModel.mode);
               QuestionBucket bucket = (QuestionBucket)viewModel.buckets.get(filter);
               if (bucket != null) {
                  String nextCursor = bucket.nextCursor;
                  if (nextCursor != null) {
                     Cancellable7 pendingLoad = bucket.pendingLoad;
                     if (pendingLoad == null || !pendingLoad.isActive()) {
                        Cancellable7 pendingLoadMore = bucket.pendingLoadMore;
                        if (pendingLoadMore == null || !pendingLoadMore.isActive()) {
                           CoroutineScope3 scope = ScopeProvider2.getScope(viewModel);
                           bucket.pendingLoadMore = BundleUtils2.launchCoroutine(new FetchLambda(bucket, filter, viewModel, query, null, 8), scope);
                        }
                     }
                  }
               }
            }
            break;
         }
         case 42:
            DisposableUtils.disposeQuietly(((CreateLiveChatViewModel)this.receiver).holder);
            break;
         case 43:
         case 44: {
            AtomicState state = ((CreateLiveChatViewModel)this.receiver).state;

            ThreadComposerState current;
            do {
               current = (ThreadComposerState)state.getValue();
            } while(!state.accept(current, ThreadComposerState.withVersion(current, 3967)));
            break;
         }
         // The first update applies withVersion with 4087; getState is read after it, and only a
         // public chat gets a second update to idle status.
         case 45:
         case 46: {
            CreateLiveChatViewModel viewModel = (CreateLiveChatViewModel)this.receiver;
            AtomicState state = viewModel.state;

            ThreadComposerState current;
            do {
               current = (ThreadComposerState)state.getValue();
            } while(!state.accept(current, ThreadComposerState.withVersion(current, 4087)));

            if (CreateLiveChatViewModel.getState(viewModel).isPublic) {
               do {
                  current = (ThreadComposerState)state.getValue();
               } while(!state.accept(current, ThreadComposerState.withIdleStatus(current)));
            }
            break;
         }
         case 49: {
            // The task is launched in the repository's own scope rather than in the factory's.
            BaseFeedJob repository = ((LiveChatViewModelFactory)this.receiver).repository;
            CoroutineScopeHolder scope = repository.scope;
            SuspendTaskLambda3 task = new SuspendTaskLambda3(repository, null, 1, true);
            CollectionUtils4.launchInScope(task, scope);
            break;
         }
         case 50: {
            InlineRetryController controller = (InlineRetryController)this.receiver;
            // Retries only when the normalized snapshot text is non-empty; blank input makes this
            // a no-op.
            String text = ComposeUtils.normalizeText(((ReceiverSnapshot)controller.state.getValue()).text);
            if (text.length() != 0) {
               InlineRetryController.retryWith(controller, text, false);
            }
            break;
         }
         // Sends only when the normalized draft is non-empty, the composer is not pinned and media
         // resolves for mediaId. The composer state is then updated, keeping the inner state and
         // enabled, and the send runs with the text from the first snapshot.
         case 51: {
            ComposerTextChangeHandler handler = (ComposerTextChangeHandler)this.receiver;
            AtomicState state = handler.state;
            MessageComposerState composerState = (MessageComposerState)state.getValue();
            String text = ComposeUtils.normalizeText(composerState.state.draft.text);
            if (text.length() != 0 && !composerState.pinned) {
               MediaModel4 media = CollectionUtils4.resolveMedia(handler.mediaModels, handler.mediaId);
               if (media != null) {
                  MessageComposerState current;
                  do {
                     current = (MessageComposerState)state.getValue();
                  } while(!state.accept(current, MessageComposerState.of(current.state, current.enabled, false, true)));

                  CoroutineScope3 scope = ScopeProvider2.getScope(handler);
                  SendMessageTask task = new SendMessageTask(handler, media, text, null, 4);
                  CollectionUtils4.launchInScope(task, scope);
               }
            }
            break;
         }
         case 52: {
            ComposerTextWatcher watcher = (ComposerTextWatcher)this.receiver;
            AtomicState state = watcher.state;
            ComposerDraft draft = (ComposerDraft)state.getValue();
            MediaModel4 media = watcher.media;
            if (media != null) {
               Object viewer = watcher.viewer.getValue();
               // Requires a viewer, non-blank draft text and a false isEnabledFlag; the state
               // update uses the mask 767 with true then false.
               if (viewer != null && !StringUtils2.isBlank(draft.state.draft.text) && !draft.isEnabledFlag) {
                  ComposerDraft current;
                  do {
                     current = (ComposerDraft)state.getValue();
                  } while(!state.accept(current, ComposerDraft.copyWith(null, current, 767, true, false)));

                  CoroutineScope3 scope = ScopeProvider2.getScope(watcher);
                  // The task gets the draft snapshot read before the state update, not the updated
                  // value.
                  ChatTaskCoroutine task = new ChatTaskCoroutine(viewer, watcher, media, draft, null, 3);
                  CollectionUtils4.launchInScope(task, scope);
               }
            }
            break;
         }
         case 53: {
            ProfileEditorViewModel viewModel = (ProfileEditorViewModel)this.receiver;
            UserSession session = viewModel.session;
            ActionBarConfigurable adContext = viewModel.adContext;
            // Builds a profile-editor event from a session access made from adContext and session,
            // sets the edit-profile action and entry point, and logs it only when logging is
            // enabled.
            NavigationEventBuilder event = NavigationEventBuilder.forProfileEditor(SessionAccessHelper.createSessionAccess(adContext, session));
            if (BundleUtils2.isLogEnabled(event)) {
               ViewHelpers2.logModuleName(event, adContext);
               event.setActionType(SlideContext.editProfile, "action");
               event.setActionType(EntryPoint10.profileEditEntry, "entry_point");
               event.logEvent();
            }
            break;
         }
         case 54: {
            AtomicState stateRef = ((ProfileEditStateUpdater)this.receiver).stateRef;

            ScreenState current;
            do {
               // Keeps config, enabled and visible and sets the third field to false.
               current = (ScreenState)stateRef.getValue();
            } while(!stateRef.accept(current, ScreenState.of(current.config, current.enabled, false, current.visible)));
            break;
         }
         case 55: {
            AtomicState state = ((ProfilePodcastsEditorViewModel)this.receiver).state;

            PodcastEditState current;
            do {
               current = (PodcastEditState)state.getValue();
            } while(!state.accept(current, PodcastEditState.copy(current, null, null, null, null, null, null, 65527, false, true, false, false, false, false, false, false, false, false)));
            break;
         }
         // Fetches only when a title is set; the load info is replaced with NotLoading then
         // Loading while items are kept, and the fetch task gets the title read after that update.
         case 56: {
            NotificationsViewModel viewModel = (NotificationsViewModel)this.receiver;
            if (viewModel.title != null) {
               AtomicState state = viewModel.state;

               NotificationsState current;
               do {
                  current = (NotificationsState)state.getValue();
               } while(!state.accept(current, NotificationsState.copyWith(new LoadInfo(LoadState7.NotLoading, LoadState7.Loading, 0, false, false, false), current.items)));

               String title = viewModel.title;
               CoroutineScope3 scope = ScopeProvider2.getScope(viewModel);
               CollectionUtils4.launchInScope(new FileDeleteSuspend(viewModel, title, null, 0, false), scope);
            }
            break;
         }
         // Selects the predicted feed only when feedInfo exists with a non-blank URL; case 58 sets
         // the manual source without any such check.
         case 57: {
            AtomicState state = ((PodcastOnboardingViewModel)this.receiver).state;
            RssFeedInfo feedInfo = ((OnboardingUiState)state.getValue()).feedInfo;
            if (feedInfo != null) {
               String url = feedInfo.url;
               if (url != null && !StringUtils2.isBlank(url)) {
                  OnboardingUiState current;
                  do {
                     current = (OnboardingUiState)state.getValue();
                  } while(!state.accept(current, OnboardingUiState.copyWithSource(null, RssFeedSource.PREDICTED, current, 130943)));
               }
            }
            break;
         }
         case 58: {
            AtomicState state = ((PodcastOnboardingViewModel)this.receiver).state;

            OnboardingUiState current;
            do {
               current = (OnboardingUiState)state.getValue();
            } while(!state.accept(current, OnboardingUiState.copyWithSource(null, RssFeedSource.MANUAL, current, 130943)));
            break;
         }
         case 59: {
            AtomicState state = ((PodcastOnboardingViewModel)this.receiver).state;

            OnboardingUiState current;
            do {
               current = (OnboardingUiState)state.getValue();
            } while(!state.accept(current, OnboardingUiState.clearErrorFlag(current, 114687)));
            break;
         }
         case 60: {
            AtomicState state = ((PodcastOnboardingViewModel)this.receiver).state;

            OnboardingUiState current;
            do {
               current = (OnboardingUiState)state.getValue();
            } while(!state.accept(current, OnboardingUiState.clearErrorFlag(current, 98303)));
            break;
         }
         // Acts only when onboarding is not completed: state is updated with mask 90111, where
         // only the fifth boolean is true, and then the follow-up task is launched.
         case 61: {
            PodcastOnboardingViewModel viewModel = (PodcastOnboardingViewModel)this.receiver;
            AtomicState state = viewModel.state;
            if (!((OnboardingUiState)state.getValue()).isCompleted) {
               OnboardingUiState current;
               do {
                  current = (OnboardingUiState)state.getValue();
               } while(!state.accept(current, OnboardingUiState.copyWithFlags(null, null, null, current, null, null, null, 90111, false, false, false, false, true, false, false)));

               CoroutineScope3 scope = ScopeProvider2.getScope(viewModel);
               MultiTaskContinuation2 task = new MultiTaskContinuation2(viewModel, null, 1);
               CollectionUtils4.launchInScope(task, scope);
            }
            break;
         }
         // Runs the promotion's own Function0 callback when both the promotion and its callback
         // are present; otherwise nothing happens.
         case 62: {
            OptionalCallbackHolder promotion = MegaphoneHandler.getPromotion(null, (MegaphoneHandler)this.receiver);
            if (promotion != null) {
               Function0 callback = promotion.callback;
               if (callback != null) {
                  callback.invoke();
               }
            }
            break;
         }
         case 63:
            CollectionUtils4.dismissDialog(((ReactionsSheetHandler)this.receiver).dialog, false);
            break;
         case 64:
            // Passes true, unlike cases 27 and 63, which pass false to the same helper.
            CollectionUtils4.dismissDialog(((LoadedStateMarker)this.receiver).dialog, true);
            break;
         // Cases 65, 66, 68 and 70 share startWithDefaultScope and differ only in the code: 35,
         // 32, 33 and 31.
         case 65: {
            BaseViewModel viewModel = (BaseViewModel)this.receiver;
            ViewModelSuspendLambda.startWithDefaultScope(viewModel, ScopeProvider2.getScope(viewModel), 35);
            break;
         }
         case 66: {
            BaseViewModel viewModel = (BaseViewModel)this.receiver;
            ViewModelSuspendLambda.startWithDefaultScope(viewModel, ScopeProvider2.getScope(viewModel), 32);
            break;
         }
         // The receiver's clearError runs here; case 69 calls clearPending in the same way.
         case 67:
            ((ReplyApprovalsViewModel)this.receiver).clearError();
            break;
         case 68: {
            BaseViewModel viewModel = (BaseViewModel)this.receiver;
            ViewModelSuspendLambda.startWithDefaultScope(viewModel, ScopeProvider2.getScope(viewModel), 33);
            break;
         }
         case 69:
            ((ReplyApprovalsViewModel)this.receiver).clearPending();
            break;
         case 70: {
            BaseViewModel viewModel = (BaseViewModel)this.receiver;
            ViewModelSuspendLambda.startWithDefaultScope(viewModel, ScopeProvider2.getScope(viewModel), 31);
            break;
         }
         // Also reached by 47, 48 and any index without its own case, all of which apply
         // withVersion with 4079 to a CreateLiveChatViewModel state, so their receiver must be of
         // that type.
         default: {
            AtomicState state = ((CreateLiveChatViewModel)this.receiver).state;

            ThreadComposerState current;
            do {
               current = (ThreadComposerState)state.getValue();
            } while(!state.accept(current, ThreadComposerState.withVersion(current, 4079)));
         }
      }

      // Unit is returned for every index, matching the void signatures in the descriptor table.
      return Unit.INSTANCE;
   }
}
