/*
 * Pairs a shared default BenefitPurchase, built once at class load, with a per-instance
 * UserSession reference.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

/**
 * Holder class for the UserSession dependency.
 */
public final class SessionConfigHolder {
    /**
     * Created during class initialization and shared by every holder instance.
     */
    public static final BenefitPurchase defaultConfig = new BenefitPurchase(
            Constants.IMAGE_HEIGHT,
            "4361213244119875",
            null,
            null,
            DefaultValues.EMPTY,
            1,
            true
    );

    public UserSession userSession;
}
