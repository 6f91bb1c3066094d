/*
 * Wraps a callback in a listener and appends it to the registry returned by callbackSupplier on
 * each call. The supplier must be set and must return a ListenerRegistry.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class CallbackRegistrar2 {
    public Function0 callbackSupplier;
    public UserSession session;

    public final void registerCallback(Function0 fun) {
        ListenerRegistry registry = (ListenerRegistry) callbackSupplier.invoke();
        CallbackListener listener = new CallbackListener(fun);
        registry.listeners.add(listener);
    }
}
