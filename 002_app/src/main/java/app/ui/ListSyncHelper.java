/*
 * Sends the inspector's phone numbers to the payment gateway's notifier, unless a gated config
 * flag is on.
 */
package app.ui;

import java.util.List;

public abstract class ListSyncHelper {
    /**
     * settingsSource must be a SessionMobileConfigParams, or the cast throws. The flag defaults to
     * false, and an empty phone list sends no notification.
     */
    public static final void notifyIfNotEmpty(InspectorState inspectorState, PaymentGateway paymentGateway) {
        if (!SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) inspectorState.settingsSource, AutofillFieldKey.FEATURE_KEY, false)) {
            List phone_numbers = PhoneNumberHelper.getPhoneNumbers(inspectorState);
            if (!phone_numbers.isEmpty()) {
                paymentGateway.notifier.notifyChanged(phone_numbers, null);
            }
        }
    }
}
