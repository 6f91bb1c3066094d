/*
 * Runs a profile switch for one of two view models. It updates the view model's state flow (to its
 * loading form on the logged-out path), records the requested login state, then calls
 * LoginUseCase.login with the "switch_profiles" source and awaits its result. On ApiSuccess it
 * returns Unit; on ApiError2 it reports the error through the view model and stores it in the
 * state flow; any other result throws. invokeSuspend is a two-step state machine keyed on
 * switchType: 0 runs the setup and the login call, and 1 resumes with the login result. Each
 * state-flow update is retried in a loop until its compare-and-set succeeds.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.barcelona.login.viewmodel.LoggedOutSwitchAccountsViewModel;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.login.viewmodel.SwitchAccountsViewModel;

import kotlin.Unit;

public final class SwitchProfilesContinuation extends SuspendLambda implements SuspendFunction2 {
    /**
     * Resume label: 0 before the login call, and 1 once LoginUseCase.login has been called and its
     * result is in suspendResult.
     */
    public int switchType;
    /**
     * A non-zero value selects the SwitchAccountsViewModel path and zero the
     * LoggedOutSwitchAccountsViewModel path.
     */
    public final int variant;
    /**
     * The Object fields are cast in invokeSuspend: model to the chosen view model, request to
     * LoginFlow, rememberLogin and rememberedFlag to Boolean, activity to Activity and callback to
     * SuspendFunction2; a mismatch fails with ClassCastException.
     */
    public final Object model;
    /**
     * Parsed as a base-10 number for the view model calls, while the raw text is passed to login.
     */
    public final String userIdText;
    public final Object request;
    public final String sessionToken;
    public final Object rememberLogin;
    public final Object activity;
    public final String entryPoint;
    public final String loginMethod;
    public final String loginSource;
    public final String flowId;
    public final Object callback;
    public final String silentMode;
    public final Object rememberedFlag;

    public SwitchProfilesContinuation(Object activity, Object request, Object model, Object rememberLogin, Object rememberedFlag,
                               Object callback, String userIdText, String sessionToken, String entryPoint, String loginMethod,
                               String loginSource, String flowId, String silentMode, Continuation continuation,
                               int variant) {
        super(2, continuation);
        this.variant = variant;
        this.model = model;
        this.userIdText = userIdText;
        this.request = request;
        this.sessionToken = sessionToken;
        this.rememberLogin = rememberLogin;
        this.activity = activity;
        this.entryPoint = entryPoint;
        this.loginMethod = loginMethod;
        this.loginSource = loginSource;
        this.flowId = flowId;
        this.callback = callback;
        this.silentMode = silentMode;
        this.rememberedFlag = rememberedFlag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object modelValue = model;
        String userIdValue = userIdText;
        Object requestValue = request;
        String sessionTokenValue = sessionToken;
        Object rememberLoginValue = rememberLogin;
        Object activityValue = activity;
        String entryPointValue = entryPoint;
        String loginMethodValue = loginMethod;
        String loginSourceValue = loginSource;
        String flowIdValue = flowId;
        Object callbackValue = callback;
        String silentModeValue = silentMode;
        Object rememberedFlagValue = rememberedFlag;
        // invokeSuspend only tests zero against non-zero, so the copy carries 0 or 1.
        int variantFlag = variant != 0 ? 1 : 0;
        return new SwitchProfilesContinuation(activityValue, requestValue, modelValue, rememberLoginValue, rememberedFlagValue,
                callbackValue, userIdValue, sessionTokenValue, entryPointValue, loginMethodValue, loginSourceValue,
                flowIdValue, silentModeValue, continuation, variantFlag);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Binds a fresh instance to the completion and runs it from the start with Unit as the
        // initial result.
        return ((SwitchProfilesContinuation) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        Object result = suspendResult;
        int variantValue = variant;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = switchType;
        // Both stay null and are used only where userIdText or the error state is null.
        Long fallbackId = null;
        String fallbackText = null;
        // A non-zero variant drives the logged-in switcher, zero the logged-out one.
        if (variantValue != 0) {
            if (label != 0) {
                // Resumption: rethrows a failure from login, otherwise suspendResult is its
                // Result4.
                ResultUtils.throwOnFailure(suspendResult);
            } else {
                ResultUtils.throwOnFailure(suspendResult);
                SwitchAccountsViewModel viewModel = (SwitchAccountsViewModel) model;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                Object current;
                Object value;
                // Each attempt reads the flow afresh and retries until
                // ProfileState.compareAndSetState reports success.
                do {
                    current = value = stateFlow.getValue();
                } while (!ProfileState.compareAndSetState((ProfileState) value, current, stateFlow));

                String userId = userIdText;
                // A null userIdText gives a null user id instead of a parse.
                Long parsedUserId = userId != null ? NumberParser.parseNumber(userId, 10) : null;
                LoginFlow loginFlow = (LoginFlow) request;
                String token = sessionToken;
                Boolean remember = (Boolean) rememberLogin;
                Boolean skipFlag = false;
                // Records the attempt in the view model before login starts, with the skip flag
                // false and the parsed id.
                SwitchAccountsViewModel.updateLoginState(loginFlow, viewModel, remember, null, null, skipFlag,
                        parsedUserId, null, token);

                LoginUseCase loginUseCase = viewModel.loginUseCase;
                AnalyticsLogger10 analytics = viewModel.analyticsLogger;
                ActiveAccount account = ActiveAccountResolver.resolve(viewModel.accountSource);
                // With no active account, the numeric id passed to login is null.
                Integer numericId = account != null ? account.numericId : null;
                Activity hostActivity = (Activity) activity;
                String entry = entryPoint;
                String method = loginMethod;
                String source = loginSource;
                String flow = flowId;
                SuspendFunction2 callbackFn = (SuspendFunction2) callback;
                String silent = silentMode;
                Boolean rememberedFlagValue = (Boolean) rememberedFlag;
                // Set before calling login, so that if it suspends, resumption goes straight to
                // result handling instead of repeating the setup.
                switchType = 1;
                result = loginUseCase.login(hostActivity, loginFlow, analytics, remember, skipFlag, rememberedFlagValue,
                        numericId, entry, method, source, flow, userId, silent, "switch_profiles", this, callbackFn);
                if (result == suspended) {
                    return suspended;
                }
            }

            Result4 loginResult = (Result4) result;
            // Only ApiSuccess and ApiError2 are handled; any other Result4 throws through
            // unexpectedResult.
            if (loginResult instanceof ApiSuccess) {
                return Unit.INSTANCE;
            } else if (loginResult instanceof ApiError2) {
                SwitchAccountsViewModel viewModel = (SwitchAccountsViewModel) model;
                LoginFlow loginFlow = (LoginFlow) request;
                String userId = userIdText;
                Long parsedUserId = userId != null ? NumberParser.parseNumber(userId, 10) : fallbackId;
                String token = sessionToken;
                // showError receives the same flow, remember flag, parsed id and token as the
                // earlier updateLoginState call, with false in the flag position.
                viewModel.showError(loginFlow, (Boolean) rememberLogin, null, null, false, parsedUserId, null, token, null);
                MutableStateFlow stateFlow = viewModel.stateFlow;
                Object current;
                ProfileState state;
                do {
                    Object value;
                    current = value = stateFlow.getValue();
                    state = (ProfileState) value;
                } while (!stateFlow.compareAndSet(current, ProfileState.withError((LoginErrorState) ((ApiError2) loginResult).error, state)));
                return Unit.INSTANCE;
            } else {
                throw CollectionUtils4.unexpectedResult();
            }
        } else {
            if (label != 0) {
                ResultUtils.throwOnFailure(suspendResult);
            } else {
                ResultUtils.throwOnFailure(suspendResult);
                // Mirrors the path above, except that the numeric id comes from the view model
                // itself and the error message text is passed on.
                LoggedOutSwitchAccountsViewModel viewModel = (LoggedOutSwitchAccountsViewModel) model;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                Object value;
                // Empty-bodied loop: each attempt reads the current state and tries to replace it
                // with its loading form, retrying if another writer changed it first.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), LoggedOutState.toLoading((LoggedOutState) value))) {
                }

                String userId = userIdText;
                Long parsedUserId = userId != null ? NumberParser.parseNumber(userId, 10) : null;
                LoginFlow loginFlow = (LoginFlow) request;
                String token = sessionToken;
                Boolean remember = (Boolean) rememberLogin;
                Boolean skipFlag = false;
                LoggedOutSwitchAccountsViewModel.updateLoginState(loginFlow, viewModel, remember, null, null, skipFlag,
                        parsedUserId, null, token);

                LoginUseCase loginUseCase = viewModel.loginUseCase;
                AnalyticsLogger10 analytics = viewModel.analyticsLogger;
                // No active-account lookup here; the view model's own numericId goes to login.
                Integer numericId = viewModel.numericId;
                Activity hostActivity = (Activity) activity;
                String entry = entryPoint;
                String method = loginMethod;
                String source = loginSource;
                String flow = flowId;
                SuspendFunction2 callbackFn = (SuspendFunction2) callback;
                String silent = silentMode;
                Boolean rememberedFlagValue = (Boolean) rememberedFlag;
                // As on the other path, the label is set to 1 before the login call, which may
                // suspend.
                switchType = 1;
                result = loginUseCase.login(hostActivity, loginFlow, analytics, remember, skipFlag, rememberedFlagValue,
                        numericId, entry, method, source, flow, userId, silent, "switch_profiles", this, callbackFn);
                if (result == suspended) {
                    return suspended;
                }
            }

            Result4 loginResult = (Result4) result;
            if (loginResult instanceof ApiSuccess) {
                return Unit.INSTANCE;
            } else if (loginResult instanceof ApiError2) {
                LoggedOutSwitchAccountsViewModel viewModel = (LoggedOutSwitchAccountsViewModel) model;
                LoginFlow loginFlow = (LoginFlow) request;
                String userId = userIdText;
                Long parsedUserId = userId != null ? NumberParser.parseNumber(userId, 10) : null;
                String token = sessionToken;
                LoginErrorState errorState = (LoginErrorState) ((ApiError2) loginResult).error;
                // A null error state gives null text, while errorState itself is still passed to
                // withError below.
                String errorText = errorState != null ? errorState.getMessage() : fallbackText;
                LoggedOutSwitchAccountsViewModel.showErrorState(loginFlow, viewModel, (Boolean) rememberLogin, null, null,
                        false, parsedUserId, null, token, errorText);
                MutableStateFlow stateFlow = viewModel.stateFlow;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        LoggedOutState.withError(errorState, (LoggedOutState) value))) {
                }
                return Unit.INSTANCE;
            } else {
                // Any result other than ApiSuccess or ApiError2 throws.
                throw CollectionUtils4.unexpectedResult();
            }
        }
    }
}
