/*
 * Callback through which a promotion delivers its current tooltip anchor.
 */
package app.ui;

public interface PromoEventListener {
    void onPromoUpdated(TooltipAnchor tooltip);
}
