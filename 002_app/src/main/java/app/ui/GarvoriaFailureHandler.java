/*
 * Handles the outcome of an asynchronous action request for one of several screens, chosen by an
 * integer kind, with arg0 and arg1 cast to kind-specific types. On success most kinds dispatch the
 * ResultValue to a GarvoriaActionHandler2 and then run a follow-up step; on failure they show a
 * toast, log, run a gate or dismiss UI. onCleanup acts only for kind 6, dismissing the Dialog held
 * in arg0.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.login.activity.LoginActivity;
import com.dalnera.common.session.UserSession;

public final class GarvoriaFailureHandler extends BaseCallback {
    // Selects which of the bundled callback variants this instance runs.
    public final int kind;
    public final Object arg0;
    public final Object arg1;

    public GarvoriaFailureHandler(int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Shared success path: requires a non-null ResultValue and dispatches it to arg0 as a
     * GarvoriaActionHandler2.
     */
    public static void dispatchFragment(GarvoriaFailureHandler self, Object value) {
        ResultValue rv = (ResultValue) value;
        Preconditions.requireNonNull(rv);
        ResultDispatcher.dispatch((GarvoriaActionHandler2) self.arg0, rv);
    }

    @Override
    public final void onCleanup() {
        if (kind == 6) {
            ((Dialog) arg0).dismiss();
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            // After dispatch, the login activity's cdsScreenHelper gate is re-applied with its
            // current active value and then notified; the field is re-read and null-checked before
            // each use, throwing if it is unset.
            case 0 -> {
                dispatchFragment(this, value);
                LoginActivity activity = (LoginActivity) arg1;
                ExecutionGate gate = activity.cdsScreenHelper;
                if (gate == null) {
                    Preconditions.throwUninitialized("cdsScreenHelper");
                    throw ExceptionFactory2.createAndThrow();
                }
                gate.setActive(gate.active);
                gate = activity.cdsScreenHelper;
                if (gate == null) {
                    Preconditions.throwUninitialized("cdsScreenHelper");
                    throw ExceptionFactory2.createAndThrow();
                }
                gate.notifyActive(gate.active);
            }
            case 1 -> dispatchFragment(this, value);
            case 2 -> {
                // The status sink is told of success only after dispatch returns.
                dispatchFragment(this, value);
                ((StatusSink) arg1).showSuccess();
            }
            case 3 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                // Unlike the other kinds, kind 3 holds its handler in arg1.
                ResultDispatcher.dispatch((GarvoriaActionHandler2) arg1, rv);
            }
            case 4 -> dispatchFragment(this, value);
            case 5 -> dispatchFragment(this, value);
            case 6 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                // Kind 6 takes its holder from arg1 because arg0 holds the Dialog that onCleanup
                // dismisses.
                HelpScreenHolder holder = (HelpScreenHolder) arg1;
                UserSession session = holder.session;
                // A new GarvoriaConfig is built for every dispatch.
                ResultDispatcher.dispatch(
                        GarvoriaActionHandler2.createForSession(holder.fragment, new GarvoriaConfig(), session, holder.extras), rv);
            }
            case 7 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                // The finally block dismisses arg1 even when dispatch throws.
                try {
                    ResultDispatcher.dispatch((GarvoriaActionHandler2) arg0, rv);
                } finally {
                    ComposerUtils.dismissSafely(arg1);
                }
            }
            // Kinds without their own case take arg0 as the activity and arg1 as the session;
            // after dispatch, a boolean preference in the session's reminder store is set to true
            // and applied.
            default -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                UserSession session = (UserSession) arg1;
                FragmentActivity activity = (FragmentActivity) arg0;
                ComposerLogger logger = BundleUtils2.newSessionKey("UserBlockPluginImpl");
                ComposerUtils.attachLogger(session, activity, logger);
                ResultDispatcher.dispatch(GarvoriaActionHandler2.create(
                        null, activity, logger, session, null), rv);
                PreferenceEditor editor = ReminderStore.INSTANCE.forSession(session).edit();
                editor.putBoolean(StringTable.lookup(1718), true);
                editor.apply();
            }
        }
    }

    @Override
    public final void onResult(FailureResult3 result) {
        switch (kind) {
            // Kinds 0 and 1 react to failure the same way: the login activity's gate is executed,
            // or an exception is thrown if the gate was never set.
            case 0 -> {
                LoginActivity activity = (LoginActivity) arg1;
                ExecutionGate gate = activity.cdsScreenHelper;
                if (gate != null) {
                    gate.execute();
                } else {
                    Preconditions.throwUninitialized("cdsScreenHelper");
                    throw ExceptionFactory2.createAndThrow();
                }
            }
            case 1 -> {
                LoginActivity activity = (LoginActivity) arg1;
                ExecutionGate gate = activity.cdsScreenHelper;
                if (gate != null) {
                    gate.execute();
                } else {
                    Preconditions.throwUninitialized("cdsScreenHelper");
                    throw ExceptionFactory2.createAndThrow();
                }
            }
            case 2 -> {
                // The sink is reset before the error text, taken from result.toString(), is shown.
                Preconditions.requireNonNull(result);
                StatusSink sink = (StatusSink) arg1;
                sink.reset();
                sink.showError(result.toString());
            }
            case 3 -> {
                Preconditions.checkIndex(result, 0);
                Throwable ex = result.getError();
                Logger7.logError("MaaScreenRequestHelper", "SPC Garvoria action request failed", ex);
                StringJoiner.logError(ErrorReporter3.INSTANCE,
                        IntConstants.ERROR_CODE, "maa_spc_garvoria_async_controller_failure", ex);
                // The failure is logged and reported first; the failure runnable is posted to the
                // UI thread only if the activity is neither finishing nor destroyed.
                FragmentActivity fragmentActivity = (FragmentActivity) arg0;
                if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
                    fragmentActivity.runOnUiThread(new ShowFailureRunnable(fragmentActivity));
                }
            }
            case 4 -> {
                BusinessAgeHolder holder1 = (BusinessAgeHolder) arg1;
                String tag = BusinessAgeHolder.TAG;
                Context ctx = holder1.fragment.getContext();
                // A fragment without a context throws instead of silently skipping the toast.
                if (ctx == null)
                    throw ContextUtils.createNullContextException();
                ToastHelper.showToastWithDuration(
                        ctx, "business_age_gating_failed", 2131961053, 0);
            }
            case 5 -> {
                UserSession session = (UserSession) arg1;
                // Ends a marker on a fresh SessionMarkers built from the session.
                new SessionMarkers(session).markerLogger.markerEnd(857808852, (short) 3);
            }
            case 6 -> {
                HelpScreenHolder holder1 = (HelpScreenHolder) arg1;
                Context ctx = holder1.fragment.getContext();
                if (ctx == null)
                    throw ContextUtils.createNullContextException();
                ToastHelper.showToastWithDuration(
                        ctx, "open_help_screen_failed", 2131961053, 0);
            }
            // Kind 7 dismisses arg1 on failure too, matching its success path.
            case 7 -> ComposerUtils.dismissSafely(arg1);
            // Any other kind ignores failures.
            default -> { }
        }
    }
}
