/*
 * Posts the cursor's current value as an event by wrapping it, the dispatcher and the session's
 * binder context in a lambda, then dispatching that lambda on the context; it always returns null.
 */
package app.ui;

public abstract class EventPoster {
    public static final Object postEvent(Dispatcher3 dispatcher3, ArrayCursor arrayCursor) {
        Object obj = arrayCursor.values[arrayCursor.index];
        BinderContext contextFor = SessionProvider3.contextFor(dispatcher3);
        ComposeSwitchLambda2 composeSwitchLambda2 = new ComposeSwitchLambda2(19, contextFor, dispatcher3, obj);
        BinderContext.dispatch(new DispatchRequest(null, null, composeSwitchLambda2, false), contextFor);
        return null;
    }
}
