/*
 * When MobileConfig reports an updated overrides file, refreshes the ConsentManager for this
 * request's consent.
 */
package app.ui;

import com.facebook.mobileconfig.MobileConfigUpdateOverridesTableCallback;

public final class OverridesFileUpdatedCallback implements MobileConfigUpdateOverridesTableCallback {
    public final ConsentRequest request;

    public OverridesFileUpdatedCallback(ConsentRequest consentRequest) {
        this.request = consentRequest;
    }

    @Override
    public final void onOverridesFileUpdated() {
        // The manager is looked up anew on every callback.
        ConsentManager.get(ConsentRequest.getConsent(this.request)).refresh();
    }
}
