/*
 * Manages a per-session read-only mode. setReadOnlyMode flips a flag in a session-scoped store,
 * keeps an event watcher registered only while the mode is on, and logs each real change.
 * maybeShowNudge uses showBottomSheet to show a toast once per session while the mode is on. The
 * store, watcher, logger provider and nudge state are created lazily per UserSession and shared by
 * every call on that session.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ReadOnlyModeHelper {
    public static final app.ui.ReadOnlyModeHelper INSTANCE = new app.ui.ReadOnlyModeHelper(0);

    public ReadOnlyModeHelper() {}

    public static final void showBottomSheet(
        View view,
        RetryCallbacks2 retryCallbacks,
        UserSession userSession,
        int titleRes
    ) {
        // Falls back to the session's context when the view has none, so the strings can still be
        // resolved.
        Context sessionContext = view.getContext();
        if (sessionContext == null) {
            sessionContext = SessionContext6.getSessionContext(userSession);
        }
        ToastBuilder toastBuilder = new ToastBuilder();
        toastBuilder.title = sessionContext.getString(titleRes);
        toastBuilder.setIcon(R.drawable.instagram_shield_outline_24);
        toastBuilder.style = Constants2.STYLE_DEFAULT;
        toastBuilder.dismissible = true;
        toastBuilder.prepare();
        // retryCount is used as a string resource id for the message; maybeShowNudge fills it with
        // the got-it label.
        toastBuilder.message = sessionContext.getString(retryCallbacks.retryCount);
        toastBuilder.onAction = new RetryActionListener(retryCallbacks, 1);
        toastBuilder.closable = true;
        toastBuilder.persistent = true;
        // Anchors to the view only when it is attached to a window; otherwise the toast is
        // published without an anchor.
        if (view.isAttachedToWindow()) {
            toastBuilder.dismissible = true;
            toastBuilder.anchorView = view;
        }
        ViewHelpers2.publishEvent(toastBuilder);
    }

    public static final boolean setReadOnlyMode(
        ReadOnlyModeTransition transition,
        UserSession userSession,
        String moduleName,
        boolean enabled
    ) {
        StateFlow2 stateFlow2 = ReadOnlyModeStore.COMPANION;
        Preconditions.requireNonNull(userSession);
        boolean changed = true;
        ReadOnlyModeStore store = (ReadOnlyModeStore) CollectionUtils4.getOrCreate(userSession, ReadOnlyModeStore.class, LayoutInflaterUtils.createKey(1));
        // Setting the value the store already holds returns false and does nothing else: no flow
        // update, no watcher change, no log.
        if (ComposeUtils3.unboxBoolean(store.enabled) == enabled) {
            changed = false;
        } else {
            ViewUtils.setValue(store.enabledFlow, enabled);
            SessionWatcher sessionWatcher = (SessionWatcher) CollectionUtils4.getOrCreate(userSession, SessionWatcher.class, new ViewThunk(userSession, 8));
            // The registered flag keeps register and unregister balanced: turning the mode on
            // registers the watcher once, and turning it off unregisters it only if it was
            // registered.
            boolean registered = sessionWatcher.registered;
            if (enabled) {
                if (!registered) {
                    sessionWatcher.listener.register(sessionWatcher, ReadOnlyModeEvent.class);
                    registered = true;
                    sessionWatcher.registered = registered;
                }
            } else if (registered) {
                sessionWatcher.listener.unregister(sessionWatcher, ReadOnlyModeEvent.class);
                registered = false;
                sessionWatcher.registered = registered;
            }
            AnalyticsEvent8 event = ObjectHelpers.createEntry(((EventLoggerFactory)
                ((ReadOnlyModeLoggerProvider) CollectionUtils4.getOrCreate(userSession, ReadOnlyModeLoggerProvider.class, new ServiceFactory2(userSession, 2))).logger.getValue())
                    .newEvent("ig_plus_read_only_mode_state_change"), 405);
            // Returns true whether or not the event is sampled, since changed is already true;
            // sampling only decides whether the log is written.
            if (ObjectHelpers.isSampled(event)) {
                event.setParam(ProfileFeature.READ_ONLY_MODE, "benefit_type");
                event.setParam(enabled ? ActivationState.ACTIVE : ActivationState.INACTIVE, "new_state");
                event.setParam(transition.source, "transition_source");
                event.setContainerModule(moduleName);
                event.logEvent();
                return true;
            }
        }
        return changed;
    }

    /**
     * Returns true whenever read-only mode is on, even if the nudge was shown before, and false
     * when the mode is off.
     */
    public final boolean maybeShowNudge(View view, UserSession userSession) {
        boolean changed = false;
        Preconditions.checkIndex(userSession, 0);
        StateFlow2 stateFlow2 = ReadOnlyModeStore.COMPANION;
        Preconditions.requireNonNull(userSession);
        if (ComposeUtils3.unboxBoolean(((ReadOnlyModeStore) CollectionUtils4.getOrCreate(userSession, ReadOnlyModeStore.class, LayoutInflaterUtils.createKey(1))).enabled)) {
            NudgeState nudgeState = (NudgeState) userSession.getScopedInstance(NudgeState.class, NudgeStateFactory.INSTANCE);
            boolean shown = nudgeState.shown;
            changed = true;
            // The nudge is shown at most once per session
            if (!shown) {
                // Set before the toast is built, so later calls on this session skip it even if
                // showing it fails.
                nudgeState.shown = true;
                TaggedInvoker taggedInvoker = new TaggedInvoker(11, userSession, view);
                ObservableTask observableTask = new ObservableTask(nudgeState, 43);
                RetryCallbacks2 retryCallbacks2 = new RetryCallbacks2();
                // The got-it label id becomes the toast message; success runs taggedInvoker and
                // failure runs the nudge-state task.
                retryCallbacks2.retryCount = R.string.got_it;
                retryCallbacks2.onSuccess = taggedInvoker;
                retryCallbacks2.onFailure = observableTask;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                showBottomSheet(view, retryCallbacks2, userSession, R.string.content_is_not_available);
                return true;
            }
        }
        return changed;
    }

    public ReadOnlyModeHelper(int i) {}
}
