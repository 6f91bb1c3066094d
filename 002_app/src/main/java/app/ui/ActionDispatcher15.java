/*
 * Routes one listener object to several unrelated UI actions by an integer kind fixed at
 * construction, and casts owner and payload to different types for each kind. Both callbacks read
 * kind first and return at once for any kind they have no branch for. So kind 4 does nothing on
 * trigger, and kinds 1, 2, 3 and 5 do nothing on revert. If a kind is paired with arguments of the
 * wrong types, the ClassCastException appears only when the callback runs, not at construction.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

/**
 * Listener whose behaviour is chosen by {@code kind}.
 * On trigger: 0 finishes the activity, 1 logs a dismiss when the sheet was closed by a
 * background tap, 2 and 5 act only while the flag holder is not enabled, 3 binds the flag
 * to the callback.
 * On revert: 0 logs a dismiss event, 4 launches work on the view model's scope.
 */
public final class ActionDispatcher15 implements ActionListener4 {
    /**
     * Selects the branch; the constructor does not check it, so a value outside 0 to 5 makes both
     * callbacks no-ops.
     */
    public final int kind;

    /**
     * Its type depends on kind: the argument to CollectionUtils4.clear for 2, a Function1 for 3, a
     * FlagHolder20 for 5, a UserSession for 1, a BottomSheetLogger or null for revert of 0, a
     * PresenceState for 4.
     */
    public final Object payload;
    public final Object owner;

    public ActionDispatcher15(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onTrigger() {
        int k = kind;
        if (k == 0) {
            ((Activity) owner).finish();
            return;
        }
        if (k != 1) {
            if (k == 2) {
                if (!((FlagHolder20) owner).enabled) {
                    CollectionUtils4.clear(payload);
                    return;
                }
                return;
            }
            if (k == 3) {
                Function1 callback = (Function1) payload;
                ComposeUtils.bind(((FlagHolder20) owner).enabled, callback);
                return;
            }
            if (k != 5) {
                return;
            }
            // Kind 5 swaps roles: the flag holder arrives as payload and the reload trigger as
            // owner, unlike kinds 2 and 3.
            FlagHolder20 holder = (FlagHolder20) payload;
            if (!holder.enabled) {
                ReloadTrigger trigger = (ReloadTrigger) owner;
                ReloadTrigger.fire(trigger.holder.state, trigger);
            }
            return;
        }
        Activity activity = (Activity) owner;
        BottomSheetNavigator nav = (BottomSheetNavigator) BottomSheetBase.forActivity(activity);
        // A missing navigator yields null, which never equals BACKGROUND_TAP, so nothing is
        // logged.
        if ((nav != null ? nav.closeReason : null) == DismissReason.BACKGROUND_TAP) {
            UserSession session = (UserSession) payload;
            // Enrolled sessions log the dismiss under LEAVE_ACCESS, all others under GET_ACCESS.
            OptInService svc = ExperimentAssignment.isEnrolled(session) ? OptInService.LEAVE_ACCESS : OptInService.GET_ACCESS;
            MenuActionHandler handler = new MenuActionHandler(
                RouteLookup.lookup(null, HomecomingOptOutLauncher.class, "settings"), session, null);
            handler.dispatch(svc, HomecomingEntryPoint.SETTINGS_SWITCH_EXPERIENCE, OptInAction.DISMISS);
        }
    }

    @Override
    public final void onRevert() {
        int k = kind;
        if (k == 0) {
            BottomSheetLogger logger = (BottomSheetLogger) payload;
            if (logger == null) {
                return;
            }
            AnalyticsEvent3 event = BottomSheetLogger.createEvent(logger);
            // Unsampled events are dropped before any field is set.
            if (event.isSampled()) {
                event.setAction(ActionType.DISMISS, "action");
                BottomSheetLogger.populate(logger.sheetContext, event, logger);
                String token = logger.clientToken;
                if (token != null) {
                    event.putString("client_token", token);
                }
                event.log();
                return;
            }
            return;
        }
        if (k != 4) {
            return;
        }
        // The view model is read from the state's holder at revert time, and state.timestamp is
        // passed through to ScopedLaunch; the job is launched on that model's scope.
        PresenceState state = (PresenceState) payload;
        BaseViewModel model = (BaseViewModel) state.viewModelHolder.getValue();
        long timeoutMs = state.timestamp;
        LambdaDispatcher2 body = new LambdaDispatcher2(owner, 18);
        CoroutineScope3 scope = ScopeProvider2.scopeFor(model);
        ScopedLaunch elem = new ScopedLaunch(model, body, null, 6, timeoutMs);
        CollectionUtils4.launch(elem, scope);
    }
}
