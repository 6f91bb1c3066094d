/*
 * Runs a signed-in user through a list of placement setup steps held in a PlacementViewModel, and
 * reports through the activity result whether the list was completed. onCreate binds the session
 * only when the intent's account extra matches the current user session and, for a recovery
 * launch, when isSessionValid passes; it then prepares the logger, a lazily opened closeable, back
 * and dismiss callbacks and the Compose content. On each resume, resumeFlow publishes a fresh
 * token into pendingState, and onStepFinished acts only on a callback that carries that same
 * token; it logs the step and then either advances stepIndex or finishes. onPause clears the
 * token, so step callbacks that arrive while paused are dropped. The leaving mark, kept in the
 * view model and its saved state, makes later resumes finish at once.
 */
package com.dalnera.barcelona.hatch;

import X.ActivityProducer;
import X.AnalyticsSession;
import X.BackPressCallback;
import X.BooleanConverter;
import X.CollectionHelper;
import X.CollectionUtils3;
import X.ComposeEventTracker;
import X.ComposeHost;
import X.ComposeUtils;
import X.ComposeViewInit;
import X.ContextHolder;
import X.CoroutineUtils;
import X.DeviceContext;
import X.DismissCallback;
import X.EmptyMap;
import X.EntryNavigator;
import X.EntryPoint;
import X.ErrorResultFactory;
import X.HatchJobs;
import X.LazyCloseable;
import X.LazyValue;
import X.LazyViewModelDelegate;
import X.LifecycleScopes;
import X.LogParamsFactory;
import X.ModuleSource;
import X.MuseEligibility;
import X.NoopCloseable;
import X.PlacementEvent;
import X.PlacementHelper;
import X.PlacementLogger;
import X.PlacementState;
import X.PlacementViewModel;
import X.Preconditions;
import X.ScopeFactory;
import X.SessionProducer;
import X.SessionRegistry;
import X.SessionRegistryHolder;
import X.Surface;
import X.ThrowHelper;
import X.TimeUtils;
import X._07uh;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.core.app.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.session.UserSession;

import java.io.Closeable;
import java.util.List;

import redex.$StoreFenceHelper;

public final class BcnMusePlacementActivity extends IgFragmentActivity implements ModuleSource {
    /**
     * Assigned in onCreate only when the intent's account extra equals the user session id; while
     * it is null, isSessionValid returns false.
     */
    public UserSession session;
    /**
     * Set in onCreate; logAndLeave and onStepFinished throw an uninitialized-property error if it
     * is still null when they need it.
     */
    public PlacementLogger logger;
    public PlacementHelper helper;
    /**
     * Closed in onPause and onDestroy; resumeFlow opens its current value again on the next resume
     * when current is null.
     */
    public LazyCloseable lazyCloseable;
    /**
     * resumeFlow returns at once while this reads false, so no step token is issued before loading
     * is flagged.
     */
    public final MutableState hasLoaded = new ParcelableSnapshotMutableState(_07uh.A00, ErrorResultFactory.initialFlag());
    /**
     * Holds the token of the current resumed run. onStepFinished compares it by identity with the
     * token a callback carries, and onPause resets it to null.
     */
    public final MutableState pendingState = new ParcelableSnapshotMutableState(_07uh.A00, null);
    /**
     * Lets setResultAndFinish act only once: the first call sets it and later calls return early.
     */
    public boolean resultSet;
    public final LazyValue viewModel = new LazyViewModelDelegate(
            new ActivityProducer(this, 21),
            new ScopeFactory(this, 8),
            new ActivityProducer(this, 22),
            CollectionHelper.kClassOf(PlacementViewModel.class)
    );

    /**
     * Logs an EXIT event with parameters built from the current step, but only when the view model
     * has a current step, then leaves the same way as leaveActivity.
     */
    public static final void logAndLeave(BcnMusePlacementActivity activity) {
        PlacementState currentState = (PlacementState) ((PlacementViewModel) activity.viewModel.getValue()).currentState.getValue();

        if (currentState != null) {
            PlacementLogger logger = activity.logger;
            if (logger == null) {
                Preconditions.throwUninitialized("logger");
                throw ThrowHelper.createAndThrow();
            }

            logger.log(
                    PlacementEvent.EXIT,
                    LogParamsFactory.from(currentState),
                    null,
                    Surface.MUSE_PLACEMENT_SETUP,
                    null,
                    EmptyMap.INSTANCE
            );
        }

        leaveActivity(activity);
    }

    /**
     * The leaving mark is written only when helper is non-null. It goes both into the view model
     * field and into its saved state under "placement_leaving", so resumeFlow and onStepFinished
     * see it later; finish runs in every case.
     */
    public static final void leaveActivity(BcnMusePlacementActivity activity) {
        PlacementHelper helper = activity.helper;
        if (helper != null) {
            PlacementViewModel viewModel = (PlacementViewModel) activity.viewModel.getValue();
            viewModel.leaving = true;
            viewModel.savedState.set("placement_leaving", true);
        }

        activity.finish();
    }

    /**
     * Proceeds only once hasLoaded is true, the activity is not finishing and the lifecycle is
     * exactly RESUMED. If the session is invalid it leaves; if leaving is marked it finishes with
     * no result; if the view model is inactive or has no current step it reports false.
     */
    public static final void resumeFlow(BcnMusePlacementActivity activity) {
        if (!TimeUtils.readBoolean(activity.hasLoaded) || activity.isFinishing() || ((ComponentActivity) activity).A00.A04() != Lifecycle.State.RESUMED)
            return;

        boolean isSessionValid = isSessionValid(activity);

        if (isSessionValid) {
            PlacementViewModel viewModel = (PlacementViewModel) activity.viewModel.getValue();

            if (viewModel.leaving) {
                activity.finish();
            } else if (!viewModel.isActive() ||
                    viewModel.currentState.getValue() == null) {
                setResultAndFinish(activity, false);
            } else {
                LazyCloseable lazyCloseable = activity.lazyCloseable;

                // The closeable is opened at most once while current stays set: when the condition
                // evaluates true the factory builds the real one, otherwise a no-op placeholder
                // fills the slot.
                if (lazyCloseable != null && lazyCloseable.current == null) {
                    lazyCloseable.current = (Closeable) (TimeUtils.invokeBoolean(lazyCloseable.condition)
                            ? lazyCloseable.factory.invoke()
                            : NoopCloseable.INSTANCE);
                }

                // A new token object for each resume, so a callback holding a token from before a
                // pause fails the identity check in onStepFinished.
                Object value = CollectionHelper.newToken();

                activity.pendingState.setValue(value);
            }
        } else {
            leaveActivity(activity);
        }
    }

    /**
     * The token must match pendingState by identity, the activity must not be finishing, no result
     * may be set yet, and the lifecycle must report active; otherwise the callback is dropped. z
     * marks a confirmed first step.
     */
    public static final void onStepFinished(BcnMusePlacementActivity activity, PlacementState newState, Object token, boolean z) {
        if (token == null ||
                token != activity.pendingState.getValue() ||
                activity.isFinishing() ||
                activity.resultSet ||
                !BooleanConverter.isActive(((ComponentActivity) activity).A00)) {
            return;
        }

        if (isSessionValid(activity)) {
            PlacementViewModel viewModel = (PlacementViewModel) activity.viewModel.getValue();

            if (viewModel.leaving) {
                activity.finish();
                return;
            }

            if (!viewModel.isActive()) {
                setResultAndFinish(activity, false);
                return;
            }

            PlacementLogger logger = activity.logger;
            if (logger == null) {
                Preconditions.throwUninitialized("logger");
                throw ThrowHelper.createAndThrow();
            }

            // The event is chosen by the step's ordinal: 0 gives FIRST_STEP_CONFIRMED when z is
            // true and FIRST_STEP_COMPLETED otherwise, 1 and 2 give STEP_COMPLETED, 3 gives
            // LAST_STEP_COMPLETED, and any other ordinal throws. The event is logged before the
            // step is checked against stepFlow.
            int ordinal = newState.ordinal();
            PlacementEvent event;
            if (ordinal == 0) {
                event = z ? PlacementEvent.FIRST_STEP_CONFIRMED : PlacementEvent.FIRST_STEP_COMPLETED;
            } else if (ordinal == 1 || ordinal == 2) {
                event = PlacementEvent.STEP_COMPLETED;
            } else if (ordinal == 3) {
                event = PlacementEvent.LAST_STEP_COMPLETED;
            } else {
                throw CoroutineUtils.noWhenBranchMatched();
            }

            logger.log(
                    event,
                    LogParamsFactory.from(newState),
                    null,
                    Surface.MUSE_PLACEMENT_SETUP,
                    null,
                    EmptyMap.INSTANCE
            );

            // On DONE, a callback counts only while the view model is active and stepFlow still
            // shows DONE; otherwise it returns after logging. Leaving is then marked so a later
            // resume finishes.
            if (newState == PlacementState.DONE) {
                if (!viewModel.isActive() ||
                        viewModel.stepFlow.getValue() != newState) {
                    return;
                }
                viewModel.leaving = true;
                viewModel.savedState.set("placement_leaving", true);

                Intent intent = activity.getIntent();
                String sessionToken = "bcn_muse_placement_button_recovery_session";
                boolean hasSession = intent.hasExtra(sessionToken);

                // A recovery launch opens the INBOX entry point with the bound session before
                // finishing; if no session is bound it throws.
                if (hasSession) {
                    UserSession session = activity.session;
                    if (session != null) {
                        EntryPoint entryPoint = EntryPoint.INBOX;
                        EntryNavigator.open(
                                activity,
                                null,
                                entryPoint,
                                entryPoint.value,
                                session,
                                false
                        );
                    } else {
                        throw CoroutineUtils.illegalArgument();
                    }
                }

                // Completion is reported as true only for a normal launch, so a recovery run that
                // reaches DONE reports false.
                boolean completed = !activity.getIntent().hasExtra(sessionToken);

                setResultAndFinish(activity, completed);
            } else if (viewModel.isActive() &&
                    viewModel.stepFlow.getValue() == newState) {
                if (z && ordinal == 0) {
                    viewModel.onFirstStepConfirmed.invoke();
                }

                // The new index is also stored in saved state under "placement_index", next to the
                // leaving mark.
                viewModel.stepIndex++;
                viewModel.savedState.set("placement_index", viewModel.stepIndex);

                // onAllStepsShown fires when the index equals the list size, that is, right after
                // the last listed step. Example: with 3 steps it fires when stepIndex goes from 2
                // to 3.
                if (viewModel.stepIndex == viewModel.steps.size()) {
                    viewModel.onAllStepsShown.invoke();
                }

                // Move on to the next step, or to DONE once the index runs past the list.
                List states = viewModel.steps;
                int currentIndex = viewModel.stepIndex;
                Object nextState;

                // An empty list sets stepFlow to null. Otherwise, with 3 steps, index 1 picks
                // steps[1], and index 3 is out of range, so getOrNull returns null and DONE is
                // chosen.
                if (states.isEmpty()) {
                    nextState = null;
                } else {
                    nextState = CollectionUtils3.getOrNull(states, currentIndex);

                    if (nextState == null) {
                        nextState = PlacementState.DONE;
                    }
                }

                viewModel.stepFlow.setValue(nextState);
            }
        } else {
            leaveActivity(activity);
        }
    }

    /**
     * resultSet is raised before any other work, so a second call returns early. The result intent
     * is set with RESULT_OK (-1) and carries the account id and the completed flag, but only while
     * the session is still valid; otherwise the activity finishes with no result set here.
     */
    public static final void setResultAndFinish(BcnMusePlacementActivity activity, boolean result) {
        if (activity.resultSet || activity.isFinishing())
            return;

        activity.resultSet = true;

        if (isSessionValid(activity)) {
            Intent intent = new Intent();
            UserSession session = activity.session;
            String userId = session != null ? session.userId : null;
            Intent resultIntent = intent
                    .putExtra("bcn_muse_placement_account", userId)
                    .putExtra("bcn_muse_placement_completed_result", result);
            activity.setResult(-1, resultIntent);
        }

        activity.finish();
    }

    /**
     * Every check must pass: the session is non-null and not stopped, the registry reports its
     * user id active, the intent's account extra equals that id, a recovery extra (if present)
     * equals session.token, and the registry's current session for this activity is the very same
     * object.
     */
    public static final boolean isSessionValid(BcnMusePlacementActivity activity) {
        UserSession session = activity.session;
        if (session == null || session.isStopped()) return false;

        SessionRegistry registry = SessionRegistryHolder.INSTANCE;
        if (!registry.isActive(session.userId)) return false;

        boolean accountMatch = Preconditions.areEqual(activity.getIntent().getStringExtra("bcn_muse_placement_account"), session.userId);
        if (!accountMatch) return false;

        Intent intent = activity.getIntent();
        String sessionToken = "bcn_muse_placement_button_recovery_session";
        if (intent.hasExtra(sessionToken)) {
            boolean tokenMatch = Preconditions.areEqual(
                    activity.getIntent().getStringExtra(sessionToken),
                    session.token
            );

            if (!tokenMatch) return false;
        }

        return registry.currentSession(activity) == session;
    }

    /**
     * Recovery launches are judged by allowsRecovery and all other launches by allowsPlacement,
     * both on the context derived from the given session.
     */
    public static final boolean checkEligibility(BcnMusePlacementActivity activity, UserSession session) {
        ContextHolder contextHolder = CoroutineUtils.contextFor(session);

        Intent intent = activity.getIntent();
        String sessionToken = "bcn_muse_placement_button_recovery_session";
        boolean hasSession = intent.hasExtra(sessionToken);

        return hasSession ?
                MuseEligibility.allowsRecovery(contextHolder) :
                MuseEligibility.allowsPlacement(contextHolder);
    }

    /**
     * Both session getters return the bound session, which stays null when onCreate rejected the
     * launch.
     */
    @Override
    public final AnalyticsSession getSession() {
        return session;
    }

    @Override
    public final DeviceContext getLoggingSession() {
        return session;
    }

    @Override
    public final Class getModuleClass() {
        return this.getClass();
    }

    @Override
    public final String getModuleName() {
        return "bcn_muse_placement";
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }

    /**
     * Every branch ends the trace opened here with its own end code before returning. The session
     * is assigned before the recovery check because isSessionValid reads it from the activity
     * field.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int traceToken = ComposeEventTracker.begin(1046916892);
        super.onCreate(savedInstanceState);

        AnalyticsSession analyticsSession = CollectionHelper.sessionOf(this);
        UserSession userSession = null;
        if (analyticsSession instanceof UserSession) {
            userSession = (UserSession) analyticsSession;
        }

        int traceEnd;
        if (userSession != null) {
            String targetId = getIntent().getStringExtra("bcn_muse_placement_account");
            String storedId = userSession.userId;
            if (Preconditions.areEqual(targetId, storedId)) {
                session = userSession;

                Intent intent = getIntent();
                String sessionToken = "bcn_muse_placement_button_recovery_session";

                if (!intent.hasExtra(sessionToken) || isSessionValid(this)) {
                    logger = PlacementLogger.getInstance(userSession);

                    LazyCloseable closeable = new LazyCloseable();

                    // The factory and the condition are both built from the user session with
                    // different selectors; nothing is opened until resumeFlow first evaluates the
                    // condition.
                    SessionProducer apply = new SessionProducer(userSession, 3);
                    closeable.factory = apply;
                    SessionProducer prepare = new SessionProducer(userSession, 4);
                    closeable.condition = prepare;

                    // The volatile write orders the closeable's field writes before the field is
                    // published.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    lazyCloseable = closeable;

                    ((ComponentActivity) this).A00.A06(new BackPressCallback(this, 3));

                    // An ineligible user gets a false result right away, after the logger,
                    // closeable and back callback have already been set.
                    if (!checkEligibility(this, userSession)) {
                        setResultAndFinish(this, false);
                        traceEnd = -1740479161;
                    } else {
                        C3C().A03(new DismissCallback(this, 4), this);

                        ComposeHost.setContent(this, ComposeUtils.composable(new ComposeViewInit(2, userSession, this), -619482502));

                        // The setup job is launched on the activity's lifecycle scope, after the
                        // content is set.
                        HatchJobs.launch(userSession, this, LifecycleScopes.of(this), 12);
                        traceEnd = 1793909287;
                    }
                } else {
                    finish();
                    traceEnd = -1512870668;
                }
            } else {
                finish();
                traceEnd = 2137314202;
            }
        } else {
            finish();
            traceEnd = 2137314202;
        }

        ComposeEventTracker.end(traceEnd, traceToken);
    }

    @Override
    public final void onDestroy() {
        int traceToken = ComposeEventTracker.begin(1406737473);
        LazyCloseable closeable = this.lazyCloseable;
        if (closeable != null) {
            closeable.close();
        }
        super.onDestroy();
        ComposeEventTracker.end(1925333293, traceToken);
    }

    /**
     * The new intent is compared against the stored one from getIntent(): a different account, a
     * recovery extra present in only one of them, or a different recovery value all make the
     * activity leave. Only then is the full session check run.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Preconditions.checkParameter(intent);
        super.onNewIntent(intent);

        String targetId = intent.getStringExtra("bcn_muse_placement_account");
        UserSession userSession = session;
        String currentId = userSession != null ? userSession.userId : null;
        if (!Preconditions.areEqual(targetId, currentId)) {
            leaveActivity(this);
            return;
        }

        String sessionToken = "bcn_muse_placement_button_recovery_session";
        if (intent.hasExtra(sessionToken) != getIntent().hasExtra(sessionToken)) {
            leaveActivity(this);
            return;
        }

        boolean hasSession = getIntent().hasExtra(sessionToken);
        if (hasSession) {
            String newSession = intent.getStringExtra(sessionToken);
            UserSession session2 = session;
            String currentSession = session2 != null ? session2.token : null;

            if (!Preconditions.areEqual(newSession, currentSession)) {
                leaveActivity(this);
                return;
            }
        }

        if (!isSessionValid(this)) {
            leaveActivity(this);
        }
    }

    /**
     * Clearing the token first makes any step callback that arrives after this pause fail the
     * identity check in onStepFinished.
     */
    @Override
    public final void onPause() {
        int traceToken = ComposeEventTracker.begin(-393522574);
        MutableState pendingState = this.pendingState;
        Object value = null;
        pendingState.setValue(value);

        LazyCloseable closeable = this.lazyCloseable;
        if (closeable != null) {
            closeable.close();
        }

        super.onPause();
        ComposeEventTracker.end(-687942970, traceToken);
    }

    /**
     * An invalid session finishes with no result; failed eligibility reports false; otherwise
     * resumeFlow decides what happens next.
     */
    @Override
    public final void onResume() {
        int traceToken = ComposeEventTracker.begin(-2073923630);
        super.onResume();

        int traceEnd;
        if (!isSessionValid(this)) {
            finish();
            traceEnd = 857892102;
        } else {
            UserSession userSession = session;
            if (userSession == null) {
                IllegalArgumentException e = CoroutineUtils.illegalArgument();
                ComposeEventTracker.end(863952364, traceToken);
                throw e;
            }

            if (!checkEligibility(this, userSession)) {
                setResultAndFinish(this, false);
                traceEnd = 126175762;
            } else {
                resumeFlow(this);
                traceEnd = -579770705;
            }
        }

        ComposeEventTracker.end(traceEnd, traceToken);
    }
}
