/*
 * Another kind-switched callback for asynchronous action requests, holding three targets whose
 * types depend on kind. Success paths require a non-null ResultValue and either run it through
 * GarvoriaRunner or dispatch it to a GarvoriaActionHandler2, often with markers, timers or
 * listeners around the dispatch; failure paths undo, report or show an error. Kinds 7 and 8
 * coordinate with a login flow and a suspended continuation, so both their success and failure
 * branches must finish that work. onCleanup does nothing for any kind.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableList;
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel;

import kotlin.Unit;

public final class GarvoriaResultHandler extends BaseCallback {
    // Selects which of the bundled callback variants this instance runs.
    public final int kind;
    public final Object arg2;
    public final Object arg1;
    public final Object arg0;

    /**
     * The constructor's controller and interactor parameters become arg1 and arg2.
     */
    public GarvoriaResultHandler(int kind, Object arg0, Object controller, Object interactor) {
        this.kind = kind;
        this.arg2 = interactor;
        this.arg1 = controller;
        this.arg0 = arg0;
    }

    @Override
    public final void onCleanup() {
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 0 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                // Kinds 0 and 1 run identically on success, passing arg2 as the callback and arg0
                // as the context.
                GarvoriaRunner.run(rv, (GarvoriaCallback) arg2, (GarvoriaContext) arg0, EmptyMap.INSTANCE);
            }
            case 1 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                GarvoriaRunner.run(rv, (GarvoriaCallback) arg2, (GarvoriaContext) arg0, EmptyMap.INSTANCE);
            }
            case 2 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                ResultDispatcher.dispatch((GarvoriaActionHandler2) arg1, rv);
            }
            case 3 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                DeviceConfig config = (DeviceConfig) arg2;
                // The same config flag is applied on both success and failure, so it is set
                // however the request ends. The logger key is one of two string-table entries,
                // picked by whether resolveFlag(arg1) returns 1.
                ContextUtils.applyConfigFlag(config, 65640);
                FragmentActivity activity = (FragmentActivity) arg0;
                ComposerLogger logger = BundleUtils2.newSessionKey(
                        StringTable.lookup(ComposerUtils.resolveFlag(arg1) == 1 ? 2429 : 2428));
                ComposerUtils.attachLogger(config, activity, logger);
                ResultDispatcher.dispatch(GarvoriaActionHandler2.create(
                        null, activity, logger, config, null), rv);
            }
            case 4 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                ResultDispatcher.dispatch((GarvoriaActionHandler2) arg1, rv);
                Activity activity = (Activity) arg0;
                // After dispatch, a listener is installed on the activity's swipe state if one is
                // found; on failure the activity resolved from arg2 is finished instead.
                SwipeState swipeState = SwipeState.find(activity);
                if (swipeState != null) {
                    swipeState.setListener(new ActivityListener(activity, 0));
                }
            }
            case 5 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                // Kinds 5 and 6 share this body: the config is located, then the prebuilt handler
                // in arg1 is marked completed and dispatched.
                YcqService ycq = StringJoiner.getYcqService();
                DeviceConfig config = (DeviceConfig) arg2;
                ycq.locate(config);
                GarvoriaActionHandler2 handler = (GarvoriaActionHandler2) arg1;
                handler.completed = true;
                ResultDispatcher.dispatch(handler, rv);
            }
            case 6 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                YcqService ycq = StringJoiner.getYcqService();
                DeviceConfig config = (DeviceConfig) arg2;
                ycq.locate(config);
                GarvoriaActionHandler2 handler = (GarvoriaActionHandler2) arg1;
                handler.completed = true;
                ResultDispatcher.dispatch(handler, rv);
            }
            case 7 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                LoginFlow flow = (LoginFlow) arg2;
                LoginSession loginSession = flow.loginSession;
                Handler handler = loginSession.handler;
                // The pending login timeout is cancelled before dispatch so it cannot fire after a
                // successful response; an unset runnable throws.
                Runnable runnable = loginSession.timeoutRunnable;
                if (runnable == null) {
                    Preconditions.throwUninitialized("timeoutRunnable");
                    throw ExceptionFactory2.createAndThrow();
                }
                handler.removeCallbacks(runnable);
                MarkerLogger markers = flow.markers;
                markers.markerPoint(896612552, "request_login_screen_end");
                ResultDispatcher.dispatch((GarvoriaActionHandler2) arg0, rv);
                // active is read once and passed to both setActive and notifyActive, so both see
                // the same value.
                ExecutionGate gate = flow.gate;
                boolean isActive = gate.active;
                gate.setActive(isActive);
                gate.notifyActive(isActive);
                markers.markerPoint(896612552, StringTable.lookup(1289));
            }
            case 8 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                ResultDispatcher.dispatch((GarvoriaActionHandler2) arg1, rv);
                ((SessionlessNuxRegistrationViewModel) arg2).markers
                        .markerPoint(364904449, "welcome_screen_interception_controller_success");
                ((Continuation) arg0).resumeWith(Unit.INSTANCE);
            }
            default -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                ExpandedLayoutHelper progress = (ExpandedLayoutHelper) arg1;
                // Dismissal of the progress helper is scheduled 1000 ms later, independent of the
                // dispatch that follows. This branch covers kind 9 and any other unlisted kind.
                MainThreadPoster.postDelayed(new DismissRunnable(progress), 1000L);
                DeviceConfig config = (DeviceConfig) arg2;
                BaseSerpFragment fragment = (BaseSerpFragment) arg0;
                ResultDispatcher.dispatch(ActionBarUtils.createFor(fragment, config), rv);
            }
        }
    }

    @Override
    public final void onResult(FailureResult3 result) {
        switch (kind) {
            case 0 -> {
                Preconditions.requireNonNull(result);
                GarvoriaCallback callback = (GarvoriaCallback) arg1;
                // Failure reads the callback from arg1, whereas success passes arg2 to
                // GarvoriaRunner. Kind 0 tolerates a null callback; kind 1 requires it to be set.
                if (callback != null) {
                    callback.complete(null, CompletionStatus.FAILED);
                }
            }
            case 1 -> {
                Preconditions.requireNonNull(result);
                GarvoriaCallback callback = (GarvoriaCallback) arg1;
                callback.complete(null, CompletionStatus.FAILED);
            }
            case 2 -> {
                ExperimentHolder.getInstance().markerEnd(39124996, (short) 3);
                ToastHelper.showToast((Context) arg0, 2131961053);
            }
            case 3 -> ContextUtils.applyConfigFlag((DeviceConfig) arg2, 65640);
            case 4 -> {
                Activity activity = BundleUtils2.getFragmentActivity(arg2);
                if (activity != null) {
                    activity.finish();
                }
            }
            case 7 -> {
                Preconditions.checkIndex(result, 0);
                ErrorReporter3 reporter = ErrorReporter3.INSTANCE;
                Integer errorCode = IntConstants.ERROR_CODE;
                Throwable error = result.getError();
                StringJoiner.logError(reporter, errorCode, "maa_login_garvoria_async_controller_failure", error);
                LoginFlow flow = (LoginFlow) arg2;
                MarkerLogger markers = flow.markers;
                markers.markerPoint(896612552, "request_login_screen_end");
                String reason;
                // A failure without an error, or whose toString is null, is annotated as unknown.
                if (error == null || (reason = error.toString()) == null) {
                    reason = "unknown";
                }
                markers.markerAnnotate(896612552, "failure_reason", reason);
                // Cleanup runs only while the gate state is not ready: the timeout is cancelled
                // and the session is finished with a failure status and a copy of the requested
                // screens; if finish returns false, the login is cancelled.
                if (!flow.gates.state.ready) {
                    LoginSession session = flow.loginSession;
                    Handler handler = session.handler;
                    Runnable timeoutRunnable = session.timeoutRunnable;
                    if (timeoutRunnable == null) {
                        Preconditions.throwUninitialized("timeoutRunnable");
                        throw ExceptionFactory2.createAndThrow();
                    }
                    handler.removeCallbacks(timeoutRunnable);
                    if (!session.finish("failure", ImmutableList.copyOf(flow.request.screens))) {
                        LoginFlow.cancelLogin(flow);
                    }
                }
            }
            case 8 -> {
                ((SessionlessNuxRegistrationViewModel) arg2).markers
                        .markerPoint(364904449, "welcome_screen_interception_controller_failure");
                ((Continuation) arg0).resumeWith(Unit.INSTANCE);
            }
            // Kind 9 dismisses the Dialog in arg1.
            case 9 -> ((Dialog) arg1).dismiss();
            // Kinds 5, 6 and any other unlisted kind fall here and show the generic error screen
            // on arg0 as a Context.
            default -> ErrorNavigator.showError((Context) arg0);
        }
    }
}
