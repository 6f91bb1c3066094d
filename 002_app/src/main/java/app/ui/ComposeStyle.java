/*
 * Immutable styling value for a composable: a brush, an outline, an optional elevation and four
 * flags, compared and hashed by value. It also exposes two shared defaults: a style factory and a
 * positioned-item parameter set built once in the static initializer.
 */
package app.ui;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class ComposeStyle {
    public static final ComposeStyleFactory DEFAULT_STYLE = new ComposeStyleFactory(0);
    public static final PositionedItem DEFAULT_PARAMS;
    public final ComposeBrush brush;
    public final Float elevation;
    public final boolean isClipped;
    public final boolean isEnabled;
    public final boolean isPressed;
    public final boolean isSelected;
    public final StickerStyle outline;

    static {
        // The default item sits at the origin, uses a transparent black color resource, and
        // carries a shadow config whose numeric arguments are all zero.
        ShadowConfig shadowConfig = new ShadowConfig(null, 0, 0, 0, 0);
        PositionedItem item = new PositionedItem();
        item.x = 0.0f;
        item.y = 0.0f;
        item.colorRes = R.color.black_6_transparent;
        item.shadow = shadowConfig;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT_PARAMS = item;
    }

    /**
     * Positional order is brush, outline, elevation, then isEnabled, isSelected, isPressed,
     * isClipped. Swapping two booleans at a call site still compiles but changes the style.
     */
    public ComposeStyle(ComposeBrush composeBrush, StickerStyle stickerStyle, Float f, boolean z, boolean z2, boolean z3, boolean z4) {
        this.outline = stickerStyle;
        this.brush = composeBrush;
        this.isEnabled = z;
        this.isSelected = z2;
        this.isPressed = z3;
        this.elevation = f;
        this.isClipped = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ComposeStyle) {
            ComposeStyle composeStyle = (ComposeStyle) obj;
            // outline and brush are called directly, so a style with either one null throws here.
            // elevation is compared through areEqual.
            if (this.outline.equals(composeStyle.outline) && this.brush.equals(composeStyle.brush) && this.isEnabled == composeStyle.isEnabled && this.isSelected == composeStyle.isSelected && this.isPressed == composeStyle.isPressed && Preconditions.areEqual(this.elevation, composeStyle.elevation) && this.isClipped == composeStyle.isClipped) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order outline, brush, isEnabled, isSelected, isPressed,
        // elevation, isClipped, covering exactly the fields equals compares.
        return CollectionUtils4.combineBooleanLast(this.isClipped, ((HashUtils3.hashOrZero(this.elevation) + HashUtils3.combineBoolean(this.isPressed, HashUtils3.combineBoolean(this.isSelected, HashUtils3.combineBoolean(this.isEnabled, CollectionUtils4.combineHash(this.brush, CollectionUtils4.hashOf(this.outline)))))) * 31));
    }
}
