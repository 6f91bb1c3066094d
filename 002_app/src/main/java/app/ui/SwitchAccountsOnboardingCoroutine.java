/*
 * Runs one of nine suspendable tasks in a single coroutine class, chosen by the type field. The
 * tasks are: switching to a saved account through two login paths for each of two view models,
 * logging in from a splash screen, animating two float states, collecting a chat state stream,
 * fetching remote settings, and retrying a failed image load. create builds a fresh instance with
 * the same type and captured objects, invoke obtains an instance and runs invokeSuspend, and
 * invokeSuspend branches on type. The label field records whether a branch has already started its
 * suspending call, so a resumed run goes straight to handling that call's result. Each branch
 * reads host, argument, receiver, extra and flag under its own casts, so the constructor must be
 * given objects that match the type.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.login.data.LoggedOutOnboardingRepository;
import com.dalnera.barcelona.login.viewmodel.LoggedOutSwitchAccountsViewModel;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.login.viewmodel.SwitchAccountsViewModel;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.settings2.core.data.SettingsNetworkInteractor;
import com.dalnera.settings2.core.services.Settings2Service;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import java.util.Map;

import kotlin.Unit;

/**
 * All working state lives in these fields. A copy made by create shares the captured objects but
 * gets its own label starting at 0.
 */
public final class SwitchAccountsOnboardingCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Is 0 before a branch's first suspending call. It is set to 1 (or 2 in one animation path)
     * just before that call, so a resumed invokeSuspend takes the result-handling path instead of
     * starting over.
     */
    public int label;
    /**
     * Selects the branch in both create and invokeSuspend. Values 0 to 7 pick specific tasks, and
     * any other value runs the image retry branch.
     */
    public final int type;
    /**
     * Per-branch input. It holds the account record in types 0, 1, 3 and 4, the login callback in
     * type 2, the animator in type 5, the settings request in type 7 and the image loader in the
     * default branch.
     */
    public final Object argument;
    /**
     * The object the branch acts on. It is the view model in types 0 to 4, the first float state
     * in type 5, the chat controller in type 6, the settings service in type 7 and the image URI
     * in the default branch.
     */
    public final Object receiver;
    /**
     * Branch option. It marks a retry in the failure logging of types 0, 1, 3 and 4 and picks the
     * logged event name in type 2. In type 5 it chooses the plain or spec-driven animation. In the
     * default branch it seeds the busy and idle flags and decides whether the raw-image fallback
     * is tried.
     */
    public final boolean flag;
    /**
     * Holds the Activity or Context in the login and image branches, the float pair in type 5 and
     * the settings target in type 7.
     */
    public final Object host;
    /**
     * Not final because type 7 fills it after construction and clears it before fetching. It holds
     * the login callback in types 0, 1, 3 and 4, the onboarding state in type 2, the second float
     * state in type 5 and the retry state in the default branch.
     */
    public Object extra;

    /**
     * Builds only the settings-fetch task (type 7). extra is left unset here and is assigned by
     * create.
     */
    public SwitchAccountsOnboardingCoroutine(SettingsTarget settingsTarget, SettingsRequest settingsRequest, Settings2Service settings2Service, CoroutineContinuation continuation, boolean z) {
        super(2, continuation);
        type = 7;
        argument = settingsRequest;
        receiver = settings2Service;
        flag = z;
        host = settingsTarget;
    }

    /**
     * General constructor used for every type, including the copies made by create. Note that host
     * comes first and argument second here, a different order from the type 7 constructor.
     */
    public SwitchAccountsOnboardingCoroutine(Object host, Object argument, Object receiver, Object extra, CoroutineContinuation continuation, int type, boolean flag) {
        super(2, continuation);
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
        this.host = host;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * Returns a fresh instance carrying this one's captured objects and the new continuation, so
     * each run keeps its own label. Only type 7 keeps the incoming value, storing it in extra;
     * every other type ignores it.
     */
    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        switch (type) {
            case 0:
                return new SwitchAccountsOnboardingCoroutine(this.host, this.argument, this.receiver, this.extra, continuation, 0, this.flag);
            case 1:
                return new SwitchAccountsOnboardingCoroutine(this.host, this.argument, this.receiver, this.extra, continuation, 1, this.flag);
            case 2:
                return new SwitchAccountsOnboardingCoroutine(this.host, this.argument, this.receiver, this.extra, continuation, 2, this.flag);
            case 3:
                return new SwitchAccountsOnboardingCoroutine(this.host, this.argument, this.receiver, this.extra, continuation, 3, this.flag);
            case 4:
                return new SwitchAccountsOnboardingCoroutine(this.host, this.argument, this.receiver, this.extra, continuation, 4, this.flag);
            case 5:
                return new SwitchAccountsOnboardingCoroutine(this.host, this.argument, this.receiver, this.extra, continuation, 5, this.flag);
            case 6:
                return new SwitchAccountsOnboardingCoroutine(this.host, this.argument, this.receiver, this.extra, continuation, 6, this.flag);
            case 7:
                // Type 7 goes through its dedicated constructor, which takes no extra, so the
                // incoming value is assigned right after construction.
                SwitchAccountsOnboardingCoroutine switchAccountsOnboardingCoroutine = new SwitchAccountsOnboardingCoroutine((SettingsTarget) this.host, (SettingsRequest) this.argument, (Settings2Service) this.receiver, continuation, this.flag);
                switchAccountsOnboardingCoroutine.extra = value;
                return switchAccountsOnboardingCoroutine;
            default:
                // Any unknown type is copied as type 8, which invokeSuspend also routes to its
                // default image retry branch.
                return new SwitchAccountsOnboardingCoroutine(this.host, this.argument, this.receiver, this.extra, continuation, 8, this.flag);
        }
    }

    /**
     * Starts one run. The helper returns an instance of this class for the given continuation and
     * value, and that instance's body runs at once with Unit as its first result.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SwitchAccountsOnboardingCoroutine) CollectionUtils4.createCoroutine(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Entered once with label 0. Branches that suspended are entered again with label set and
     * result holding the awaited value. Both paths call throwOnFailure first, so a failed result
     * is rethrown before any state is touched. The method returns the suspended marker whenever an
     * awaited call suspends; otherwise it returns Unit, except in type 7, which returns the
     * fetched response.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Compared by identity with each suspending call's return value, to tell a suspension
        // apart from a finished result.
        Object suspended = CoroutineStatus.COROUTINE_SUSPENDED;
        switch (this.type) {
            // Switches to a saved account through the combined SSO flow for the logged-out view
            // model. It shows loading, logs the start, runs switchProfile, and on any non-success
            // result logs the failure and shows an error state.
            case 0: {
                Object outcome = result;
                // On resume, outcome keeps the switchProfile result delivered through result, and
                // execution jumps to the success check.
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    LoggedOutSwitchAccountsViewModel viewModel = (LoggedOutSwitchAccountsViewModel) this.receiver;
                    AtomicState stateFlow = viewModel.stateFlow;
                    Object value;
                    // Each time accept returns false, this re-reads the current state and rebuilds
                    // the loading copy from that fresh value.
                    while (!stateFlow.accept(value = stateFlow.getValue(), LoggedOutState.loading((LoggedOutState) value))) {}
                    LoginFlow loginFlow = LoginFlow.FB_IG_HL_SSO;
                    AccountInfo accountInfo = (AccountInfo) this.argument;
                    String username = accountInfo.username;
                    Boolean isPrimary = accountInfo.isPrimary;
                    Boolean linked = AccountInfo.isLinked(accountInfo);
                    Boolean isSecondary = accountInfo.isSecondary;
                    Boolean fromSwitcher = Boolean.TRUE;
                    // Logs the start before the login call. The user id is passed as null here,
                    // whereas the IG branch passes the parsed id.
                    LoggedOutSwitchAccountsViewModel.logSwitchStart(loginFlow, viewModel, isPrimary, linked, isSecondary, fromSwitcher, null, null, username);
                    OnboardingUtils onboardingUtils = OnboardingUtils.INSTANCE;
                    AnalyticsLogger9 deviceConfig = viewModel.deviceConfig;
                    AnalyticsLogger10 moduleInfo = viewModel.moduleInfo;
                    onboardingUtils.logOnboarding(accountInfo.id, moduleInfo, deviceConfig, fromSwitcher, linked, null, null);
                    LoginUseCase loginUseCase = viewModel.loginUseCase;
                    ImageUrl imageUrl = accountInfo.profileImage;
                    String url;
                    // A missing image URL object and a null URL both become the empty string, so
                    // the login call never receives a null URL.
                    if (imageUrl == null || (url = imageUrl.getUrl()) == null) {
                        url = "";
                    }
                    String authToken = accountInfo.authToken;
                    // Unlike the IG branch, a null auth token here ends the coroutine with an
                    // exception instead of setting a failed state.
                    if (authToken == null) {
                        throw ViewUtils.newNullPointer();
                    }
                    String refreshToken = accountInfo.refreshToken;
                    String userId = accountInfo.userId;
                    int step = LoggedOutState.stepOf(viewModel.currentStep);
                    Long lastLogin = accountInfo.lastLogin;
                    Activity activity = (Activity) this.host;
                    SuspendFunction2 callback = (SuspendFunction2) this.extra;
                    // Set before the call so that, if it suspends, the resumed run skips to the
                    // result check below.
                    this.label = 1;
                    outcome = loginUseCase.switchProfile(activity, moduleInfo, isPrimary, linked, isSecondary, lastLogin, username, url, authToken, refreshToken, userId, "switch_profiles", this, callback, step);
                    // If switchProfile finished without suspending, outcome already holds its
                    // result and falls through to the same check a resumed run uses.
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                // Any result other than ResultSuccess2 counts as a failure. A success leaves the
                // view model state untouched in this branch.
                if (!(outcome instanceof ResultSuccess2)) {
                    LoggedOutSwitchAccountsViewModel viewModel = (LoggedOutSwitchAccountsViewModel) this.receiver;
                    AccountInfo accountInfo = (AccountInfo) this.argument;
                    // The retry flag picks between two constants. A nonzero int value selects the
                    // onboarding_retry_failed reason, and zero selects onboarding_failed.
                    Number retry = this.flag ? Constants2.FLAG_ON : Constants2.FLAG_OFF;
                    Long parsedUserId = AccountInfo.parsedUserId(accountInfo);
                    String username = accountInfo.username;
                    String reason = retry.intValue() != 0 ? "onboarding_retry_failed" : "onboarding_failed";
                    LoggedOutSwitchAccountsViewModel.logSwitchFailure(LoginFlow.FB_IG_HL_SSO, viewModel, accountInfo.isPrimary, AccountInfo.isLinked(accountInfo), accountInfo.isSecondary, CollectionUtils4.boxedFlag(), parsedUserId, null, username, reason);
                    AtomicState stateFlow = viewModel.stateFlow;
                    Object value;
                    // A config check decides the error UI. When the check is off, the state
                    // becomes the generic failed state. When it is on, the account is kept in
                    // pendingAccount and an error content of four empty strings is attached
                    // instead.
                    if (!CollectionUtils4.isFeatureEnabled(ConfigStore.getInstance(), 2324162827142592422L)) {
                        while (!stateFlow.accept(value = stateFlow.getValue(), LoggedOutState.failed((LoggedOutState) value))) {}
                    } else {
                        // Stored before the state update below, so the account is already set when
                        // the new state is published.
                        viewModel.pendingAccount = accountInfo;
                        while (!stateFlow.accept(value = stateFlow.getValue(), LoggedOutState.withErrorContent(new ErrorContent("", "", "", ""), (LoggedOutState) value))) {}
                    }
                }
                return Unit.INSTANCE;
            }
            // Same switch through the IG SSO flow, using switchProfileById. It differs from type 0
            // in three ways: it passes isNew where type 0 passes the linked flag, it logs the
            // parsed user id, and it handles a missing auth token by logging failures and setting
            // a failed state.
            case 1: {
                Object outcome = result;
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    LoggedOutSwitchAccountsViewModel viewModel = (LoggedOutSwitchAccountsViewModel) this.receiver;
                    AtomicState stateFlow = viewModel.stateFlow;
                    Object value;
                    while (!stateFlow.accept(value = stateFlow.getValue(), LoggedOutState.loading((LoggedOutState) value))) {}
                    LoginFlow loginFlow = LoginFlow.IG_SSO;
                    AccountInfo accountInfo = (AccountInfo) this.argument;
                    String username = accountInfo.username;
                    String userId = accountInfo.userId;
                    // Parsed once for the start log. The null-token path parses it again for its
                    // failure log.
                    Long parsedUserId = NumberParser.parseLong(userId);
                    Boolean isPrimary = accountInfo.isPrimary;
                    Boolean isNew = Boolean.valueOf(accountInfo.isNew);
                    Boolean isSecondary = accountInfo.isSecondary;
                    Boolean fromSwitcher = Boolean.TRUE;
                    LoggedOutSwitchAccountsViewModel.logSwitchStart(loginFlow, viewModel, isPrimary, isNew, isSecondary, fromSwitcher, parsedUserId, null, username);
                    String authToken = accountInfo.authToken;
                    OnboardingUtils onboardingUtils = OnboardingUtils.INSTANCE;
                    AnalyticsLogger9 deviceConfig = viewModel.deviceConfig;
                    AnalyticsLogger10 moduleInfo = viewModel.moduleInfo;
                    // A null token ends the task before any login call. Onboarding and switch
                    // failures are logged, the state moves to failed, and Unit is returned while
                    // label is still 0.
                    if (authToken == null) {
                        onboardingUtils.logOnboardingFailure(accountInfo.id, moduleInfo, deviceConfig, isNew, isSecondary, "onboarding_fail_null_auth_token");
                        LoggedOutSwitchAccountsViewModel.logSwitchFailure(loginFlow, viewModel, isPrimary, isNew, isSecondary, fromSwitcher, NumberParser.parseLong(userId), null, username, "Null authorization token");
                        Object failedValue;
                        while (!stateFlow.accept(failedValue = stateFlow.getValue(), LoggedOutState.failed((LoggedOutState) failedValue))) {}
                        return Unit.INSTANCE;
                    }
                    Long lastLogin = accountInfo.lastLogin;
                    // Unlike type 0, this passes lastLogin to the onboarding log.
                    onboardingUtils.logOnboarding(accountInfo.id, moduleInfo, deviceConfig, fromSwitcher, isNew, null, lastLogin);
                    LoginUseCase loginUseCase = viewModel.loginUseCase;
                    ImageUrl imageUrl = accountInfo.profileImage;
                    String url;
                    if (imageUrl == null || (url = imageUrl.getUrl()) == null) {
                        url = "";
                    }
                    String refreshToken = accountInfo.refreshToken;
                    int step = LoggedOutState.stepOf(viewModel.currentStep);
                    Activity activity = (Activity) this.host;
                    SuspendFunction2 callback = (SuspendFunction2) this.extra;
                    this.label = 1;
                    // The argument order differs from switchProfile: the source tag comes before
                    // userId here.
                    outcome = loginUseCase.switchProfileById(activity, moduleInfo, isPrimary, isNew, isSecondary, lastLogin, username, url, authToken, refreshToken, "switch_profiles", userId, this, callback, step);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                // Failure handling mirrors type 0 but is logged under the IG_SSO flow.
                if (!(outcome instanceof ResultSuccess2)) {
                    LoggedOutSwitchAccountsViewModel viewModel = (LoggedOutSwitchAccountsViewModel) this.receiver;
                    AccountInfo accountInfo = (AccountInfo) this.argument;
                    Number retry = this.flag ? Constants2.FLAG_ON : Constants2.FLAG_OFF;
                    Long parsedUserId = AccountInfo.parsedUserId(accountInfo);
                    String username = accountInfo.username;
                    String reason = retry.intValue() != 0 ? "onboarding_retry_failed" : "onboarding_failed";
                    LoggedOutSwitchAccountsViewModel.logSwitchFailure(LoginFlow.IG_SSO, viewModel, accountInfo.isPrimary, AccountInfo.isLinked(accountInfo), accountInfo.isSecondary, CollectionUtils4.boxedFlag(), parsedUserId, null, username, reason);
                    AtomicState stateFlow = viewModel.stateFlow;
                    Object value;
                    if (!CollectionUtils4.isFeatureEnabled(ConfigStore.getInstance(), 2324162827142592422L)) {
                        while (!stateFlow.accept(value = stateFlow.getValue(), LoggedOutState.failed((LoggedOutState) value))) {}
                    } else {
                        viewModel.pendingAccount = accountInfo;
                        while (!stateFlow.accept(value = stateFlow.getValue(), LoggedOutState.withErrorContent(new ErrorContent("", "", "", ""), (LoggedOutState) value))) {}
                    }
                }
                return Unit.INSTANCE;
            }
            // Completes onboarding from the splash screen with the FB_NHL_SSO flow. It marks the
            // view model busy, logs an event, and logs in using saved repository values plus the
            // optional onboarding state. It then shows a toast on success or records the API error
            // in the UI state.
            case 2: {
                Object outcome = result;
                // Used only after the login call, as the toast name when the onboarding state or
                // its display name is null.
                String displayName = "";
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    SplashOnboardingViewModel viewModel = (SplashOnboardingViewModel) this.receiver;
                    SplashOnboardingViewModel.updateStatus(viewModel, Constants2.FLAG_ON);
                    // flag chooses the event: ac_disclosures_accept when set, create_profile
                    // otherwise.
                    viewModel.logEvent(this.flag ? "ac_disclosures_accept" : "create_profile");
                    LoginUseCase loginUseCase = viewModel.loginUseCase;
                    AnalyticsLogger10 logger = viewModel.logger;
                    String pendingName = viewModel.pendingName;
                    // Saved repository values may be null; the login call gets empty strings in
                    // their place.
                    String savedAccountId = LoggedOutOnboardingRepository.savedAccountId;
                    if (savedAccountId == null) {
                        savedAccountId = "";
                    }
                    String savedSessionKey = LoggedOutOnboardingRepository.savedSessionKey;
                    if (savedSessionKey == null) {
                        savedSessionKey = "";
                    }
                    // extra may be null, and then the defaults are: not signup, guest allowed, and
                    // an empty token and display name. Example: a state with isSignup true,
                    // allowGuest false and a null token yields true, false and the empty string.
                    OnboardingState onboardingState = (OnboardingState) this.extra;
                    boolean isSignup = false;
                    boolean allowGuest = true;
                    String authToken = "";
                    if (onboardingState != null) {
                        isSignup = onboardingState.isSignup;
                        allowGuest = onboardingState.allowGuest;
                        String stateToken = onboardingState.authToken;
                        if (stateToken != null) {
                            authToken = stateToken;
                        }
                    }
                    String stateDisplayName = onboardingState != null ? onboardingState.displayName : "";
                    if (stateDisplayName == null) {
                        stateDisplayName = "";
                    }
                    Long lastLoginTime = LoggedOutOnboardingRepository.lastLoginTime;
                    Boolean isPrimaryAccount = LoggedOutOnboardingRepository.isPrimaryAccount;
                    Boolean isLinkedAccount = LoggedOutOnboardingRepository.isLinkedAccount;
                    Boolean isSecondaryAccount = LoggedOutOnboardingRepository.isSecondaryAccount;
                    Activity activity = (Activity) this.host;
                    // In this branch the login callback travels in argument, because extra already
                    // holds the onboarding state.
                    SuspendFunction2 callback = (SuspendFunction2) this.argument;
                    this.label = 1;
                    outcome = loginUseCase.loginFromSplash(activity, LoginFlow.FB_NHL_SSO, logger, isPrimaryAccount, isLinkedAccount, isSecondaryAccount, lastLoginTime, pendingName, savedAccountId, stateDisplayName, authToken, savedSessionKey, "splash", this, callback, isSignup, allowGuest, false);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                // On both the direct and resumed paths the result has two handled shapes, success
                // and ApiError2. Any other shape is thrown through the helper's illegal-state
                // error.
                ResultMarker resultMarker = (ResultMarker) outcome;
                if (resultMarker instanceof ResultSuccess2) {
                    // host must be a Context here for the toast.
                    OnboardingToast onboardingToast = new OnboardingToast((Context) this.host);
                    OnboardingState onboardingState = (OnboardingState) this.extra;
                    if (onboardingState != null) {
                        String stateDisplayName = onboardingState.displayName;
                        if (stateDisplayName != null) {
                            displayName = stateDisplayName;
                        }
                    }
                    onboardingToast.show(displayName, System.currentTimeMillis());
                    AnalyticsLogger8.logEvent(StringTable.lookup(314));
                    // Status moves from FLAG_ON at the start of the branch to STATE_SUCCEEDED
                    // here, or to STATE_FAILED on an API error.
                    SplashOnboardingViewModel.updateStatus((SplashOnboardingViewModel) this.receiver, Constants2.STATE_SUCCEEDED);
                    return Unit.INSTANCE;
                }
                if (!(resultMarker instanceof ApiError2)) {
                    throw CollectionUtils4.newIllegalState();
                }
                AnalyticsLogger8.logger.logWithExtras("onboarding_api_failed", null);
                SplashOnboardingViewModel viewModel = (SplashOnboardingViewModel) this.receiver;
                SplashOnboardingViewModel.updateStatus(viewModel, Constants2.STATE_FAILED);
                // The error payload is cast to OnboardingError. The copied UI state keeps flow
                // state, step, both codes and extras, and replaces only the error.
                OnboardingError onboardingError = (OnboardingError) ((ApiError2) resultMarker).error;
                AtomicState uiState = viewModel.state;
                Object value;
                OnboardingUiState onboardingUiState;
                // Re-reads the state and rebuilds the copy from the fresh value until accept
                // returns true.
                do {
                    value = uiState.getValue();
                    onboardingUiState = (OnboardingUiState) value;
                } while (!uiState.accept(value, OnboardingUiState.copyWith(onboardingError, onboardingUiState.flowState, onboardingUiState.step, onboardingUiState.primaryCode, onboardingUiState.secondaryCode, onboardingUiState.extras)));
                return Unit.INSTANCE;
            }
            // Type 0 repeated for SwitchAccountsViewModel. Loading is set through tryLoading, the
            // start log is a static call while the failure log is an instance call, and the step
            // comes from SwitchAccountsState.stepOf.
            case 3: {
                Object outcome = result;
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    SwitchAccountsViewModel viewModel = (SwitchAccountsViewModel) this.receiver;
                    AtomicState stateFlow = viewModel.stateFlow;
                    Object value;
                    // tryLoading receives the state, the raw value and the flow and reports
                    // whether its update went through, so the loop repeats with a fresh read until
                    // it does.
                    do {
                        value = stateFlow.getValue();
                    } while (!SwitchAccountsState.tryLoading((SwitchAccountsState) value, value, stateFlow));
                    LoginFlow loginFlow = LoginFlow.FB_IG_HL_SSO;
                    AccountInfo accountInfo = (AccountInfo) this.argument;
                    String username = accountInfo.username;
                    Boolean isPrimary = accountInfo.isPrimary;
                    Boolean linked = AccountInfo.isLinked(accountInfo);
                    Boolean isSecondary = accountInfo.isSecondary;
                    Boolean fromSwitcher = Boolean.TRUE;
                    SwitchAccountsViewModel.logSwitchStart(loginFlow, viewModel, isPrimary, linked, isSecondary, fromSwitcher, null, null, username);
                    OnboardingUtils onboardingUtils = OnboardingUtils.INSTANCE;
                    AnalyticsLogger9 deviceConfig = viewModel.deviceConfig;
                    AnalyticsLogger10 logger = viewModel.logger;
                    onboardingUtils.logOnboarding(accountInfo.id, logger, deviceConfig, fromSwitcher, linked, null, null);
                    LoginUseCase loginUseCase = viewModel.loginUseCase;
                    ImageUrl imageUrl = accountInfo.profileImage;
                    String url;
                    if (imageUrl == null || (url = imageUrl.getUrl()) == null) {
                        url = "";
                    }
                    String authToken = accountInfo.authToken;
                    // As in type 0, a null token here throws instead of setting a failed state.
                    if (authToken == null) {
                        throw ViewUtils.newNullPointer();
                    }
                    String refreshToken = accountInfo.refreshToken;
                    String userId = accountInfo.userId;
                    int step = SwitchAccountsState.stepOf(viewModel.currentStep);
                    Long lastLogin = accountInfo.lastLogin;
                    Activity activity = (Activity) this.host;
                    SuspendFunction2 callback = (SuspendFunction2) this.extra;
                    this.label = 1;
                    outcome = loginUseCase.switchProfile(activity, logger, isPrimary, linked, isSecondary, lastLogin, username, url, authToken, refreshToken, userId, "switch_profiles", this, callback, step);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                // Failure handling matches type 0, but on this view model's state flow.
                if (!(outcome instanceof ResultSuccess2)) {
                    SwitchAccountsViewModel viewModel = (SwitchAccountsViewModel) this.receiver;
                    AccountInfo accountInfo = (AccountInfo) this.argument;
                    Number retry = this.flag ? Constants2.FLAG_ON : Constants2.FLAG_OFF;
                    Long parsedUserId = AccountInfo.parsedUserId(accountInfo);
                    String username = accountInfo.username;
                    String reason = retry.intValue() != 0 ? "onboarding_retry_failed" : "onboarding_failed";
                    viewModel.logSwitchFailure(LoginFlow.FB_IG_HL_SSO, accountInfo.isPrimary, AccountInfo.isLinked(accountInfo), accountInfo.isSecondary, CollectionUtils4.boxedFlag(), parsedUserId, null, username, reason);
                    AtomicState stateFlow = viewModel.stateFlow;
                    Object value;
                    if (!CollectionUtils4.isFeatureEnabled(ConfigStore.getInstance(), 2324162827142592422L)) {
                        while (!stateFlow.accept(value = stateFlow.getValue(), SwitchAccountsState.failed((SwitchAccountsState) value))) {}
                    } else {
                        viewModel.pendingAccount = accountInfo;
                        while (!stateFlow.accept(value = stateFlow.getValue(), SwitchAccountsState.withErrorContent(new ErrorContent("", "", "", ""), (SwitchAccountsState) value))) {}
                    }
                }
                return Unit.INSTANCE;
            }
            // Type 1 repeated for SwitchAccountsViewModel, including the null-token early exit
            // that logs both failures and sets the failed state.
            case 4: {
                Object outcome = result;
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    SwitchAccountsViewModel viewModel = (SwitchAccountsViewModel) this.receiver;
                    AtomicState stateFlow = viewModel.stateFlow;
                    Object value;
                    do {
                        value = stateFlow.getValue();
                    } while (!SwitchAccountsState.tryLoading((SwitchAccountsState) value, value, stateFlow));
                    LoginFlow loginFlow = LoginFlow.IG_SSO;
                    AccountInfo accountInfo = (AccountInfo) this.argument;
                    String username = accountInfo.username;
                    String userId = accountInfo.userId;
                    Long parsedUserId = NumberParser.parseLong(userId);
                    Boolean isPrimary = accountInfo.isPrimary;
                    Boolean isNew = Boolean.valueOf(accountInfo.isNew);
                    Boolean isSecondary = accountInfo.isSecondary;
                    Boolean fromSwitcher = Boolean.TRUE;
                    SwitchAccountsViewModel.logSwitchStart(loginFlow, viewModel, isPrimary, isNew, isSecondary, fromSwitcher, parsedUserId, null, username);
                    String authToken = accountInfo.authToken;
                    OnboardingUtils onboardingUtils = OnboardingUtils.INSTANCE;
                    AnalyticsLogger9 deviceConfig = viewModel.deviceConfig;
                    AnalyticsLogger10 logger = viewModel.logger;
                    // Returns before any login call, with label still 0.
                    if (authToken == null) {
                        onboardingUtils.logOnboardingFailure(accountInfo.id, logger, deviceConfig, isNew, isSecondary, "onboarding_fail_null_auth_token");
                        viewModel.logSwitchFailure(loginFlow, isPrimary, isNew, isSecondary, fromSwitcher, NumberParser.parseLong(userId), null, username, "Null authorization token");
                        Object failedValue;
                        while (!stateFlow.accept(failedValue = stateFlow.getValue(), SwitchAccountsState.failed((SwitchAccountsState) failedValue))) {}
                        return Unit.INSTANCE;
                    }
                    Long lastLogin = accountInfo.lastLogin;
                    onboardingUtils.logOnboarding(accountInfo.id, logger, deviceConfig, fromSwitcher, isNew, null, lastLogin);
                    LoginUseCase loginUseCase = viewModel.loginUseCase;
                    ImageUrl imageUrl = accountInfo.profileImage;
                    String url;
                    if (imageUrl == null || (url = imageUrl.getUrl()) == null) {
                        url = "";
                    }
                    String refreshToken = accountInfo.refreshToken;
                    int step = SwitchAccountsState.stepOf(viewModel.currentStep);
                    Activity activity = (Activity) this.host;
                    SuspendFunction2 callback = (SuspendFunction2) this.extra;
                    this.label = 1;
                    outcome = loginUseCase.switchProfileById(activity, logger, isPrimary, isNew, isSecondary, lastLogin, username, url, authToken, refreshToken, "switch_profiles", userId, this, callback, step);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                // Failure handling matches type 1, logged under IG_SSO on this view model.
                if (!(outcome instanceof ResultSuccess2)) {
                    SwitchAccountsViewModel viewModel = (SwitchAccountsViewModel) this.receiver;
                    AccountInfo accountInfo = (AccountInfo) this.argument;
                    Number retry = this.flag ? Constants2.FLAG_ON : Constants2.FLAG_OFF;
                    Long parsedUserId = AccountInfo.parsedUserId(accountInfo);
                    String username = accountInfo.username;
                    String reason = retry.intValue() != 0 ? "onboarding_retry_failed" : "onboarding_failed";
                    viewModel.logSwitchFailure(LoginFlow.IG_SSO, accountInfo.isPrimary, AccountInfo.isLinked(accountInfo), accountInfo.isSecondary, CollectionUtils4.boxedFlag(), parsedUserId, null, username, reason);
                    AtomicState stateFlow = viewModel.stateFlow;
                    Object value;
                    if (!CollectionUtils4.isFeatureEnabled(ConfigStore.getInstance(), 2324162827142592422L)) {
                        while (!stateFlow.accept(value = stateFlow.getValue(), SwitchAccountsState.failed((SwitchAccountsState) value))) {}
                    } else {
                        viewModel.pendingAccount = accountInfo;
                        while (!stateFlow.accept(value = stateFlow.getValue(), SwitchAccountsState.withErrorContent(new ErrorContent("", "", "", ""), (SwitchAccountsState) value))) {}
                    }
                }
                return Unit.INSTANCE;
            }
            // Animates between two float states. It writes the pair's first value into one state
            // and the second value into the other, then drives the animator toward the second
            // value and waits for it to finish.
            case 5: {
                // A resume from either label 1 or label 2 ends the same way, because both
                // animation paths only need to finish.
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultChecks.throwOnFailure(result);
                MutableState mutableState = (MutableState) this.receiver;
                FloatPair floatPair = (FloatPair) this.host;
                float first = floatPair.first;
                EasingCurve easing = EasingCurves.STANDARD;
                ComposeUtils.setFloatValue(mutableState, first);
                MutableState mutableState2 = (MutableState) this.extra;
                float second = floatPair.second;
                ComposeUtils.setFloatValue(mutableState2, second);
                Animator4 animator = (Animator4) this.argument;
                Object animation;
                // A set flag picks a plain animateValue call. Otherwise a spec built from the
                // default spec with 130 is used. The label values differ only to record which call
                // suspended.
                if (this.flag) {
                    Float boxed = ImageUrlFactory.boxFloat(second);
                    this.label = 1;
                    animation = animator.animateValue(boxed, this);
                } else {
                    Float boxed = ImageUrlFactory.boxFloat(second);
                    AnimationConfig spec = UiHelpers.createSpec(AnimationSpecs.DEFAULT, 130);
                    this.label = 2;
                    animation = Animator4.animateWithSpec(animator, spec, boxed, this);
                }
                if (animation == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Collects the chat controller's state stream with a collector built from the captured
            // objects and the flag.
            case 6: {
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    ChatController chatController = (ChatController) this.receiver;
                    StateStream flow = chatController.stateHolder.flow;
                    HighlightSwipeCollector collector = new HighlightSwipeCollector(1, this.extra, this.argument, chatController, this.host, this.flag);
                    this.label = 1;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached if collect returns without suspending, or on a resume after it. Either
                // way the branch throws instead of returning normally.
                throw ObjectHelpers.newZeroState();
            }
            // Fetches settings from the network for a request whose source must be a
            // RemoteSettingsSource; any other source throws before the fetch.
            case 7: {
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(result);
                    // On resume, result is the fetch response, and it is returned as the
                    // coroutine's value rather than Unit.
                    return result;
                }
                ResultChecks.throwOnFailure(result);
                SettingsSource settingsSource = ((SettingsRequest) this.argument).holder.source;
                if (!(settingsSource instanceof RemoteSettingsSource)) {
                    throw ViewUtils.newIllegalState();
                }
                SettingsNetworkInteractor settingsNetworkInteractor = ((Settings2Service) this.receiver).interactor;
                SettingsQuery settingsQuery = ((RemoteSettingsSource) settingsSource).query;
                SettingsTarget settingsTarget = (SettingsTarget) this.host;
                // Clears the value that create placed in extra before suspending. The fetch uses
                // only the query, the target and the flag.
                this.extra = null;
                this.label = 1;
                Object response = settingsNetworkInteractor.fetchSettings(settingsQuery, settingsTarget, this, this.flag);
                if (response == suspended) {
                    return suspended;
                }
                return response;
            }
            // Retry logic for a failed image load, run for type 8 and any unknown type. With a
            // URI, it retries through the loader up to three times with preset delays, then may
            // fall back to a raw image. Without a URI, it waits with backoff up to six times. When
            // retries end or the image is gone, it marks the state idle and dismisses through the
            // host.
            default: {
                if (this.label == 0) {
                    ResultChecks.throwOnFailure(result);
                    RetryState retryState = (RetryState) this.extra;
                    // No error means there is nothing to retry, and the branch returns Unit
                    // without touching any flags.
                    Throwable error = (Throwable) retryState.errorFlow.getValue();
                    if (error != null) {
                        Uri uri = (Uri) this.receiver;
                        HttpResponseException2 httpError;
                        if (error instanceof HttpResponseException2) {
                            httpError = (HttpResponseException2) error;
                        } else {
                            httpError = null;
                        }
                        // a 404 on the error, its cause or in its message means the image is gone
                        boolean notFound;
                        // Checks the error itself, then its direct cause, then its message against
                        // a looked-up string. Deeper causes are not inspected.
                        if (httpError == null || httpError.statusCode != 404) {
                            Throwable cause = error.getCause();
                            if (cause instanceof HttpResponseException2 && ((HttpResponseException2) cause).statusCode == 404) {
                                notFound = true;
                            } else {
                                String message = error.getMessage();
                                notFound = message != null && StringUtils2.contains(message, StringLookup4.lookupString(327), false);
                            }
                        } else {
                            notFound = true;
                        }
                        // With a URI present, retries go through the image loader using a fixed
                        // delay table. With no URI, the coroutine itself waits with exponential
                        // backoff.
                        if (uri != null) {
                            // Skipped once exhausted is set, so an error after the raw fallback
                            // goes straight to the give-up path.
                            if (!notFound && !retryState.exhausted) {
                                int attempts = retryState.imageAttempts;
                                long[] delays = RetryDelays.DELAYS_MS;
                                // Attempts 0, 1 and 2 use DELAYS_MS[0] through DELAYS_MS[2], so
                                // the table needs at least three entries. The next failure, with
                                // attempts at 3, marks the state exhausted.
                                if (attempts < 3) {
                                    retryState.imageAttempts = attempts + 1;
                                    long delay = delays[attempts];
                                    // While a scheduled retry is pending, busy mirrors flag and
                                    // idle holds its inverse.
                                    CollectionUtils4.setBooleanState(retryState.busyFlag, this.flag);
                                    CollectionUtils4.setBooleanState(retryState.idleFlag, !this.flag);
                                    HatchIdeaImageLoader loader = (HatchIdeaImageLoader) this.argument;
                                    String baseUrl = ImageUriKt.buildBaseUrl(uri);
                                    // Under the loader's lock, and only while the loader is not
                                    // released, any job already stored for the same base URL is
                                    // cancelled and replaced. This keeps at most one load job per
                                    // base URL in the map.
                                    synchronized (loader.lock) {
                                        if (!loader.released) {
                                            Map jobs = loader.jobs;
                                            JobHelpers.cancelJob(jobs.remove(baseUrl));
                                            jobs.put(baseUrl, ObjectHelpers.startJob(new ImageLoadTask(loader, baseUrl, null, 1, delay), loader.scope));
                                        }
                                    }
                                    // Returns without waiting for the new task, which waits out
                                    // the chosen delay itself.
                                    return Unit.INSTANCE;
                                }
                                retryState.exhausted = true;
                                // Only when flag is set: a URI that can be rewritten to a raw URI
                                // gets one more load. The flags show busy, the error is cleared,
                                // the counter resets to 0 and the raw URL is published. Otherwise
                                // execution falls through to the give-up block.
                                if (this.flag) {
                                    Uri rawUri = ImageUriKt.rewriteThumbnailToRaw(uri);
                                    if (rawUri != null) {
                                        CollectionUtils4.setBooleanState(retryState.busyFlag, true);
                                        CollectionUtils4.setBooleanState(retryState.idleFlag, false);
                                        retryState.errorFlow.publish(null);
                                        retryState.counter.set(0);
                                        String rawUrl = CollectionUtils4.uriToString(rawUri);
                                        retryState.urlFlow.publish(rawUrl);
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                        } else if (!notFound) {
                            int attempts = retryState.backoffAttempts;
                            // At most six attempts. The delays run 2000, 4000, 8000 and 16000 ms,
                            // then 32000 and 64000, which are both capped to 30000 ms.
                            if (attempts < 6) {
                                retryState.backoffAttempts = attempts + 1;
                                // exponential backoff capped at 30 seconds
                                long backoff = 2000L << attempts;
                                long delay = backoff > 30000L ? 30000L : backoff;
                                // With label set to 1, a resumed run takes the tail at the end of
                                // this branch, which repeats the error clear and counter bump
                                // below.
                                this.label = 1;
                                if (DelayHelper.delay(this, delay) == suspended) {
                                    return suspended;
                                }
                                // Runs here only when the delay returned without suspending.
                                retryState.errorFlow.publish(null);
                                int next = retryState.counter.get() + 1;
                                retryState.counter.set(next);
                                return Unit.INSTANCE;
                            }
                        }
                        // Give-up path. It is reached for a 404, for exhausted image retries with
                        // no raw fallback, and for spent backoff attempts. It marks the state idle
                        // and dismisses through the unwrapped host context.
                        CollectionUtils4.setBooleanState(retryState.busyFlag, false);
                        CollectionUtils4.setBooleanState(retryState.idleFlag, true);
                        UiHelpers.dismiss(CollectionUtils4.unwrapContext(this.host));
                    }
                    return Unit.INSTANCE;
                }
                // Resume after the backoff delay. A failed delay is rethrown here; otherwise the
                // error is cleared and the counter advanced by one, so for example 4 becomes 5.
                ResultChecks.throwOnFailure(result);
                RetryState retryState = (RetryState) this.extra;
                retryState.errorFlow.publish(null);
                int next = retryState.counter.get() + 1;
                retryState.counter.set(next);
                return Unit.INSTANCE;
            }
        }
    }
}
