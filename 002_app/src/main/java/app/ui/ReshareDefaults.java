/*
 * Sets per-instance defaults for reshare stickers: two boxed sizes, 280 and 520, a shadow built
 * from a drawable resource with fixed numeric settings, and an icon style that starts disabled and
 * uses the secondary icon color attribute.
 */
package app.ui;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public abstract class ReshareDefaults extends StickerStyle {
    public final Integer smallSize = 280;
    public final Integer largeSize = 520;
    public final ShadowConfig shadow;
    public final IconStyle2 iconStyle;

    public ReshareDefaults() {
        Integer shadowRes = R.drawable.barcelona_ig_story_reshare_post_it_shadow;
        this.shadow = new ShadowConfig(shadowRes, 7, 0, 0, 18);
        IconStyle2 style = new IconStyle2(0);
        style.enabled = false;
        style.colorAttr = R.attr.igds_color_secondary_icon;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Assigned only after enabled and colorAttr are set, so the field holds the fully
        // configured style.
        this.iconStyle = style;
    }
}
