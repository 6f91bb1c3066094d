/*
 * Handles a phone-number result in the logged-out registration flow. It copies the result's
 * subtitle into the host fragment's regFlowExtras and then navigates to the name-and-password
 * step. Both regFlowExtras and editorItem must be set on the host, or it throws.
 */
package app.ui;

import com.dalnera.registration.model.RegFlowExtras;

public final class RegFlowSubmitListener implements CacheListener {
    /**
     * Host fragment whose regFlowExtras and editorItem are read each time a result arrives.
     */
    public final LoggedOutFragment flowHost;

    public RegFlowSubmitListener(LoggedOutFragment loggedOutFragment) {
        this.flowHost = loggedOutFragment;
    }

    @Override
    public final void onResult(Object obj) {
        // Two traces are opened, and on the navigation path they are closed in reverse order just
        // before returning.
        int traceId = TraceUtils.startTrace(-54025215);
        PhoneNumberEvent phoneNumberEvent = (PhoneNumberEvent) obj;
        int traceId2 = ContextUtils.beginTrace(phoneNumberEvent, 138505824);
        LoggedOutFragment loggedOutFragment = this.flowHost;
        RegFlowExtras regFlowExtras = loggedOutFragment.regFlowExtras;
        // A missing regFlowExtras ends in an exception instead of navigation.
        if (regFlowExtras == null) {
            Preconditions.requireNotNull("regFlowExtras");
            throw ExceptionFactory2.createAndThrow();
        }
        // The subtitle is written into the shared extras object before navigate receives that
        // object.
        regFlowExtras.subtitle = phoneNumberEvent.subtitle;
        RegFlowNavigator regFlowNavigator = RegFlowNavigator.INSTANCE;
        EditorPostItem editorPostItem = loggedOutFragment.editorItem;
        if (editorPostItem != null) {
            regFlowNavigator.navigate(loggedOutFragment, editorPostItem, phoneNumberEvent, regFlowExtras, RegStep.NAME_AND_PASSWORD.stepName);
            TraceUtils.endTrace(-1925069352, traceId2);
            TraceUtils.endTrace(1404252986, traceId);
            return;
        }
        // Control reaches here only when editorItem is null; the failure is reported and an
        // exception is thrown.
        BundleUtils2.failLoggedOutSession();
        throw ExceptionFactory2.createAndThrow();
    }
}
