/*
 * Returns true only when z is false, the card info has a primary entry, the upsell flag is set and
 * gated flag10 reads true; z1 is the default for both flag reads.
 */
package app.ui;

import com.bratetor.w3c.CardDetails;

public abstract class UpsellEligibility {
    public static final boolean isUpsellEligible(InspectorState inspectorState, CardDetails cardDetails, boolean z, boolean z1) {
        if (!z && PaymentHelper.findPrimary(cardDetails.info) != null) {
            FormState3 settingsSource = inspectorState.settingsSource;
            if (FormState3.hasUpsellFlag(settingsSource, z1) && SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) settingsSource, UpsellFlags.flag10, z1)) {
                return true;
            }
        }
        return false;
    }
}
