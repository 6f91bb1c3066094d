/*
 * Immutable holder of twelve text styles for a banner, with equality and hashing built from all
 * twelve fields.
 */
package app.ui;

public final class BannerStyle {
    public final TextStyle5 avatarStyle;
    public final TextStyle5 badgeStyle;
    public final TextStyle5 bodyStyle;
    /**
     * Filled from the twelfth constructor argument, which is the slot where
     * BannerSpecs.createStyle passes its smallest style.
     */
    public final TextStyle5 borderStyle;
    public final TextStyle5 buttonStyle;
    public final TextStyle5 closeStyle;
    public final TextStyle5 ctaStyle;
    public final TextStyle5 dividerStyle;
    public final TextStyle5 iconStyle;
    public final TextStyle5 linkStyle;
    public final TextStyle5 shadowStyle;
    public final TextStyle5 titleStyle;

    /**
     * Positional order: title, body, link, icon, button, close, cta, badge, avatar, divider,
     * shadow, border. BannerSpecs.createStyle depends on this order.
     */
    public BannerStyle(final TextStyle5 textStyle5, final TextStyle5 textStyle52, final TextStyle5 textStyle53, final TextStyle5 textStyle54, final TextStyle5 textStyle55, final TextStyle5 textStyle56, final TextStyle5 textStyle57, final TextStyle5 textStyle58, final TextStyle5 textStyle59, final TextStyle5 textStyle510, final TextStyle5 textStyle511, final TextStyle5 textStyle512) {
        this.titleStyle = textStyle5;
        this.bodyStyle = textStyle52;
        this.linkStyle = textStyle53;
        this.iconStyle = textStyle54;
        this.buttonStyle = textStyle55;
        this.closeStyle = textStyle56;
        this.ctaStyle = textStyle57;
        this.badgeStyle = textStyle58;
        this.avatarStyle = textStyle59;
        this.dividerStyle = textStyle510;
        this.shadowStyle = textStyle511;
        this.borderStyle = textStyle512;
    }

    /**
     * The same instance is equal at once. Otherwise the other object must be a BannerStyle and all
     * twelve styles must be equal, checked in turn and stopping at the first mismatch. Fields must
     * not be null, because equals is called on them.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            return (obj instanceof BannerStyle) && this.titleStyle.equals(((BannerStyle) obj).titleStyle) && this.bodyStyle.equals(((BannerStyle) obj).bodyStyle) && this.linkStyle.equals(((BannerStyle) obj).linkStyle) && this.iconStyle.equals(((BannerStyle) obj).iconStyle) && this.buttonStyle.equals(((BannerStyle) obj).buttonStyle) && this.closeStyle.equals(((BannerStyle) obj).closeStyle) && this.ctaStyle.equals(((BannerStyle) obj).ctaStyle) && this.badgeStyle.equals(((BannerStyle) obj).badgeStyle) && this.avatarStyle.equals(((BannerStyle) obj).avatarStyle) && this.dividerStyle.equals(((BannerStyle) obj).dividerStyle) && this.shadowStyle.equals(((BannerStyle) obj).shadowStyle) && this.borderStyle.equals(((BannerStyle) obj).borderStyle);
        }
        return true;
    }

    /**
     * Folds the twelve hashes with multiplier 31 in field order, so equal styles get equal hashes.
     * Overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        return (((((((((((((((((((((this.titleStyle.hashCode() * 31) + this.bodyStyle.hashCode()) * 31) + this.linkStyle.hashCode()) * 31) + this.iconStyle.hashCode()) * 31) + this.buttonStyle.hashCode()) * 31) + this.closeStyle.hashCode()) * 31) + this.ctaStyle.hashCode()) * 31) + this.badgeStyle.hashCode()) * 31) + this.avatarStyle.hashCode()) * 31) + this.dividerStyle.hashCode()) * 31) + this.shadowStyle.hashCode()) * 31) + this.borderStyle.hashCode();
    }
}
