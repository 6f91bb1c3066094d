/*
 * Mutable promo flags and holders; fields start false or null and have no synchronization.
 */
package app.ui;

public final class PromoState {
    public PromoQuotaHolder quota;
    public PromoLayoutSpec layout;
    public boolean isAnimating;
    public boolean isDismissed;
    public boolean isHidden;
    public boolean isLoading;
}
