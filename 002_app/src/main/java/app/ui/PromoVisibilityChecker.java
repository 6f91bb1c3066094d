/*
 * Eligibility and already-shown checks for a tooltip anchor.
 */
package app.ui;

public interface PromoVisibilityChecker {
    boolean isAlreadyShown(TooltipAnchor y);

    boolean isEligible(TooltipAnchor y);
}
