/*
 * Reacts to lifecycle events in one of five ways picked by kind, with target cast to a different
 * type per kind. Kind 0 toggles a function flag, kind 1 sets an enabled flag on pause, kind 2
 * drives the hidden-requests inbox view model and its navigation logging, kind 3 adjusts profile
 * editing state on resume, and the default kind resets and refreshes a Toggle.
 */
package app.ui;

import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAHiddenRequestsNavigationLoggingController;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;

import X._00V;

public final class LifecycleEventHandler implements EventListener5, ContinuationResult2 {
    public final int kind;
    public final Object target;

    public LifecycleEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleEvent lifecycleEvent, _00V lifecycleOwner) {
        switch (this.kind) {
            case 0:
                // Slot 1 calls the target's function with true and slot 4 with false; other slots
                // do nothing.
                int slot = ModifierChain2.enumOrdinalAtSlot(lifecycleEvent, 1);
                if (slot == 1) {
                    ComposerFactory.invokeWithFlag(true, ComposerFactory.getFunction(this.target));
                    break;
                } else if (slot == 4) {
                    ComposerFactory.invokeWithFlag(false, ComposerFactory.getFunction(this.target));
                    break;
                }
                break;
            case 1:
                Preconditions.checkIndex(lifecycleEvent, 1);
                // The enabled flag is set only on ON_PAUSE and only when the permission state
                // reports a change.
                if (lifecycleEvent == LifecycleEvent.ON_PAUSE && ChangeTracker.isChanged(((LocationDisplayHandler) this.target).permission)) {
                    ComposerUtils.setBoolean(((LocationDisplayHandler) this.target).enabled, true);
                    break;
                }
                break;
            case 2:
                Preconditions.checkNotNullValue(lifecycleEvent);
                int eventOrdinal = lifecycleEvent.ordinal();
                // Ordinal 0 logs inbox rendering when a navigation logger exists, then launches
                // work on the view model's scope.
                if (eventOrdinal == 0) {
                    BcnFOAMessagingInboxNavigationLogger logger = BcnFOAHiddenRequestsNavigationLoggingController.getInstance().getLogger();
                    if (logger != null) {
                        logger.onInboxRendering();
                    }
                    ScopedViewModel scopedViewModel = (ScopedViewModel) this.target;
                    ThreadRunnable.launchOnDispatcher(scopedViewModel, ScopeProvider.scopeOf(scopedViewModel), 61);
                    break;
                } else if (eventOrdinal == 2) {
                    final HiddenRequestsViewModel viewModel = (HiddenRequestsViewModel) this.target;
                    LaunchScope scope = ScopeProvider.scopeOf(viewModel);
                    ThreadRunnable block = new ThreadRunnable(viewModel, null, 61);
                    LaunchContext context = LaunchContext.INSTANCE;
                    InboxRequestsTabViewModel.launchSuspend$default(viewModel, context, ModifierChain2.launchJob(viewModel, context, block, scope), 54);
                    // Each retry rereads the current state, so a change made concurrently by
                    // another writer is carried into the copy rather than overwritten; only the
                    // final boolean, from the account's network access, is taken from here.
                    Object value;
                    // retry until the state update is applied
                    while (!viewModel.stateRef.compareAndSet(value = viewModel.stateRef.getValue(), InboxRequestsState.copy$default((InboxRequestsState) value, null, null, null, 0, 767, false, false, false, false, false, ActiveNetworkInfo.hasAccess(AccountInfo.of(viewModel.userSession))))) {
                    }
                    break;
                } else if (eventOrdinal == 4) {
                    // The exit is logged with the primary list size and the load state's name,
                    // both read from filterState; without a logger this event does nothing.
                    BcnFOAMessagingInboxNavigationLogger exitLogger = BcnFOAHiddenRequestsNavigationLoggingController.getInstance().getLogger();
                    if (exitLogger != null) {
                        ExecutorRef executorRef = ((HiddenRequestsViewModel) this.target).filterState;
                        exitLogger.onInboxExit("user_navigated_away", ((InboxRequestsState) executorRef.getValue()).primary.size(), ((InboxRequestsState) executorRef.getValue()).loadState.state.name());
                        break;
                    }
                }
                break;
            case 3:
                Preconditions.checkIndex(lifecycleEvent, 1);
                if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
                    ProfileSettingsState profileSettingsState = (ProfileSettingsState) this.target;
                    // Only when saving is already set does resume leave editing mode and set
                    // saving again; otherwise nothing changes.
                    if (((ProfileUiState) profileSettingsState.uiState.getValue()).saving) {
                        profileSettingsState.setEditing(false);
                        profileSettingsState.setSaving(true);
                        break;
                    }
                }
                break;
            default:
                Preconditions.checkNotNullValue(lifecycleEvent);
                int stateOrdinal = lifecycleEvent.ordinal();
                // The state is reset only for ordinals 4 and 5, but the toggle is refreshed on
                // every event.
                if (stateOrdinal == 4 || stateOrdinal == 5) {
                    ((Toggle) this.target).state.reset();
                }
                Toggle.refresh((Toggle) this.target);
                break;
        }
    }
}
