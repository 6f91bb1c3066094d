/*
 * Immutable placement, size and dismissibility of a promo; the constructor takes placement first,
 * then width, height and the flag.
 */
package app.ui;

public final class PromoLayoutSpec {
    public final int width;
    public final int height;
    public final PromoPlacement placement;
    public final boolean isDismissible;

    public PromoLayoutSpec(PromoPlacement promoPlacement, int i, int i2, boolean z) {
        this.width = i;
        this.height = i2;
        this.placement = promoPlacement;
        this.isDismissible = z;
    }
}
