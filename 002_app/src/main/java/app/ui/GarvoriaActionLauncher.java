/*
 * Routes the outcome of an asynchronous action request to one of several callers, chosen by an
 * integer kind fixed at construction. Each kind casts the single arg0 to its own type, so a kind
 * must be paired with the matching object or the casts throw ClassCastException. onBegin and
 * onCleanup act only for kind 13, where they bracket a fetch on a SupportInboxScreen using its
 * inFlight flag. onSuccess turns the ResultValue into a dispatch on an action handler, and
 * onResult handles failures per kind. Kinds without their own case in onSuccess fall to the
 * default branch, which expects a Holder4.
 */
package app.ui;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class GarvoriaActionLauncher extends BaseCallback {
    // Selects which of the bundled callback variants this instance runs.
    public final int kind;
    /**
     * Target of the callback; its runtime type depends on kind, for example a ConsentFuture for
     * kind 0 and a SupportInboxScreen for kind 13.
     */
    public final Object arg0;

    /**
     * Shared success path for kinds whose arg0 is already a GarvoriaActionHandler2: the value must
     * be a non-null ResultValue and is dispatched to that handler unchanged.
     */
    public static void dispatchFragment(GarvoriaActionLauncher self, Object value) {
        ResultValue rv = (ResultValue) value;
        Preconditions.requireNonNull(rv);
        ResultDispatcher.dispatch((GarvoriaActionHandler2) self.arg0, rv);
    }

    /**
     * Takes the target first and the kind second, unlike GarvoriaFailureHandler and
     * GarvoriaResultHandler, which take kind first.
     */
    public GarvoriaActionLauncher(Object arg0, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
    }

    /**
     * Wraps the holder and kind in a new launcher and hands it to the queue; no request work
     * starts here.
     */
    public static void enqueue(ListenerWrapper2 queue, Object holder, int kind) {
        queue.accept(new GarvoriaActionLauncher(holder, kind));
    }

    @Override
    public final void onBegin() {
        // Only kind 13 reacts to the start of a request; every other kind ignores it.
        switch (kind) {
            case 13 -> {
                SupportInboxScreen screen = (SupportInboxScreen) arg0;
                SupportInboxScreen.notifyState(FetchState.FETCHING_START, screen);
                // A fetch is started only if none is in flight and a swipe state exists that is
                // not open; inFlight is set before start so a second onBegin cannot start a
                // duplicate. The event handler is started in every kind-13 case, even when no
                // fetch begins.
                if (!screen.inFlight) {
                    SwipeState swipeState = screen.swipeState;
                    if (swipeState != null && !((SwipeStateImpl) swipeState).isOpen) {
                        screen.inFlight = true;
                        SupportInboxScreen.start(screen);
                    }
                }
                screen.eventHandler.start();
            }
            default -> { }
        }
    }

    @Override
    public final void onCleanup() {
        // For kind 13, marks the screen active and clears inFlight so the next onBegin may start a
        // fetch again.
        if (kind == 13) {
            SupportInboxScreen screen = (SupportInboxScreen) arg0;
            screen.active = true;
            screen.inFlight = false;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            // Completes the future with the raw value, which must be non-null.
            case 0 -> {
                Preconditions.requireNonNull(value);
                ((ConsentFuture) arg0).set(value);
            }
            // Forwards the result to the consent callback with an empty extras map.
            case 1 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                ((ConsentCallback) arg0).dispatch(rv, EmptyMap.INSTANCE);
            }
            case 2 -> dispatchFragment(this, value);
            case 3 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                // Builds a fresh handler for the holder's fragment and session under a fixed
                // session key instead of using a prebuilt one.
                ProToProHolder holder = (ProToProHolder) arg0;
                UserSession session = holder.session;
                ResultDispatcher.dispatch(
                        GarvoriaActionHandler2.createForSession(holder.fragment,
                                BundleUtils2.newSessionKey("pro_to_pro.framework.async.controller.entry"),
                                session, null), rv);
            }
            case 4 -> dispatchFragment(this, value);
            case 5 -> dispatchFragment(this, value);
            case 6 -> dispatchFragment(this, value);
            case 7 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                // loggedOutSession is read and null-checked twice, once for the locate call and
                // once for the handler; a null field throws instead of dispatching. The handler is
                // marked completed before the result is dispatched.
                YcqService ycq = StringJoiner.getYcqService();
                SessionHolder holder = (SessionHolder) arg0;
                EditorPostItem loggedOut = holder.loggedOutSession;
                if (loggedOut == null) {
                    Preconditions.throwUninitialized("loggedOutSession");
                    throw ExceptionFactory2.createAndThrow();
                }
                ycq.locate(loggedOut);
                EditorPostItem session = holder.loggedOutSession;
                if (session == null) {
                    Preconditions.throwUninitialized("loggedOutSession");
                    throw ExceptionFactory2.createAndThrow();
                }
                GarvoriaActionHandler2 handler = GarvoriaActionHandler2.createForSession(
                        holder, holder.getComponent(), session, null);
                handler.completed = true;
                ResultDispatcher.dispatch(handler, rv);
            }
            case 8 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                GarvoriaFragment fragment = (GarvoriaFragment) arg0;
                // Drops the result silently once the fragment is no longer added; nothing is
                // dispatched.
                if (!fragment.isAdded()) {
                    return;
                }
                DeviceConfig config = BundleUtils2.getInteractor(fragment.args);
                ResultDispatcher.dispatch(ActionBarUtils.createFor(fragment, config), rv);
            }
            case 9 -> dispatchFragment(this, value);
            case 10 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                AuthFragment fragment = (AuthFragment) arg0;
                CallerContext cc = AuthFragment.CALLER_CONTEXT;
                EditorPostItem session = fragment.session;
                ResultDispatcher.dispatch(
                        GarvoriaActionHandler2.createForSession(fragment.host,
                                BundleUtils2.newSessionKey("garvoria-com.garvoria.www.fx.pf.auth_flow.async"),
                                session, null), rv);
            }
            case 11 -> dispatchFragment(this, value);
            case 12 -> dispatchFragment(this, value);
            case 13 -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                SupportInboxScreen screen = (SupportInboxScreen) arg0;
                SwipeState swipeState = screen.swipeState;
                // The result is dropped while a swipe state exists and is not open, and also when
                // there is no sheet controller to hand to the action.
                if (swipeState != null && !((SwipeStateImpl) swipeState).isOpen) {
                    return;
                }
                BottomSheetController sheet = screen.sheetController;
                if (sheet == null) {
                    return;
                }
                // Signals that fetching is done and clears any earlier result on the event handler
                // before a new action handler is built.
                SupportInboxScreen.notifyState(FetchState.FETCHING_DONE, screen);
                EventHandler eventHandler = screen.eventHandler;
                eventHandler.setResult(null);
                UserSession session = screen.session;
                FragmentActivity activity = screen.activity;
                ModuleInfo logger = screen.moduleInfo;
                ComposerUtils.attachLogger(session, activity, logger);
                GarvoriaActionHandler2 handler = GarvoriaActionHandler2.create(
                        null, activity, logger, session, null);
                // The sheet controller and event handler are stored in the handler's extras under
                // resource ids so the dispatched action can reach them; dispatch then goes through
                // TaskRunner as a DispatchTask rather than being called directly.
                SparseArray<Object> extras = handler.extras;
                extras.put(R.id.bottom_sheet_id, sheet);
                extras.put(R.id.ixt_event_ended_handler, eventHandler);
                TaskRunner.run(new DispatchTask(handler, rv));
            }
            // Covers kind 14 and any other unlisted kind, expecting a Holder4; the handler is
            // built from its fragment and config and marked completed before dispatch.
            default -> {
                ResultValue rv = (ResultValue) value;
                Preconditions.requireNonNull(rv);
                Holder4 holder = (Holder4) arg0;
                DeviceConfig config = holder.config;
                GarvoriaActionHandler2 handler = ActionBarUtils.createFor(holder.fragment, config);
                handler.completed = true;
                ResultDispatcher.dispatch(handler, rv);
            }
        }
    }

    @Override
    public final void onResult(FailureResult3 result) {
        switch (kind) {
            case 0 -> {
                Preconditions.requireNonNull(result);
                ConsentFuture future = (ConsentFuture) arg0;
                Throwable ex = result.getError();
                // A failure without a Throwable is replaced by a generic RuntimeException, so the
                // future is always completed with some exception.
                if (ex == null) {
                    ex = new RuntimeException("Network error in InstagramConsentGarvoriaActionLauncher");
                }
                future.setException(ex);
            }
            case 1 -> {
                Preconditions.requireNonNull(result);
                // Unlike kind 0, the error is passed on even when it is null.
                Throwable ex = result.getError();
                ((ConsentCallback) arg0).onFailure(ex);
            }
            case 2 -> {
                Preconditions.requireNonNull(result);
                Throwable ex = result.getError();
                // The failure is only logged; no UI is shown.
                Logger8.reportSilently(null, "IgGarvoriaDeeplinkHandler", "Failed to launch action", ex);
            }
            // Here arg0 is cast to Fragment, while onSuccess casts it to SessionHolder, so a
            // kind-7 target must be both.
            case 7 -> ErrorNavigator.showError(((Fragment) arg0).requireContext());
            case 13 -> {
                Preconditions.requireNonNull(result);
                SupportInboxScreen screen = (SupportInboxScreen) arg0;
                SwipeState swipeState = screen.swipeState;
                // Same guard as onSuccess: failures are ignored while a swipe state exists and is
                // not open.
                if (swipeState != null && !((SwipeStateImpl) swipeState).isOpen) {
                    return;
                }
                Throwable error = result.getError();
                FailureResult3 wrapped;
                // A thrown error is wrapped directly; otherwise the failure's value decides. With
                // no ActionResult, the event handler is reset, the activity cleaned and the
                // handler finished with null, and nothing is reported. With one, its subtitle
                // becomes the reported error message.
                if (error != null) {
                    wrapped = new ErrorWrapper2(error);
                } else {
                    ActionResult ar = (ActionResult) result.getValue();
                    if (ar == null) {
                        EventHandler eventHandler = screen.eventHandler;
                        eventHandler.reset();
                        Cleaner.clean(screen.activity);
                        eventHandler.finish(null);
                        return;
                    }
                    String message = ar.subtitle;
                    ErrorBuilder builder = new ErrorBuilder();
                    builder.message = message;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    wrapped = new ErrorResult5(builder);
                }
                SupportInboxScreen.report(wrapped, screen);
            }
            case 14 -> {
                Preconditions.requireNonNull(result);
                Holder4 holder = (Holder4) arg0;
                FragmentActivity activity = holder.fragment.getActivity();
                // A missing activity ends handling, since both the error screen and the navigation
                // need it.
                if (activity == null) {
                    return;
                }
                Throwable error = result.getError();
                // The two checks are independent: a result carrying both an error and an
                // ActionResult shows the error screen and then also navigates with the title,
                // subtitle and dismissible flag.
                if (error != null) {
                    ErrorNavigator.showError(activity);
                }
                ActionResult ar = (ActionResult) result.getValue();
                if (ar != null) {
                    ErrorNavigator navigator = ErrorNavigator.INSTANCE;
                    String title = ar.title;
                    String control = ar.subtitle;
                    boolean dismissible = ar.dismissible;
                    ActionBuilder builder = new ActionBuilder();
                    builder.title = title;
                    builder.subtitle = control;
                    builder.dismissible = dismissible;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ErrorNavigator.navigate(activity, new ErrorResult5(builder), navigator);
                }
            }
            // Kinds 3 to 6, 8 to 12 and any other unlisted kind ignore failures.
            default -> {
            }
        }
    }
}
