/*
 * HatchRegistration wrapper that forwards getSession, getStatus, sendRequest and cancelRequest to
 * the host registration of a BcnHatchHostRegistrationStore. It passes each continuation through
 * unchanged and returns the delegate's result as is.
 */
package app.ui;

import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;

import kotlin.jvm.functions.Function1;

public final class HatchRegistrationProxy implements HatchRegistration {
    public final HatchRegistration delegate;
    public final Function1 eventHandler;

    public HatchRegistrationProxy(BcnHatchHostRegistrationStore bcnHatchHostRegistrationStore, Function1 eventHandler) {
        this.eventHandler = eventHandler;
        // The store's hostRegistration is read once here and kept in a final field, so a later
        // change to that store field is not seen by this proxy.
        this.delegate = bcnHatchHostRegistrationStore.hostRegistration;
    }

    @Override
    public Object getSession(_2cf continuation) {
        return this.delegate.getSession(continuation);
    }

    @Override
    public Object getStatus(_2cf continuation) {
        return this.delegate.getStatus(continuation);
    }

    @Override
    public Object sendRequest(HatchAssetSource hatchAssetSource, _2cf continuation) throws ErrorCodeException {
        return this.delegate.sendRequest(hatchAssetSource, continuation);
    }

    @Override
    public Object cancelRequest(_2cf continuation) {
        return this.delegate.cancelRequest(continuation);
    }

    // Events go to the handler instead of the wrapped registration.
    @Override
    public Object onEvent(_2cf continuation) {
        return this.eventHandler.invoke(continuation);
    }
}
