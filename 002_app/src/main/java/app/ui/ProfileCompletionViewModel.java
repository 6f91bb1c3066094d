/*
 * Holds profile completion state for one session and entry point in an atomic state store, and
 * exposes it to the UI as state. It registers a listener with the session's pending-media manager,
 * and it launches a coroutine from the constructor. The listener sets isReady and markCompleted
 * sets isCompleted, and both use compareAndSet retry loops, so concurrent updates are not lost.
 * The listener is added in the constructor and removed in onCleared.
 */
package app.ui;

import com.dalnera.barcelona.profilecompletion.data.ProfileCompletionRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;

import dalvik.annotation.optimization.NeverInline;

public final class ProfileCompletionViewModel extends ViewModelBase {
    public final ProfileCompletionRepository repository;
    public final PendingMediaManager pendingMediaManager;
    public final String entryPoint;
    public final MutableStateStore stateFlow;
    public final StateFlow2 state;
    public final ProfileCompletionListener listener;

    public ProfileCompletionViewModel(UserSession session, String entryPoint) {
        // The manager is looked up before any parameter check, so a null session fails on the
        // field access first.
        PendingMediaManager manager = PendingMediaManager.Companion.getInstance(session.deviceSession.getAppContext(), session);
        Checks.checkParameter(entryPoint, 1);
        Checks.checkParameter(manager, 2);
        this.entryPoint = entryPoint;
        this.pendingMediaManager = manager;
        this.repository = new ProfileCompletionRepository(session);
        ProfileCompletionState valueOf = new ProfileCompletionState(null, null, false, false, false);
        // The initial state has no progress and every flag false; state is built over this same
        // store.
        this.stateFlow = new AtomicRefImpl(valueOf);
        this.state = new FactoryResult(null, stateFlow);
        this.listener = new ProfileCompletionListener(this);
        // This registration is paired with removeListener in onCleared.
        pendingMediaManager.addListener(listener);
        CoroutineScopeRef scope = ScopeProvider2.viewModelScope(this);
        // The block receives this and is launched only after the store, state and listener exist.
        ContinuationBlock block = new ContinuationBlock(this, null, 29);
        CoroutineLauncher.launch(CoroutineContexts.DEFAULT, block, scope, LaunchMode.DEFAULT);
    }

    @Override
    public final void onCleared() {
        pendingMediaManager.removeListener(listener);
    }

    @NeverInline
    public final void markCompleted() {
        // Read, copy, compareAndSet: if another writer got in between, the loop retries on the
        // newer value and keeps its other four fields.
        MutableStateStore stateFlow = this.stateFlow;
        Object current;
        ProfileCompletionState updated;
        do {
            current = stateFlow.getValue();
            ProfileCompletionState profileCompletionState = (ProfileCompletionState) current;
            updated = new ProfileCompletionState(profileCompletionState.progress, profileCompletionState.pendingProgress,
                    profileCompletionState.isReady, profileCompletionState.isVisible, true);
        } while (!stateFlow.compareAndSet(current, updated));
    }
}
