/*
 * Mutable holder of a SubscriptionStatus, the upsell info and a boolean flag.
 */
package app.ui;

import com.dalnera.subs.entrypointinfo.UpsellInfo;

public final class UpsellState {
    public SubscriptionStatus isUpsellVisible;
    public UpsellInfo upsellInfo;
    public boolean subscriptionState;
}
