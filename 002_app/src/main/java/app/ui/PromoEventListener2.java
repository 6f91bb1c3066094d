/*
 * Callback receiving promotion events as tooltip anchors.
 */
package app.ui;

public interface PromoEventListener2 {
    void onPromoEvent(TooltipAnchor tooltipAnchor);
}
