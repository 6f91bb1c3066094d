/*
 * Performs an account-switch login for one of two view model classes, selected by mode: nonzero
 * uses SwitchAccountsViewModel and 0 uses LoggedOutSwitchAccountsViewModel. Each path first
 * updates the view model's state in a retry loop, logs the attempt, and then suspends once inside
 * the login use case with the fixed source "switch_profiles". After resuming, a success result
 * leaves everything as it is. An error result is written into the state and passed to the view
 * model's error handler, and any other result type throws. Locals do not survive the suspension,
 * so the second half reads everything it needs again from the fields.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.barcelona.login.viewmodel.LoggedOutSwitchAccountsViewModel;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.login.viewmodel.SwitchAccountsViewModel;

import kotlin.Unit;

// Runs the switch-accounts login with the chosen account after updating the view model
// state; an error result is stored in the state and handed to the view model.
public final class SwitchAccountsContinuation extends SuspendLambda2 implements SuspendFunction2 {

    public int label;
    public final Object viewModel;    // SwitchAccountsViewModel (mode 1) or LoggedOutSwitchAccountsViewModel (mode 0)
    public final Object activity;      // Activity passed to the login
    public final Object rememberFlag;     // Boolean
    public final Object saveFlag;   // Boolean
    public final Object autoLoginFlag;      // Boolean
    public final Object userIdValue;       // Long
    public final Object continuation;          // suspend callback passed to the login
    public final String token;              // nothing happens when null
    public final String loginTime;           // parsed as a decimal Long (nullable)
    public final String username;            // nullable
    public final String deviceId;
    public final String sessionId;
    public final String source;              // nullable
    public final int mode;

    /**
     * The argument order differs from the field order. The first argument is the activity and the
     * second the view model. The six strings fill token, loginTime, username, deviceId, sessionId
     * and source, in that order.
     */
    public SwitchAccountsContinuation(Object obj, Object view, Object remember, Object save, Object autoLogin,
                               Object userIdObj, Object callbackObj, String str, String str2, String str3,
                               String str4, String str5, String str6, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.token = str;
        this.viewModel = view;
        this.loginTime = str2;
        this.username = str3;
        this.rememberFlag = remember;
        this.saveFlag = save;
        this.autoLoginFlag = autoLogin;
        this.userIdValue = userIdObj;
        this.activity = obj;
        this.deviceId = str4;
        this.sessionId = str5;
        this.continuation = callbackObj;
        this.source = str6;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SwitchAccountsContinuation pkVar;
        int i = this.mode;
        String str = this.token;
        Object typeName = this.viewModel;
        String str2 = this.loginTime;
        String str3 = this.username;
        Object iterator = this.rememberFlag;
        Object nameInfo = this.saveFlag;
        Object stackTraceElements = this.autoLoginFlag;
        Object threadRef = this.userIdValue;
        Object dependencies = this.activity;
        String resultList = this.deviceId;
        String targetClass = this.sessionId;
        Object methodName = this.continuation;
        String key = this.source;
        // Both branches build the same instance from the same fields; only the mode differs, so
        // any nonzero mode becomes 1. The obj argument is not used.
        if (i != 0) {
            int i2 = 1;
            pkVar = new SwitchAccountsContinuation(dependencies, typeName, iterator, nameInfo, stackTraceElements, threadRef, methodName, str, str2, str3, resultList, targetClass, key, continuation, i2);
        } else {
            int i3 = 0;
            pkVar = new SwitchAccountsContinuation(dependencies, typeName, iterator, nameInfo, stackTraceElements, threadRef, methodName, str, str2, str3, resultList, targetClass, key, continuation, i3);
        }
        return pkVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Takes the instance returned by ComposerUtils.createContinuation, casts it to this class,
        // and runs it from the start with Unit.
        return ((SwitchAccountsContinuation) ComposerUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object login = result;
        int i = this.mode;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = this.label;
        if (i != 0) {
            // Label 1: the login result arrives as result and is already held in login, so control
            // drops through to the result handling below.
            if (i1 != 0) {
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                String tokenValue = this.token;
                if (tokenValue == null) {
                    return Unit.INSTANCE;
                }
                SwitchAccountsViewModel switchAccountsViewModel = (SwitchAccountsViewModel) this.viewModel;
                StateCell state = switchAccountsViewModel.state;
                Object current;
                ProfileState profileState;
                Long noValue;
                // The loop rereads the state until ProfileState.tryUpdate reports success. A
                // concurrent change to the state makes it retry with the newer value.
                do {
                    Object value;
                    current = value = state.getValue();
                    profileState = (ProfileState) value;
                    noValue = null;
                } while (!ProfileState.tryUpdate(profileState, current, state));
                LoginFlow loginFlow = LoginFlow.IG_SSO;
                String loginTimeValue = this.loginTime;
                // loginTime is parsed in base 10 only for logging, and a null string gives null.
                // The login call still receives the raw string.
                Long parsedLoginTime = loginTimeValue != null ? NumberParser.parseLong(loginTimeValue, 10) : noValue;
                String usernameValue = this.username;
                // The flag and id fields are cast to Boolean and Long here. A field holding
                // another type throws a ClassCastException before anything is logged.
                Boolean rememberMe = (Boolean) this.rememberFlag;
                Boolean saveLogin = (Boolean) this.saveFlag;
                Boolean enableAutoLogin = (Boolean) this.autoLoginFlag;
                Long userId = (Long) this.userIdValue;
                // The same false value fills one flag position in both the log call and the login
                // call.
                Boolean notSet = false;
                SwitchAccountsViewModel.logSwitchAccounts(loginFlow, switchAccountsViewModel, rememberMe, saveLogin, enableAutoLogin, notSet, parsedLoginTime, userId, usernameValue);
                LoginUseCase loginUseCase = switchAccountsViewModel.loginUseCase;
                LoginAnalytics analytics = switchAccountsViewModel.analytics;
                // The account user id passed to login comes from the active account in the account
                // store, or is null when there is none.
                ActiveAccount activeAccount = ActiveAccountResolver.resolve(switchAccountsViewModel.accountStore);
                Integer accountUserId = activeAccount != null ? activeAccount.userId : null;
                Activity activityRef = (Activity) this.activity;
                String deviceIdValue = this.deviceId;
                String sessionIdValue = this.sessionId;
                SuspendFunction2 callback = (SuspendFunction2) this.continuation;
                String sourceValue = this.source;
                // Label 1 is set before calling login, so that if login suspends, the next
                // invokeSuspend resumes at the result handling.
                this.label = 1;
                login = loginUseCase.login(activityRef, analytics, rememberMe, notSet, saveLogin, enableAutoLogin, accountUserId, userId,
                        deviceIdValue, sessionIdValue, loginTimeValue, tokenValue, sourceValue, "switch_profiles", this, callback, false);
                if (login == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ApiResult apiResult = (ApiResult) login;
            // ApiSuccess needs no further work here. Only ApiError2 is handled, and any other
            // ApiResult type throws.
            if (!(apiResult instanceof ApiSuccess)) {
                if (!(apiResult instanceof ApiError2)) {
                    throw ComposerUtils.unexpectedResultException();
                }
                SwitchAccountsViewModel switchAccountsViewModel = (SwitchAccountsViewModel) this.viewModel;
                StateCell state = switchAccountsViewModel.state;
                Object current;
                ProfileState profileState;
                LoginErrorState errorState;
                Long noValue;
                do {
                    Object value;
                    current = value = state.getValue();
                    profileState = (ProfileState) value;
                    // The error is read from the result on every pass of the loop. Only the state
                    // snapshot changes between retries, and compareAndSet stores the error with
                    // it.
                    errorState = (LoginErrorState) ((ApiError2) apiResult).error;
                    noValue = null;
                } while (!state.compareAndSet(current, ProfileState.withError(errorState, profileState)));
                LoginFlow loginFlow = LoginFlow.IG_SSO;
                String loginTimeValue = this.loginTime;
                // loginTime is parsed again because the earlier local did not survive the
                // suspension.
                Long parsedLoginTime = loginTimeValue != null ? NumberParser.parseLong(loginTimeValue, 10) : noValue;
                String usernameValue = this.username;
                // Only the remember flag, the parsed login time and the username reach
                // handleError. The last slot, which the mode 0 path fills with the error message,
                // is null here.
                switchAccountsViewModel.handleError(loginFlow, (Boolean) this.rememberFlag, null, null, false, parsedLoginTime, null, usernameValue, null);
            }
        } else {
            // Mode 0 follows the same steps as the path above, using the
            // LoggedOutSwitchAccountsViewModel.
            if (i1 != 0) {
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                String tokenValue = this.token;
                if (tokenValue == null) {
                    return Unit.INSTANCE;
                }
                LoggedOutSwitchAccountsViewModel loggedOutViewModel = (LoggedOutSwitchAccountsViewModel) this.viewModel;
                StateCell state = loggedOutViewModel.state;
                Object current;
                LoggedOutProfileState profileState;
                Long noValue;
                do {
                    Object value;
                    current = value = state.getValue();
                    profileState = (LoggedOutProfileState) value;
                    noValue = null;
                } while (!state.compareAndSet(current, LoggedOutProfileState.copyOf(profileState)));
                LoginFlow loginFlow = LoginFlow.IG_SSO;
                String loginTimeValue = this.loginTime;
                Long parsedLoginTime = loginTimeValue != null ? NumberParser.parseLong(loginTimeValue, 10) : noValue;
                String usernameValue = this.username;
                Boolean rememberMe = (Boolean) this.rememberFlag;
                Boolean saveLogin = (Boolean) this.saveFlag;
                Boolean enableAutoLogin = (Boolean) this.autoLoginFlag;
                Long userId = (Long) this.userIdValue;
                Boolean notSet = false;
                LoggedOutSwitchAccountsViewModel.logSwitchAccounts(loginFlow, loggedOutViewModel, rememberMe, saveLogin, enableAutoLogin, notSet, parsedLoginTime, userId, usernameValue);
                LoginUseCase loginUseCase = loggedOutViewModel.loginUseCase;
                LoginAnalytics analytics = loggedOutViewModel.analytics;
                // Unlike mode 1, the account user id comes straight from the view model's userId
                // field instead of from an account store lookup.
                Integer accountUserId = loggedOutViewModel.userId;
                Activity activityRef = (Activity) this.activity;
                String deviceIdValue = this.deviceId;
                String sessionIdValue = this.sessionId;
                SuspendFunction2 callback = (SuspendFunction2) this.continuation;
                String sourceValue = this.source;
                // Label 1 is set before calling login for the same reason as above: a suspension
                // resumes at the result handling.
                this.label = 1;
                login = loginUseCase.login(activityRef, analytics, rememberMe, notSet, saveLogin, enableAutoLogin, accountUserId, userId,
                        deviceIdValue, sessionIdValue, loginTimeValue, tokenValue, sourceValue, "switch_profiles", this, callback, false);
                if (login == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // As in mode 1, a success needs no further work, and any result that is neither
            // success nor ApiError2 throws.
            ApiResult apiResult = (ApiResult) login;
            if (!(apiResult instanceof ApiSuccess)) {
                if (!(apiResult instanceof ApiError2)) {
                    throw ComposerUtils.unexpectedResultException();
                }
                LoggedOutSwitchAccountsViewModel loggedOutViewModel = (LoggedOutSwitchAccountsViewModel) this.viewModel;
                StateCell state = loggedOutViewModel.state;
                Object current;
                LoggedOutProfileState profileState;
                LoginErrorState errorState;
                Long noValue;
                do {
                    Object value;
                    current = value = state.getValue();
                    profileState = (LoggedOutProfileState) value;
                    errorState = (LoginErrorState) ((ApiError2) apiResult).error;
                    noValue = null;
                } while (!state.compareAndSet(current, LoggedOutProfileState.withError(errorState, profileState)));
                LoginFlow loginFlow = LoginFlow.IG_SSO;
                String loginTimeValue = this.loginTime;
                Long parsedLoginTime = loginTimeValue != null ? NumberParser.parseLong(loginTimeValue, 10) : noValue;
                String usernameValue = this.username;
                // Unlike mode 1, the error's message is passed on to handleError, or null when the
                // error object is null.
                String errorMessage = errorState != null ? errorState.getMessage() : null;
                LoggedOutSwitchAccountsViewModel.handleError(loginFlow, loggedOutViewModel, (Boolean) this.rememberFlag, null, null, false, parsedLoginTime, null, usernameValue, errorMessage);
            }
        }
        return Unit.INSTANCE;
    }
}
