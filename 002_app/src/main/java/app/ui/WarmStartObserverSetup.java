/*
 * Sets up a warm-start observer from a session's context while none exists yet, storing the feed
 * callback and a second function, adding the observer to a shared listener list and registering
 * lifecycle callbacks with the Application when the context is one. All state sits in volatile
 * static fields written under LOCK.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.meta.foa.performancelogging.util.FOAMessagingReadyWarmStartLogger$setupWarmStartObserver$1$1;

import kotlin.jvm.functions.Function0;

public abstract class WarmStartObserverSetup {
    public static volatile Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;
    public static volatile Application application;
    public static volatile SessionListener5 warmStartObserver;
    public static volatile StartFlowId warmStartLogger;
    /**
     * Guards the whole setup so two threads cannot both see a null observer and each register
     * callbacks.
     */
    public static final Object LOCK = ObjectHelpers.newObject();

    // Creates the observer only once and registers its lifecycle callbacks with the application.
    public static final void setupWarmStartObserver(UserSession session, Function0 feedCallback, Function0 fragmentActiveFunc) {
        synchronized (LOCK) {
            // Later calls, even with a different session or callbacks, leave the first observer in
            // place and return without changes.
            if (warmStartObserver == null) {
                Context context = SessionContext6.getContext(session);
                WarmStartObserver observer = new WarmStartObserver();
                observer.context = context;
                observer.feedCallback = feedCallback;
                // The third argument is stored in the field named unregisterCallback.
                observer.unregisterCallback = fragmentActiveFunc;
                // Listener-list insertion and callback registration run only when no callbacks
                // object exists yet, so a second observer created after a reset of
                // warmStartObserver is not registered again.
                if (activityLifecycleCallbacks == null) {
                    LifecycleCallbackList.listeners.addIfAbsent(observer);
                    activityLifecycleCallbacks = new FOAMessagingReadyWarmStartLogger$setupWarmStartObserver$1$1(observer);
                    Context observerContext = observer.context;
                    // When the context is not an Application, the callbacks object is still
                    // created and stored but not registered.
                    Application application2 = observerContext instanceof Application ? (Application) observerContext : null;
                    if (application2 != null) {
                        application2.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
                    }
                }
                // Set only after setup, so once it is non-null the observer already has its
                // context and callbacks.
                warmStartObserver = observer;
                Context context2 = SessionContext6.getContext(session);
                // Reads the session context again; application stays null when that context is not
                // an Application.
                application = context2 instanceof Application ? (Application) context2 : null;
            }
        }
    }
}
