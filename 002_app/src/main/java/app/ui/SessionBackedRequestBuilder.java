/*
 * Builds an observable result for a prefetch request tied to the user session. It fetches the
 * session-scoped PrefetchController, registers the load-more scope and a PrefetchListener on the
 * controller's session, picks a mode, and returns a chain that runs a PrefetchTask observed on
 * Scheduler.Newest. If the session has ended, either at the start or at the later check, the chain
 * holds a single false value instead.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class SessionBackedRequestBuilder {
    public UserSession session;
    public RequestConfig config;

    public final ObservableChain buildResult(final int inputFlag, final boolean convertParams) {
        // Mode stays 2 unless both mobile config checks below pass, which select mode 1.
        int mode = 2;
        UserSession currentSession = session;
        Preconditions.requireNonNull(currentSession);
        PrefetchController controller = (PrefetchController) CommonUtils.getScoped(currentSession, PrefetchController.class, new ScopedControllerFactory(currentSession, 9));
        Object loadMoreValue = CollectionHelpers.getAt(config.values, 2);
        // A null entry at index 2 of config.values counts as false.
        boolean shouldLoadMore = CommonUtils.isTrue(loadMoreValue == null ? BoxedBooleans.falseValue() : loadMoreValue);
        boolean hasEnded = controller.session.hasEnded();
        Boolean result = false;
        // Leaving this block without returning yields a false result
        ended: {
            if (!hasEnded) {
                UserSession scopedSession = controller.session;
                Preconditions.requireNonNullParameter(scopedSession, 0);
                Class<LoadMoreScope> scopeClass = LoadMoreScope.class;
                LoadMoreScopeFactory scopeFactory = LoadMoreScopeFactory.INSTANCE;
                scopedSession.A04(scopeClass, scopeFactory);
                Function0 primaryAction = controller.primaryAction;
                Function0 secondaryAction = controller.secondaryAction;
                // Both actions must be non-null before they are handed to the listener factory.
                Preconditions.checkNotNull(primaryAction);
                Preconditions.checkNotNullValue(secondaryAction);
                // The listener is registered only while the session has not ended, and its factory
                // receives the scope returned by A04 for the same class and factory.
                if (!scopedSession.hasEnded()) {
                    Class<PrefetchListener> listenerClass = PrefetchListener.class;
                    Object scope = scopedSession.A04(LoadMoreScope.class, scopeFactory);
                    scopedSession.A04(listenerClass, new PrefetchListenerFactory(38, secondaryAction, scope, primaryAction));
                }
                MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) CommonUtils.getMobileConfig(controller.session, false);
                if (mobileConfig.As7(36329036708602629L) && mobileConfig.As7(36324200575486435L)) {
                    mode = 1;
                } else {
                    // Only this path re-checks the session: if it has ended here, control falls
                    // through to the false result, while mode 1 goes straight to the task.
                    if (!controller.session.hasEnded()) {
                        SessionScope sessionScope = controller.session;
                        Preconditions.requireNonNullParameter(sessionScope, 0);
                        sessionScope.A04(LoadMoreScope.class, scopeFactory);
                    }
                    if (controller.session.hasEnded()) {
                        break ended;
                    }
                }
                PrefetchTask task = new PrefetchTask(controller, inputFlag, mode, shouldLoadMore, convertParams);
                TaskCallable callable = new TaskCallable(task);
                CallableSource source = new CallableSource(callable);
                SourceSubscription subscription = new SourceSubscription();
                subscription.source = source;
                return ObservableChain.wrap(subscription).observeOn(Scheduler.Newest);
            }
        }
        // Reached when the session had ended; emits result, which is never changed from false.
        ScalarSubscription res = new ScalarSubscription();
        res.value = result;
        return ObservableChain.wrap(res);
    }
}
