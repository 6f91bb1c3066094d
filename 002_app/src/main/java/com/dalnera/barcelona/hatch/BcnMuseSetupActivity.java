/*
 * Checks a setup request carried in three intent extras against the current user session, hosts
 * the setup UI in Compose, and runs a suspending setup flow that may finish the activity. onCreate
 * binds session and request only when the account matches and allowsSetup agrees, restores two
 * opened flags from saved state, and launches a setup coroutine on the lifecycle scope.
 * isRequestValid is checked again by onResume, launchSignup and runSetupFlow, so a change of
 * session, intent or eligibility stops further work. launching and signupRequested keep the flow
 * and the signup from starting twice, and finishIfNotReady, gated by pendingCheck and the RESUMED
 * state, either opens the setup card or simply closes.
 */
package com.dalnera.barcelona.hatch;

import X.ActivityProducer;
import X.AnalyticsSession;
import X.BackPressCallback;
import X.CollectionHelper;
import X.ComposeEventTracker;
import X.ComposeHost;
import X.ComposeUtils;
import X.ComposeViewInit;
import X.CoroutineAction;
import X.CoroutineResults;
import X.CoroutineUtils;
import X.DeviceContext;
import X.DismissCallback;
import X.EntryPoint;
import X.ErrorResultFactory;
import X.HatchJobs;
import X.LazyValue;
import X.LazyViewModelDelegate;
import X.LifecycleScopes;
import X.LogLevel;
import X.MobileConfigProvider;
import X.ModuleSource;
import X.MuseEligibility;
import X.MuseRequest;
import X.Preconditions;
import X.QpResultHandler;
import X.ScopeFactory;
import X.SessionRegistry;
import X.SessionRegistryHolder;
import X.SetupAction;
import X.SetupCardNavigator;
import X.SetupGate;
import X.SetupLaunchCoroutine;
import X.SetupRepository;
import X.SetupRepositoryHolder;
import X.SetupSurface;
import X.SetupViewModel;
import X.SignupContract;
import X.ThrowHelper;
import X.TimeUtils;
import X.ValidateCoroutine;
import X._07uh;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.core.app.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.dalnera.barcelona.hatch.setup.BcnMuseQpCompletionPreferences;
import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.session.UserSession;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class BcnMuseSetupActivity extends IgFragmentActivity implements ModuleSource {
    /**
     * When true, isRequestValid returns false before any other check.
     */
    public volatile boolean destroyed;
    public final LazyValue viewModel;
    public MuseRequest request;
    public UserSession session;
    /**
     * Written at the end of runSetupFlow: true only when a gated run did not succeed and the
     * fallback evaluates true.
     */
    public final MutableState resultState;
    /**
     * Registered in the constructor because androidx requires result launchers to be registered
     * before the activity is started.
     */
    public final ActivityResultLauncher qpLauncher;
    /**
     * finishIfNotReady acts only while this is true and the activity is resumed, then clears it.
     */
    public boolean pendingCheck;
    /**
     * This flag and the next are saved in onSaveInstanceState and restored in onCreate, so they
     * survive recreation.
     */
    public boolean qpSignupOpened;
    public boolean qpPlacementOpened;
    public boolean wasResumed;
    /**
     * True while runSetupFlow is running; it blocks a second run, launchSignup and the refresh in
     * onResume.
     */
    public boolean launching;
    /**
     * Set by launchSignup, which returns early while it is true.
     */
    public boolean signupRequested;
    public final String moduleName;

    public BcnMuseSetupActivity() {
        this.moduleName = "bcn_hatch_setup";
        Boolean initial = ErrorResultFactory.initialFlag();
        this.resultState = new ParcelableSnapshotMutableState(_07uh.A00, initial);
        this.viewModel = new LazyViewModelDelegate(
                new ActivityProducer(this, 23),
                new ScopeFactory(this, 9),
                new ActivityProducer(this, 24),
                CollectionHelper.kClassOf(SetupViewModel.class)
        );
        ActivityResultLauncher launcher = this.registerForActivityResult(
                SignupContract.INSTANCE,
                new QpResultHandler(this, 1)
        );
        this.qpLauncher = launcher;
    }

    @Override
    public final AnalyticsSession getSession() {
        return this.session;
    }

    @Override
    public final DeviceContext getLoggingSession() {
        return this.session;
    }

    @Override
    public final Class<?> getModuleClass() {
        return this.getClass();
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }

    /**
     * Acts only when pendingCheck is set and the lifecycle is RESUMED. Example: pendingCheck true,
     * resumed, request invalid gives CLOSE, which only clears the flag and finishes; a valid
     * request also releases the view model and opens the setup card first.
     */
    public static final void finishIfNotReady(BcnMuseSetupActivity activity) {
        boolean pendingCheck = activity.pendingCheck;
        boolean resumed = CoroutineUtils.isSame(
                ((ComponentActivity) activity).A00.A04(),
                Lifecycle.State.RESUMED
        );
        boolean isRequestValid = isRequestValid(activity);

        Integer nextAction;
        if (pendingCheck && resumed) {
            nextAction = isRequestValid ? LogLevel.OPEN_SETUP_CARD : LogLevel.CLOSE;
        } else {
            nextAction = LogLevel.NONE;
        }

        if (nextAction == LogLevel.NONE) {
            return;
        }

        activity.pendingCheck = false;

        if (nextAction == LogLevel.OPEN_SETUP_CARD) {
            getViewModel(activity).release();
            SetupCardNavigator navigator = SetupCardNavigator.INSTANCE;
            UserSession sess = activity.session;

            if (sess == null)
                throw CoroutineUtils.illegalArgument();

            navigator.open(
                    activity,
                    null,
                    EntryPoint.UNKNOWN,
                    SetupSurface.DM_SETUP_CARD,
                    sess,
                    true
            );
        }

        activity.finish();
    }

    /**
     * Skipped once the placement was opened, signup was already requested, a flow is launching, or
     * the request is no longer valid; the flag is raised before the job is launched.
     */
    public static final void launchSignup(BcnMuseSetupActivity activity) {
        if (activity.qpPlacementOpened ||
                activity.signupRequested ||
                activity.launching ||
                !isRequestValid(activity)) {
            return;
        }

        activity.signupRequested = true;

        CoroutineUtils.launch(
                HatchJobs.create(activity, null, 13),
                LifecycleScopes.of(activity)
        );
    }

    /**
     * Suspending state machine. A continuation of this kind whose label has the high bit set is
     * reused with that bit cleared; any other continuation is wrapped in a new one. acceptGate
     * also requires that signup was opened and completed; skipKick keeps the activity open after
     * success.
     */
    public static final Object runSetupFlow(BcnMuseSetupActivity activity, Continuation continuation, boolean acceptGate, boolean skipKick) {
        ValidateCoroutine cont;
        int label;

        if (continuation instanceof ValidateCoroutine &&
                (cont = (ValidateCoroutine) continuation).$t == 1 &&
                ((label = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new ValidateCoroutine(activity, continuation, 1);
        }

        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Function0 fallback;

        // Suspending state machine: label 0 starts the flow, label 1 resumes after runSetup.
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);

                // Failing preconditions return false at once without touching launching, so a run
                // already in progress is not disturbed.
                if (activity.launching ||
                        !isRequestValid(activity) ||
                        (
                                acceptGate &&
                                        (
                                                !activity.qpSignupOpened ||
                                                        !getViewModel(activity).isSignupComplete()
                                        )
                        )) {
                    return false;
                }

                // Raised before suspending, so a second call made while this one is suspended
                // returns false.
                activity.launching = true;

                UserSession token = activity.session;
                if (token == null)
                    throw CoroutineUtils.illegalState("Required value was null.");

                BcnMuseQpCompletionPreferences prefs = BcnMuseQpCompletionPreferences.getInstance(token);

                UserSession sess = activity.session;
                if (sess == null)
                    throw CoroutineUtils.illegalState("Required value was null.");

                SetupRepository repo = SetupRepositoryHolder.getInstance(sess).repository();

                fallback = new SetupAction(
                        repo,
                        activity,
                        30,
                        acceptGate
                );

                SetupGate gate = new SetupGate(
                        activity,
                        prefs,
                        null,
                        fallback,
                        acceptGate
                );

                CoroutineAction newSignup = CoroutineResults.action(
                        activity,
                        29
                );

                ScopeFactory launchRequest = new ScopeFactory(activity, 10);

                CoroutineAction altSignup = skipKick ? CoroutineResults.action(activity, 30) : null;

                // The fallback and both flags are saved into the continuation because case 1 must
                // restore them after resumption.
                cont.savedObject = fallback;
                cont.savedFlag = acceptGate;
                cont.savedSecondFlag = skipKick;
                cont.label = 1;

                result = BcnMuseSetupActivityKt.runSetup(
                        cont,
                        fallback,
                        newSignup,
                        launchRequest,
                        altSignup,
                        gate
                );

                // On suspension the caller gets the marker; the coroutine later re-enters with
                // label 1 and the result of runSetup.
                if (result == suspended)
                    return suspended;

                break;

            case 1:
                skipKick = cont.savedSecondFlag;
                acceptGate = cont.savedFlag;
                fallback = (Function0) cont.savedObject;
                ResultKt.throwOnFailure(result);
                break;

            default:
                throw CoroutineUtils.illegalCoroutineState();
        }

        // Success without skipKick finishes; any other outcome clears launching so a later call
        // can try again. Example: acceptGate true, result false, fallback true sets resultState to
        // true.
        Boolean gateResult = (Boolean) result;
        boolean succeeded = gateResult;
        if (succeeded && !skipKick) {
            activity.finish();
        } else {
            activity.launching = false;
        }

        CoroutineUtils.setBoolean(activity.resultState, acceptGate && !succeeded && TimeUtils.invokeBoolean(fallback));

        return gateResult;
    }

    public static final SetupViewModel getViewModel(BcnMuseSetupActivity activity) {
        return (SetupViewModel) activity.viewModel.getValue();
    }

    /**
     * Checks in order: not destroyed or finishing, a request and session bound with matching
     * account ids, the intent still parsing to an equal request, the registry's current session
     * being this same object and active, and allowsSetup passing.
     */
    public static final boolean isRequestValid(BcnMuseSetupActivity activity) {
        if (activity.destroyed ||
                activity.isFinishing() ||
                activity.isDestroyed()) {
            return false;
        }

        MuseRequest request = activity.request;
        if (request == null)
            return false;

        UserSession requestSession = activity.session;
        if (requestSession == null || !request.accountId.equals(requestSession.userId))
            return false;

        // Parsing the intent again means that an intent whose extras differ from the bound request
        // makes the request invalid.
        MuseRequest parsed = parseRequest(activity.getIntent());
        MuseRequest current = activity.request;

        if (current == null) {
            Preconditions.throwUninitialized("request");
            throw ThrowHelper.createAndThrow();
        }

        if (!Preconditions.areEqual(parsed, current))
            return false;

        SessionRegistry sessionRegistry = SessionRegistryHolder.INSTANCE;
        if (sessionRegistry.currentSession(activity) != requestSession)
            return false;

        if (!sessionRegistry.isActive(requestSession.userId))
            return false;

        return MuseEligibility.allowsSetup(MobileConfigProvider.forSession(requestSession));
    }

    /**
     * All three extras must be present; a null intent or any missing extra returns null.
     */
    public static final MuseRequest parseRequest(Intent intent) {
        MuseRequest result = null;

        if (intent != null) {
            String account = intent.getStringExtra("bcn_muse_setup_account");
            if (account != null) {
                String promotion = intent.getStringExtra("bcn_muse_setup_promotion");
                if (promotion != null) {
                    String requestId = intent.getStringExtra("bcn_muse_setup_request");
                    if (requestId != null) {
                        result = new MuseRequest(account, promotion, requestId);
                    }
                }
            }
        }

        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int traceToken = ComposeEventTracker.begin(814506660);

        super.onCreate(savedInstanceState);

        AnalyticsSession analyticsSession = CollectionHelper.sessionOf(this);

        UserSession userSession = analyticsSession instanceof UserSession ?
                (UserSession) analyticsSession :
                null;
        MuseRequest request = parseRequest(this.getIntent());

        // A null request gives a null account id for the comparison; allowsSetup is evaluated only
        // when the account ids match.
        boolean canMakeRequest =
                userSession != null
                        && Preconditions.areEqual(
                                request != null ?
                                        request.accountId :
                                        null,
                                userSession.userId
                        )
                        && MuseEligibility.allowsSetup(MobileConfigProvider.forSession(userSession));

        int traceEnd;
        if (!canMakeRequest) {
            this.finish();
            traceEnd = -1781275072;
        } else {
            this.session = userSession;
            this.request = request;
            // Both flags default to false on a fresh start, when there is no saved bundle.
            this.qpSignupOpened = savedInstanceState != null &&
                    savedInstanceState.getBoolean("bcn_muse_qp_signup_opened");
            this.qpPlacementOpened = savedInstanceState != null
                    && savedInstanceState.getBoolean("bcn_muse_qp_placement_opened");

            ((ComponentActivity) this).A00.A06(new BackPressCallback(this, 4));

            this.C3C().A03(
                    new DismissCallback(this, 5),
                    this
            );

            ComposeHost.setContent(this, ComposeUtils.composableTracked(
                    new ComposeViewInit(4, userSession, this),
                    -832085558,
                    true
            ));

            CoroutineUtils.launch(
                    new SetupLaunchCoroutine(request, userSession, this, null, 2),
                    LifecycleScopes.of(this)
            );
            traceEnd = 150770726;
        }

        ComposeEventTracker.end(traceEnd, traceToken);
    }

    @Override
    public final void onResume() {
        int traceToken = ComposeEventTracker.begin(-125791928);

        super.onResume();

        MuseRequest request = this.request;

        int traceEnd;
        if (request == null || !isRequestValid(this)) {
            this.finish();
            traceEnd = 1523939015;
        } else {
            // The refresh is skipped on the first resume, because wasResumed is set only
            // afterwards, and while a flow is launching.
            if (this.wasResumed && !this.launching) {
                SetupViewModel viewModel = getViewModel(this);

                if (viewModel.needsRefresh)
                    viewModel.refresh();
            }

            this.wasResumed = true;

            finishIfNotReady(this);
            traceEnd = 1129037711;
        }
        ComposeEventTracker.end(traceEnd, traceToken);
    }

    @Override
    public final void onDestroy() {
        int traceToken = ComposeEventTracker.begin(-1736853763);

        // The view model is released only on real destruction, not on a configuration change, and
        // only when a session was bound.
        if (!this.isChangingConfigurations() && this.session != null) {
            getViewModel(this).release();
        }

        super.onDestroy();
        ComposeEventTracker.end(1511554339, traceToken);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores the two opened flags under the same keys that onCreate reads back.
        Preconditions.checkParameter(outState);
        super.onSaveInstanceState(outState);
        outState.putBoolean("bcn_muse_qp_signup_opened", this.qpSignupOpened);
        outState.putBoolean("bcn_muse_qp_placement_opened", this.qpPlacementOpened);
    }
}
