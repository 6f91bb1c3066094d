/*
 * Drives a login and entry flow built from a login coordinator, a host registration store and an
 * optional CurrentStateChecker. Most methods branch on whether stateChecker is null. With a
 * checker, sessions come from sessionState and must pass the checker's entry gate and onboarding
 * checks. Without one, sessions come from restoreState or only need to be open. startLogin and
 * resetLogin both update the coordinator's uiState and attempt counters and launch blocks in its
 * scope that carry the new attempt number, while tryAutoContinue drives the checker's retry
 * policy.
 */
package app.ui;

import com.dalnera.barcelona.hatch.BcnHatchLoginCoordinator;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingCoordinator;
import com.dalnera.barcelona.hatch.session.BcnHatchEntrySessionRestorer;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.meta.hatch.api.HatchSession;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HatchLoginController extends BaseViewModel {
    public CurrentStateChecker stateChecker;
    public BcnHatchLoginCoordinator loginCoordinator;
    public HatchEntry currentEntry;
    public LoginCleanupTimer cleanupTimer;
    public BcnHatchEntrySessionRestorer sessionRestorer;
    public BcnHatchHostRegistrationStore registrationStore;
    public HatchHostContext hostContext;
    public Object entryToken;
    /**
     * Must be non-null once tryAutoContinue finds a retry policy, because it is checked there
     * before any other condition.
     */
    public Function0 continueAction;
    public MutableObservableState hostState;
    public MutableObservableState entryState;
    public ObservableState loginState;
    public ObservableState sessionState;
    public ObservableState onboardingState;
    public ObservableState restoreState;
    public boolean finished;

    /**
     * Returns the session that is usable now, or null. With a checker, the session in sessionState
     * is returned only if isSessionUsable accepts it. Without one, a RestoredSession held by
     * restoreState supplies its session with no open or gate check, and any other value gives
     * null.
     */
    public static final HatchSession findActiveSession(HatchLoginController controller) {
        if (controller.stateChecker != null) {
            HatchSession session = ((SessionState) controller.sessionState.getValue()).session;
            if (session != null && controller.isSessionUsable(session)) {
                return session;
            }
        } else {
            Object value = controller.restoreState.getValue();
            if (value instanceof RestoredSession) {
                RestoredSession restored = (RestoredSession) value;
                if (restored != null) {
                    return restored.session;
                }
            }
        }
        return null;
    }

    /**
     * Has no effect while the registration store has an active registration. Otherwise it cancels
     * the coordinator's login task, reset task and pending request, bumps loginAttempt and
     * resetAttempt, shows LoginStepStart with an idle status, and launches a fresh reset block
     * carrying the new resetAttempt.
     */
    public static final void resetLogin(LoginReason reason, HatchLoginController controller) {
        BcnHatchHostRegistrationStore store = controller.registrationStore;
        if (store.getActiveRegistration() == null) {
            Object value = store.registrationStatus.getValue();
            // Only a RegistrationFailed status contributes a reason; any other status leaves the
            // caller's reason in place.
            boolean failed = value instanceof RegistrationFailed;
            LoginReason storedReason = null;
            if (failed) {
                RegistrationFailed failure = (RegistrationFailed) value;
                if (failure != null) {
                    storedReason = failure.reason;
                }
            }
            BcnHatchLoginCoordinator coordinator = controller.loginCoordinator;
            // A reason recorded by the registration store takes precedence.
            if (storedReason != null) {
                reason = storedReason;
            }
            // After this increment, the attempt number that startLogin gave the cancelled login
            // task no longer equals loginAttempt.
            coordinator.loginAttempt++;
            CancellableTask loginTask = coordinator.loginTask;
            if (loginTask != null) {
                loginTask.cancel(null);
            }
            coordinator.loginTask = null;
            int attempt = ++coordinator.resetAttempt;
            CancellableTask resetTask = coordinator.resetTask;
            if (resetTask != null) {
                resetTask.cancel(null);
            }
            PendingOperation request = coordinator.pendingRequest;
            if (request != null) {
                request.cancel(null);
            }
            coordinator.pendingRequest = null;
            MutableObservableState uiState = coordinator.uiState;
            LoginStatus status;
            // Example: with no caller reason and no stored reason, the shared LoginIdle is used;
            // any non-null reason gets a fresh LoginIdleWithReason.
            if (reason != null) {
                LoginIdleWithReason idle = new LoginIdleWithReason();
                status = idle;
                idle.reason = reason;
                // Store fence so the initialized status is safely published.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                status = LoginIdle.INSTANCE;
            }
            LoginStepStart start = LoginStepStart.INSTANCE;
            // This is a plain set, not startLogin's compare-and-set loop, so whatever step was
            // showing is replaced by LoginStepStart.
            uiState.setValue(new LoginUiState(start, status));
            TaskScope scope = coordinator.scope;
            coordinator.resetTask = ConcurrencyHelpers.launch(new CoordinatorTaskBlock(coordinator, null, attempt, 6), scope);
        }
    }

    public static void dismissController(ValueSupplier controller) {
        ((HatchLoginController) controller.getValue()).dismiss();
    }

    public static boolean isControllerFinished(ValueSupplier controller) {
        return ((HatchLoginController) controller.getValue()).finished;
    }

    /**
     * Counts one hold on the registration store and returns a Closeable that releases it. If the
     * store is already closed, it returns a no-op Closeable and leaves holdCount unchanged.
     */
    public final Closeable acquireRegistrationHold() {
        BcnHatchHostRegistrationStore store = registrationStore;
        HoldHandle handle = ConcurrencyHelpers.newHoldHandle();
        synchronized (store.lock) {
            if (store.closed) {
                return NoOpCloseable.INSTANCE;
            }
            // The count and the flag change together under store.lock, so code that takes the same
            // lock never sees one without the other.
            store.holdCount++;
            StateHelpers.setFlag(store.holdActive, true);
        }
        return new RegistrationHoldRelease(1, store, handle);
    }

    /**
     * The checker is stopped and its callback run only when they exist, but cleanupTimer is
     * cancelled on every call, so it must never be null.
     */
    public final void dismiss() {
        CurrentStateChecker checker = stateChecker;
        if (checker != null) {
            checker.stop();
            DismissCallbacks callbacks = checker.dismissCallbacks;
            if (callbacks != null) {
                callbacks.onDismiss.invoke();
            }
        }
        cleanupTimer.cancel();
    }

    /**
     * Advances onboarding to its pendingStep only when a checker and an onboarding coordinator
     * exist, onboarding is not completed and no flow task is active. A flowTask that is null
     * counts as idle, and so does one that is no longer active.
     */
    public final void resumeOnboarding() {
        CurrentStateChecker checker = stateChecker;
        if (checker != null) {
            BcnMuseOnboardingCoordinator coordinator = checker.onboardingCoordinator;
            if (coordinator != null && !coordinator.completed) {
                CancellableTask task = coordinator.flowTask;
                if (task == null || !task.isActive()) {
                    BcnMuseOnboardingCoordinator.advance(coordinator, coordinator.pendingStep);
                    return;
                }
            }
        }
    }

    /**
     * Starts a login only from LoginIdle or LoginIdleWithReason. From LoginRunning or
     * LoginFinished it does nothing, and any other status type throws, so a new status class needs
     * a branch here.
     */
    public final void startLogin() {
        if (!finished) {
            BcnHatchLoginCoordinator coordinator = loginCoordinator;
            ControllerCallback callback = new ControllerCallback(this, 21);
            MutableObservableState uiState = coordinator.uiState;
            LoginStatus status = ((LoginUiState) uiState.getValue()).status;
            if (!status.equals(LoginIdle.INSTANCE) && !(status instanceof LoginIdleWithReason)) {
                if (!status.equals(LoginRunning.INSTANCE) && !(status instanceof LoginFinished)) {
                    throw RuntimeHelpers.noMatchingBranch();
                }
            } else {
                int attempt = ++coordinator.loginAttempt;
                Object expected;
                LoginRunning running;
                LoginStep step;
                // Switch to the running status while keeping the current step.
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    LoginUiState state = (LoginUiState) value;
                    running = LoginRunning.INSTANCE;
                    step = state.step;
                } while (!uiState.compareAndSet(expected, new LoginUiState(step, running)));
                TaskScope scope = coordinator.scope;
                coordinator.loginTask = ConcurrencyHelpers.launch(new LoginAttemptBlock(coordinator, callback, null, attempt, 0), scope);
            }
        }
    }

    /**
     * Passes the pending entry to onEntryReady only if all of these hold: the token is the very
     * object stored as pending (compared with ==, not equals), the entry holds the given session,
     * the gate accepts the entry and token, and the entry has details. Any mismatch is ignored
     * without notice.
     */
    public final void completeEntry(HatchSession session, Object token) {
        ObjectChecks.requireNonNull(token);
        CurrentStateChecker checker = stateChecker;
        if (checker != null) {
            EntryGate gate = checker.entryGate;
            if (gate != null) {
                PendingEntry pending = gate.pending;
                if (pending != null && pending.token == token) {
                    HatchEntry entry = pending.entry;
                    if (entry.session == session && gate.matches(entry, token) && entry.details != null) {
                        gate.onEntryReady.invoke(entry);
                    }
                }
            }
        }
    }

    /**
     * Makes one automatic continue attempt through the retry policy. It records a new attempt
     * number and hands a DeadlineTask to runDeadlineTask. The policy is marked started only if
     * that call returns true; a false result or an exception withdraws the pending attempt so a
     * later call can try again.
     */
    public final void tryAutoContinue(boolean allowed, Function1 callback) {
        CurrentStateChecker checker = stateChecker;
        if (checker != null) {
            RetryPolicy policy = checker.retryPolicy;
            if (policy != null) {
                boolean ready = ((SessionState) sessionState.getValue()).isReady();
                Function0 action = continueAction;
                ObjectChecks.checkNotNull(action);
                // The policy must not be disabled or started and must have no attempt pending. The
                // caller must allow it, the session must be ready, and both the target and the
                // action must pass isNotNull.
                if (!policy.disabled && !policy.started && policy.pendingAttempt == null && allowed && ready
                        && HashUtils.isNotNull(policy.target) && HashUtils.isNotNull(action)) {
                    // Example: attemptCount 2 becomes 3, and 3 is both stored as pendingAttempt
                    // and given to the DeadlineTask.
                    long attempt = policy.attemptCount + 1L;
                    policy.attemptCount = attempt;
                    policy.pendingAttempt = attempt;
                    tryRun: {
                        try {
                            if (!HashUtils.runDeadlineTask(new DeadlineTask(policy, attempt, 10), callback)) {
                                break tryRun;
                            }
                        } catch (Exception e) {
                            break tryRun;
                        }
                        policy.started = true;
                        return;
                    }
                    // Only clear the pending attempt if no newer attempt replaced it.
                    Number pending = policy.pendingAttempt;
                    if (pending != null && pending.longValue() == attempt) {
                        policy.pendingAttempt = null;
                    }
                }
            }
        }
    }

    /**
     * Unlike isSessionUsable, this ignores the entry gate, entryToken and whether the session is
     * closed; it only asks onboarding about the checker's current entry.
     */
    public final boolean isEntryReady() {
        CurrentStateChecker checker = stateChecker;
        if (checker != null) {
            HatchEntry entry = checker.currentEntry();
            if (entry != null) {
                BcnMuseOnboardingCoordinator coordinator = checker.onboardingCoordinator;
                HatchSession session = entry.session;
                if (coordinator.canProceed(entry.details, session)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasActiveFlow() {
        CurrentStateChecker checker = stateChecker;
        return checker != null && checker.isInProgress();
    }

    /**
     * Without a checker, an open session is enough. With one, entryToken and currentEntry must
     * both be set and the entry must hold this exact session. The gate must accept the entry with
     * the token, the session must be open, and onboarding must accept the entry.
     */
    public final boolean isSessionUsable(HatchSession session) {
        boolean usable = false;
        CurrentStateChecker checker = stateChecker;
        if (checker == null) {
            return !session.isClosed();
        }
        Object token = entryToken;
        if (token != null) {
            HatchEntry entry = currentEntry;
            if (entry != null && entry.session == session && checker.entryGate.matches(entry, token)) {
                HatchSession entrySession = entry.session;
                if (!entrySession.isClosed() && checker.onboardingCoordinator.canProceed(entry.details, entrySession)) {
                    usable = true;
                }
            }
        }
        return usable;
    }
}
