/*
 * Shows a dialog that carries one LaunchRequest2 and, while the fragment is resumed, drives a
 * LaunchController for it on behalf of the signed-in user. onCreate rebuilds the request and the
 * cancelled and launchAttempted flags from saved state or arguments. onCreateDialog and onStart
 * style the window by the request's isDelayed flag. onResume then dismisses the dialog, or starts
 * a launch when none is pending. pendingLaunch is shared by the lifecycle callbacks, several of
 * which cancel and clear it, and buildArguments writes the same keys onCreate reads, so state
 * survives recreation.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class HatchLaunchDialogFragment extends BaseDialogFragment {
    /**
     * Null when the restored bundle lacks a user id or holds an entrypoint or redirect_reason name
     * that matches no enum constant; replaced only by submitRequest.
     */
    public LaunchRequest2 request;
    /**
     * Compose state that cancelLaunch and submitRequest reset to null.
     */
    public final MutableState pendingRequestState = AtomicReferenceUtils.mutableStateOf(null);
    /**
     * Controller of the launch in progress; onResume starts a new launch only while this is null.
     */
    public LaunchController pendingLaunch;
    /**
     * Restored from the bundle. When true, onResume dismisses, submitRequest refuses a different
     * request, onSaveInstanceState keeps the running controller and onPause removes the window
     * dim.
     */
    public boolean launchAttempted = false;
    /**
     * Set by cancelLaunch and carried through the bundle; once true, onResume dismisses and
     * submitRequest returns false.
     */
    public boolean cancelled = false;

    @Override
    public final void onPause() {
        int i = TraceTokens.startTrace(751828264);
        // Flag 2 is FLAG_DIM_BEHIND; clearing it with a zero dim amount undoes the dim
        // onCreateDialog adds for delayed requests.
        if (this.launchAttempted) {
            Dialog dialog = this.mDialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.clearFlags(2);
                    window.setDimAmount(0.0f);
                }
            }
        }
        FragmentActivity activity = getActivity();
        // Outside a configuration change, a missing or completed controller ends the dialog, and a
        // running non-persistent one is cancelled first. A running persistent one keeps the dialog
        // open.
        if (activity == null || !activity.isChangingConfigurations()) {
            LaunchController launchController = this.pendingLaunch;
            if (launchController == null || launchController.completed) {
                cancelLaunch(this);
                dismiss();
            } else if (!launchController.persistent) {
                launchController.cancel();
                cancelLaunch(this);
                dismiss();
            }
        } else {
            // During a configuration change only the controller is dropped and cancelled stays
            // false, so the recreated fragment's onResume can start the launch again.
            LaunchController launchController2 = this.pendingLaunch;
            if (launchController2 != null) {
                launchController2.cancel();
            }
            this.pendingLaunch = null;
        }
        super.onPause();
        TraceTokens.endTrace(-278449729, i);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = TraceTokens.startTrace(1630548697);
        super.onCreate(bundle);
        // Saved state written by onSaveInstanceState wins over the launch arguments.
        Bundle bundle2 = bundle != null ? bundle.getBundle("pending_store_request") : null;
        if (bundle2 == null) {
            bundle2 = this.mArguments;
        }
        // Rebuild the request only when the user id and both enum values are present and known
        LaunchRequest2 launchRequest = null;
        if (bundle2 != null) {
            // The user id key is the same decoded string buildArguments writes under.
            String userId = bundle2.getString(StringDecoder.decodeDefault());
            if (userId != null) {
                LaunchEntryPoint entryPoint = null;
                Iterator iterator = LaunchEntryPoint.entries.iterator();
                while (iterator.hasNext()) {
                    LaunchEntryPoint candidate = (LaunchEntryPoint) iterator.next();
                    if (candidate.name().equals(bundle2.getString("entrypoint"))) {
                        entryPoint = candidate;
                        break;
                    }
                }
                if (entryPoint != null) {
                    RedirectReason redirectReason = null;
                    Iterator iterator2 = RedirectReason.entries.iterator();
                    while (iterator2.hasNext()) {
                        RedirectReason candidate2 = (RedirectReason) iterator2.next();
                        if (candidate2.name().equals(bundle2.getString("redirect_reason"))) {
                            redirectReason = candidate2;
                            break;
                        }
                    }
                    if (redirectReason != null) {
                        String utmSource = bundle2.getString("utm_source");
                        String utmCampaign = bundle2.getString("utm_campaign");
                        String utmMedium = bundle2.getString("utm_medium");
                        String entryContextToken = bundle2.getString("entry_context_token");
                        boolean isHatchInstalled = bundle2.getBoolean("is_hatch_installed");
                        // containsKey keeps an absent id as null instead of the 0 that getLong
                        // returns for a missing key.
                        Long mediaIgid = bundle2.containsKey("media_igid") ? Long.valueOf(bundle2.getLong("media_igid")) : null;
                        boolean isDelayed = ObjectHelpers.getBoolean(bundle2, "is_delayed");
                        launchRequest = new LaunchRequest2();
                        launchRequest.userId = userId;
                        launchRequest.utmSource = utmSource;
                        launchRequest.utmCampaign = utmCampaign;
                        launchRequest.utmMedium = utmMedium;
                        launchRequest.entryContextToken = entryContextToken;
                        launchRequest.entryPoint = entryPoint;
                        launchRequest.isHatchInstalled = isHatchInstalled;
                        launchRequest.mediaIgid = mediaIgid;
                        launchRequest.redirectReason = redirectReason;
                        launchRequest.isDelayed = isDelayed;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
            }
        }
        this.request = launchRequest;
        // Both flags default to false when neither saved state nor arguments exist.
        this.launchAttempted = bundle2 != null ? bundle2.getBoolean("launch_attempted") : false;
        this.cancelled = bundle2 != null ? bundle2.getBoolean("cancelled") : false;
        TraceTokens.endTrace(1653174383, i);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Preconditions.requireNonNull(dialogInterface);
        FragmentActivity activity = getActivity();
        // A dismissal during a configuration change does not mark the launch cancelled, so the
        // recreated fragment can start it again.
        if (activity == null || !activity.isChangingConfigurations()) {
            cancelLaunch(this);
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Preconditions.requireNonNull(bundle);
        // Before any launch attempt the running controller is not carried across the save; it is
        // cancelled and cleared instead.
        if (!this.launchAttempted) {
            LaunchController launchController = this.pendingLaunch;
            if (launchController != null) {
                launchController.cancel();
            }
            this.pendingLaunch = null;
        }
        super.onSaveInstanceState(bundle);
        // onCreate reads this key first, so the request and both flags survive recreation.
        bundle.putBundle("pending_store_request", buildArguments(this));
    }

    @Override
    public final void onStart() {
        int i = TraceTokens.startTrace(1396394940);
        super.onStart();
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The window is always full width,
                // and full height unless the request is delayed.
                int i2 = -1;
                LaunchRequest2 launchRequest = this.request;
                if (launchRequest != null && launchRequest.isDelayed) {
                    i2 = -2;
                }
                window.setLayout(-1, i2);
            }
        }
        TraceTokens.endTrace(-262550179, i);
    }

    @Override
    public final void onResume() {
        int i;
        int i2 = TraceTokens.startTrace(-172159522);
        super.onResume();
        LaunchRequest2 launchRequest = this.request;
        UserSession userSession = null;
        FragmentActivity activity = getActivity();
        SessionOwner2 sessionOwner2 = activity instanceof SessionOwner2 ? (SessionOwner2) activity : null;
        SessionContext6 sessionContext = sessionOwner2 != null ? sessionOwner2.getSessionContext() : null;
        if (sessionContext instanceof UserSession) {
            userSession = (UserSession) sessionContext;
        }
        // Dismisses when the launch is cancelled or already attempted, when there is no request or
        // no UserSession from the activity, or when the session's user id differs from the
        // request's.
        if (this.cancelled || this.launchAttempted || launchRequest == null || userSession == null || !Preconditions.areEqual(userSession.userId, launchRequest.userId)) {
            dismiss();
            i = -832514451;
        } else {
            i = -936685422;
            // A controller kept across a pause, such as a persistent one, is not started twice.
            if (this.pendingLaunch == null) {
                startLaunch(userSession, launchRequest);
            }
        }
        TraceTokens.endTrace(i, i2);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        final FragmentActivity requireActivity = requireActivity();
        final Dialog dialog = new Dialog(requireActivity);
        boolean z = requireActivity instanceof SessionOwner2;
        SessionOwner2 sessionOwner2 = z ? (SessionOwner2) requireActivity : null;
        Object sessionContext = sessionOwner2 != null ? sessionOwner2.getSessionContext() : null;
        UserSession userSession = sessionContext instanceof UserSession ? (UserSession) sessionContext : null;
        View composeHost;
        // The Compose content needs a UserSession; without one the dialog shows an empty View.
        if (userSession != null) {
            composeHost = ComposeHost.create(requireActivity, ComposeTheme.DEFAULT, userSession, "ig_muse_hsdp_social_proof", ComposeLambdaFactory.create(new ClickHandlerThunk(this, 39), 1596663844, true));
            ViewOwnerUtils.bindOwner(composeHost, this);
            ViewTagUtils.setFrom(composeHost, this);
        } else {
            composeHost = new View(requireActivity);
        }
        dialog.setContentView(composeHost);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            LaunchRequest2 launchRequest = this.request;
            boolean z2 = false;
            // Delayed requests get a 0.6 dim behind the dialog and the given background resource;
            // others clear the dim and take the activity's theme background. The style is read
            // from the request only here, and submitRequest does not redo it.
            if (launchRequest != null && launchRequest.isDelayed) {
                z2 = true;
            }
            if (z2) {
                window.addFlags(2);
                window.setDimAmount(0.6f);
                window.setBackgroundDrawableResource(17170445);
            } else {
                window.clearFlags(2);
                WindowStyler.setBackground(window, ActivityThemes.getBackground(requireActivity));
            }
            LaunchRequest2 launchRequest2 = this.request;
            // 48 is Gravity.TOP and 119 is Gravity.FILL, so a delayed request sits at the top
            // instead of filling the window.
            window.setGravity(launchRequest2 != null && launchRequest2.isDelayed ? 48 : 119);
        }
        return dialog;
    }

    public static final Bundle buildArguments(HatchLaunchDialogFragment hatchLaunchDialogFragment) {
        LaunchRequest2 launchRequest = hatchLaunchDialogFragment.request;
        Bundle newBundle = ObjectHelpers.newBundle();
        // With no request only the two flags are written, and onCreate then restores a null
        // request.
        if (launchRequest != null) {
            newBundle.putString(StringDecoder.decodeDefault(), launchRequest.userId);
            newBundle.putString("utm_source", launchRequest.utmSource);
            newBundle.putString("utm_campaign", launchRequest.utmCampaign);
            newBundle.putString("utm_medium", launchRequest.utmMedium);
            newBundle.putString("entry_context_token", launchRequest.entryContextToken);
            // entryPoint and redirectReason must be non-null here, since name() is called on both.
            newBundle.putString("entrypoint", launchRequest.entryPoint.name());
            newBundle.putBoolean("is_hatch_installed", launchRequest.isHatchInstalled);
            Number number = launchRequest.mediaIgid;
            // Omitted when null, so onCreate's containsKey check restores null.
            if (number != null) {
                newBundle.putLong("media_igid", number.longValue());
            }
            newBundle.putString("redirect_reason", launchRequest.redirectReason.name());
            newBundle.putBoolean("is_delayed", launchRequest.isDelayed);
        }
        newBundle.putBoolean("launch_attempted", hatchLaunchDialogFragment.launchAttempted);
        newBundle.putBoolean("cancelled", hatchLaunchDialogFragment.cancelled);
        return newBundle;
    }

    // Builds a launch controller for the request and starts it in the fragment's scope
    private final void startLaunch(UserSession userSession, LaunchRequest2 launchRequest) {
        Context context = getContext();
        // Does nothing when the fragment has no context.
        if (context != null) {
            // Converts 32 dp to pixels and truncates the result: density 2.0 gives 64, density 1.5
            // gives 48.
            int sizePx = (int) (32.0f * DisplayUtils.getDensity(context));
            FragmentAction primaryAction = new FragmentAction(this, 13);
            // Delayed requests get 1000 ms, and the delay chooses between a scheduled task and
            // launchNow below.
            long delayMillis = launchRequest.isDelayed ? 1000L : 0L;
            SessionImageSpec imageSpec = new SessionImageSpec(userSession, null, sizePx);
            SessionLaunchAction launchAction = new SessionLaunchAction(userSession, this, launchRequest, 2);
            SessionLaunchAction launchCheck = new SessionLaunchAction(userSession, this, launchRequest, 3);
            FragmentCallback finishAction = new FragmentCallback(this, 11);
            LaunchController launchController = new LaunchController();
            launchController.imageSpec = imageSpec;
            launchController.primaryAction = primaryAction;
            launchController.launchAction = launchAction;
            launchController.launchCheck = launchCheck;
            launchController.finishAction = finishAction;
            launchController.delayMillis = delayMillis;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Stored before starting, so the lifecycle callbacks can cancel it while its tasks
            // run.
            this.pendingLaunch = launchController;
            ScopeHandle scope = LifecycleScopes.of(this);
            // started keeps the same controller from running twice.
            if (!launchController.started && !launchController.completed) {
                launchController.started = true;
                // A false launchCheck cancels the controller at once. The controller stays in
                // pendingLaunch, so onResume does not start another.
                if (!FunctionHelpers.invokeBoolean(launchController.launchCheck)) {
                    launchController.cancel();
                } else {
                    // A positive delay schedules a task in the fragment's lifecycle scope; with no
                    // delay, launchNow is called directly.
                    if (launchController.delayMillis > 0L) {
                        launchController.delayJob = ObjectHelpers.launchIn(new LaunchControllerTask(launchController, null, 10), scope);
                    } else {
                        LaunchController.launchNow(launchController);
                    }
                    // Unless the controller has already completed, a second task is launched in
                    // the same scope.
                    if (!launchController.completed) {
                        launchController.launchJob = ObjectHelpers.launchIn(new LaunchControllerTask(launchController, null, 11), scope);
                    }
                }
            }
        }
    }

    public static final void cancelLaunch(HatchLaunchDialogFragment hatchLaunchDialogFragment) {
        // Apart from this line, only onCreate assigns cancelled, from the bundle, so the flag
        // holds for the fragment's lifetime. Repeat calls find pendingLaunch null and only reset
        // the flag and the state.
        hatchLaunchDialogFragment.cancelled = true;
        LaunchController launchController = hatchLaunchDialogFragment.pendingLaunch;
        if (launchController != null) {
            launchController.cancel();
        }
        hatchLaunchDialogFragment.pendingLaunch = null;
        hatchLaunchDialogFragment.pendingRequestState.setValue(null);
    }

    // Replaces the current request; returns false if cancelled or a launch was already attempted
    public final boolean submitRequest(LaunchRequest2 launchRequest) {
        if (!this.cancelled) {
            // An equal request returns true and changes nothing.
            if (!Preconditions.areEqual(this.request, launchRequest)) {
                // A different request after a launch attempt is refused.
                if (this.launchAttempted) {
                    return false;
                }
                LaunchController launchController = this.pendingLaunch;
                if (launchController != null) {
                    launchController.cancel();
                }
                UserSession userSession = null;
                this.pendingLaunch = null;
                this.pendingRequestState.setValue(null);
                this.request = launchRequest;
                // Rewrites the arguments so a recreated fragment restores the new request.
                setArguments(buildArguments(this));
                FragmentActivity activity = getActivity();
                SessionOwner2 sessionOwner2 = activity instanceof SessionOwner2 ? (SessionOwner2) activity : null;
                SessionContext6 sessionContext = sessionOwner2 != null ? sessionOwner2.getSessionContext() : null;
                if (sessionContext instanceof UserSession) {
                    userSession = (UserSession) sessionContext;
                }
                // Launches now only when the fragment is resumed and the session user matches;
                // otherwise the cleared pendingLaunch lets the next onResume start it.
                if (isResumed() && userSession != null && Preconditions.areEqual(userSession.userId, launchRequest.userId)) {
                    startLaunch(userSession, launchRequest);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Preconditions.requireNonNull(dialogInterface);
        // Unlike onDismiss, this marks the launch cancelled even during a configuration change,
        // including a cancel by an outside touch as set in onCreateDialog.
        cancelLaunch(this);
    }

    @Override
    public final void onDestroyView() {
        int i = TraceTokens.startTrace(1136370608);
        // Drops the controller without setting cancelled, so a later onResume with the same
        // request can start a fresh launch.
        LaunchController launchController = this.pendingLaunch;
        if (launchController != null) {
            launchController.cancel();
        }
        this.pendingLaunch = null;
        super.onDestroyView();
        TraceTokens.endTrace(2111770847, i);
    }
}
