/*
 * Immutable width/height pair with a fixed set of named presets. equals compares each dimension
 * with approxEquals instead of exact float equality.
 */
package app.ui;

public final class ButtonSize2 {
    public static final ButtonSize2 LARGE;
    public static final ButtonSize2 MEDIUM;
    public static final ButtonSize2 MEDIUM_TALL;
    public static final ButtonSize2 MEDIUM_WIDE;
    public static final ButtonSize2 SMALL;
    public static final ButtonSize2 XL;
    public static final ButtonSize2 XS;
    public final float height;
    public final float width;

    static {
        // Each preset passes width first and then height; XL is 44 by 24 and XS is 14 by 8. MEDIUM
        // and MEDIUM_TALL share width 26 and differ only in height (12 and 16).
        ButtonSize2 buttonSize2 = new ButtonSize2(44.0f, 24.0f);
        XL = buttonSize2;
        ButtonSize2 buttonSize22 = new ButtonSize2(32.0f, 16.0f);
        LARGE = buttonSize22;
        ButtonSize2 buttonSize23 = new ButtonSize2(28.0f, 16.0f);
        MEDIUM_WIDE = buttonSize23;
        ButtonSize2 buttonSize24 = new ButtonSize2(26.0f, 12.0f);
        MEDIUM = buttonSize24;
        ButtonSize2 buttonSize25 = new ButtonSize2(26.0f, 16.0f);
        MEDIUM_TALL = buttonSize25;
        ButtonSize2 buttonSize26 = new ButtonSize2(18.0f, 10.0f);
        SMALL = buttonSize26;
        ButtonSize2 buttonSize27 = new ButtonSize2(14.0f, 8.0f);
        XS = buttonSize27;
    }

    public ButtonSize2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Two sizes are equal when both width and height are approximately equal, so separately built
     * instances can match a preset.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonSize2)) {
            return false;
        }
        ButtonSize2 buttonSize2 = (ButtonSize2) other;
        return ComposeFloatHolder.approxEquals(this.width, buttonSize2.width) && ComposeFloatHolder.approxEquals(this.height, buttonSize2.height);
    }

    /**
     * Combines the exact float hashes of both dimensions, with width multiplied by 31 and height
     * added.
     */
    public final int hashCode() {
        return Float.hashCode(this.height) + (Float.hashCode(this.width) * 31);
    }
}
