/*
 * Base for sticker variants that picks a maximum width and an image file name from the concrete
 * subclass. Each instance also gets a default icon style and shadow layout.
 */
package app.ui;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public abstract class StickerStyle {
    public final IconStyle2 style;
    public final ShadowConfig layout;

    public StickerStyle() {
        // Uses the int-argument constructor, then sets the same defaults that IconStyle2() sets.
        IconStyle2 iconStyle = new IconStyle2(0);
        iconStyle.enabled = true;
        iconStyle.colorAttr = R.attr.igds_color_primary_icon;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        this.style = iconStyle;
        this.layout = new ShadowConfig(null, 4, 4, 4, 0);
    }

    public final Integer getMaxWidth() {
        if (this instanceof ReshareDefaults) {
            return ((ReshareDefaults) this).largeSize;
        } else {
            // Any subclass that is not ReshareDefaults must be a BarcelonaBaseModel, or this cast
            // throws ClassCastException.
            BarcelonaBaseModel model = (BarcelonaBaseModel) this;
            if (model instanceof SizedStickerModel) {
                return ((SizedStickerModel) model).size;
            } else if (model instanceof FixedWidthStickerModel) {
                return 358;
            } else {
                return null;
            }
        }
    }

    public final String getFileName() {
        // The first matching subtype wins; anything unmatched falls back to "sticker.png".
        if (this instanceof StickerWithoutUfi) {
            return "sticker_without_ufi.png";
        } else if (this instanceof TapeSticker) {
            return "sticker_tape.png";
        } else if (this instanceof RoundSticker) {
            return "sticker_round.png";
        } else {
            return "sticker.png";
        }
    }
}
