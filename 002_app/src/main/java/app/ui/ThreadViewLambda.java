/*
 * Function1 with four behaviours selected by kind. Kind 0 binds a scope and navigates through a
 * card sheet's navigator. Kind 1 runs the thread view model's resume sequence and returns a
 * DeferredAction4. Kind 2 routes a ThreadEvent to a navigation destination, and any other kind
 * opens the voters bottom sheet for the given text. Every branch except kind 1 returns Unit.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.viewmodel.LivePostsUseCase;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.inappbanner.InAppNotificationManager;
import com.dalnera.barcelona.onboarding.navigation.key.OnboardingSetUpKey;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.threadviewnavigation.BcnFOAMessagingThreadViewNavigationLogger;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadViewLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object argument;
    public final Object owner;

    /**
     * Argument is passed before owner, the reverse of the field order.
     */
    public ThreadViewLambda(int kind, Object argument, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        String text;
        switch (this.kind) {
            case 0:
                ActionSet2 actionSet2 = ((CityBadgeCardSheetProvider) this.owner).navigator;
                NullChecks.requireNonNull(obj);
                // The card and voters branches both bind the scope key from argument on the
                // navigator before navigating.
                actionSet2.bindScope((ComposeScopeKey) this.argument);
                actionSet2.navigate(DraftSaveParams.DEFAULT, new MessageCallbackLambda(obj, 28));
                break;
            case 1:
                NullChecks.checkIndex(obj, 0);
                ThreadViewModel threadViewModel = (ThreadViewModel) this.owner;
                ThreadStateFlow stateFlow = threadViewModel.stateFlow;
                // Bump the resume counter atomically
                while (true) {
                    Object value = stateFlow.getValue();
                    ThreadState3 current = (ThreadState3) value;
                    // If another writer changed the state in between, compareAndSet fails and the
                    // loop retries with a fresh read, so no increment is lost. For example, a
                    // resumeCount of 3 becomes 4 once per call.
                    if (stateFlow.compareAndSet(current, ThreadState3.copyThreadState(null, current, null, null, null, current.resumeCount + 1, -1, -33554433, -1, false, false))) {
                        break;
                    }
                }
                threadViewModel.threadController.reset();
                // Banner work is skipped while the lazy banner controller is uninitialized, which
                // avoids creating it just to refresh it.
                if (threadViewModel.bannerController.isInitialized()) {
                    ThreadBannerController bannerController = (ThreadBannerController) threadViewModel.bannerController.getValue();
                    ThreadSummary summary = bannerController.threadSummary;
                    if (summary != null) {
                        InboxThread inbox = summary.thread;
                        if (inbox != null) {
                            ThreadBannerController.updateThread(bannerController, inbox.threadKey, bannerController.bannerState);
                        }
                    }
                    ThreadBannerController bannerController2 = (ThreadBannerController) threadViewModel.bannerController.getValue();
                    if (!bannerController2.dismissed && bannerController2.visible) {
                        List pendingItems = ThreadBannerController.pendingItems(bannerController2);
                        if (!pendingItems.isEmpty()) {
                            Cancellable7 cancellable7 = bannerController2.pendingJob;
                            // While a pending job is still active, the items are flagged to be
                            // shown later instead of being shown now.
                            if (cancellable7 != null && cancellable7.isActive()) {
                                bannerController2.showPending = true;
                            } else {
                                ThreadBannerController.showItems(bannerController2, pendingItems);
                            }
                        }
                    }
                }
                // The saved-state key names a bottom sheet to reopen. Ordinal 0 reopens it, any
                // other ordinal throws, and a missing or unknown key does nothing.
                ViewAction2 viewAction = ViewAction2.fromKey((String) threadViewModel.savedStateHandle.get("bottom_sheet_to_reopen"));
                if (viewAction != null) {
                    int ordinal = viewAction.ordinal();
                    if (ordinal != -1) {
                        if (ordinal == 0) {
                            threadViewModel.reopenBottomSheet();
                        } else {
                            throw ComposeUtils.noWhenBranchMatched();
                        }
                    }
                }
                PendingMessageHandler pendingMessageHandler = threadViewModel.pendingMessageHandler;
                String str = pendingMessageHandler.pendingMessageId;
                if (str != null) {
                    // A pending message id left over from before resumes processing.
                    PendingMessageHandler.resume(pendingMessageHandler, str);
                }
                LivePostsUseCase livePostsUseCase = threadViewModel.livePostsUseCase;
                if (livePostsUseCase.started) {
                    LivePostsUseCase.restart(livePostsUseCase);
                }
                EventBusHolder eventBusHolder = threadViewModel.eventBusHolder;
                eventBusHolder.eventBus.register(eventBusHolder.subscriber, ThreadResumedEvent.class);
                ThreadState3 threadState = ThreadViewModel.currentState(threadViewModel);
                UserSession userSession = threadViewModel.userSession;
                InAppNotificationManager.getInstance(userSession).activeThreads.publish(threadState.threadId);
                KeywordBlockStore keywordBlockStore = KeywordBlockStore.INSTANCE;
                String str2 = threadState.threadId;
                boolean z = threadState.isGroup();
                DraftState5 draft = (DraftState5) ListUtils5.firstItem(threadState.participants);
                // The first participant's identifier is used, or null when there are no
                // participants.
                keywordBlockStore.updateWordState(userSession, str2, draft != null ? draft.getIdentifier() : null, z);
                Cancellable7 cancellable72 = threadViewModel.resumeJob;
                // Any earlier resume job is cancelled before a new one is launched, so repeated
                // resumes do not stack jobs.
                if (cancellable72 != null) {
                    cancellable72.cancel(null);
                }
                CoroutineScope3 scopeOf = ScopeProvider2.scopeOf(threadViewModel);
                threadViewModel.resumeJob = CoroutineLauncher.launch(AppCoroutineDispatchers.INSTANCE.dispatcherFor(1138027301), new ChatViewModelCoroutine(threadViewModel, null, 64), scopeOf);
                StateHolder31 state = (StateHolder31) this.argument;
                threadViewModel.updateComposerState(ComposeUtils2.readState(state));
                BcnFOAMessagingThreadViewNavigationLogger messagingThreadViewNavigationLogger = FlowTracker.getLogger();
                if (messagingThreadViewNavigationLogger != null) {
                    messagingThreadViewNavigationLogger.onThreadViewResume();
                }
                // This branch returns a DeferredAction4 built from the state, the argument and the
                // view model instead of Unit.
                return new DeferredAction4(0, state, obj, threadViewModel);
            case 2:
                ThreadEvent threadEvent = (ThreadEvent) obj;
                NullChecks.requireNonNull(threadEvent);
                // Flags are checked in a fixed order: EU terms, setup, session sync, dismiss, then
                // terms. When none is set, setup is dispatched.
                if (threadEvent.showEuTerms) {
                    DispatchHelpers.dispatchToHolder((NavigationHost) this.argument, EuTermsRoute.INSTANCE);
                    break;
                } else {
                    if (threadEvent.needsSetup) {
                        ContextActions.dispatch((NavigationHost) this.argument, OnboardingSetUpKey.INSTANCE);
                    } else if (threadEvent.needsSessionSync) {
                        DispatchHelpers.dispatchToHolder((NavigationHost) this.argument, SessionSyncRoute.INSTANCE);
                    } else {
                        boolean z2 = threadEvent.dismiss;
                        if (z2) {
                            ComposeUtils.dismissSheet(this.owner);
                        } else if (threadEvent.showTerms) {
                            DispatchHelpers.dispatchToHolder((NavigationHost) this.argument, TermsRoute.INSTANCE);
                        } else {
                            ContextActions.dispatch((NavigationHost) this.argument, OnboardingSetUpKey.INSTANCE);
                        }
                    }
                    break;
                }
            default:
                // The argument is read as the text passed to the voters bottom sheet.
                text = ComposeUtils.asString(obj);
                ActionSet2 navigator = ((VotersSheetProvider) this.owner).navigator;
                navigator.bindScope((ComposeScopeKey) this.argument);
                navigator.openBottomSheet(text, SheetLoggerFactory.create(Constants2.BOTTOM_SHEET), "ig_text_community_voters_bottom_sheet");
                break;
        }
        return Unit.INSTANCE;
    }
}
