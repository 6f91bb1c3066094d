/*
 * Builds a copy of SpanStyler.defaultStyle that carries the given string.
 */
package app.ui;

public abstract class TextStyleFactory {
    public static final StickerStyle defaultProvider = StickerStyles.DEFAULT;

    public static final SurfaceStyle createStyle(String str) {
        // defaultProvider is only null-checked here; its value is not otherwise used.
        ArgChecks.checkNotNull(defaultProvider);
        SurfaceStyle textStyle = SpanStyler.defaultStyle;
        // Copies every defaultStyle field except the fourteenth argument, which becomes str, and
        // the first trailing boolean, which becomes true.
        return new SurfaceStyle(textStyle.border, textStyle.decoration, textStyle.shadow, textStyle.clipToShape, textStyle.fillMaxWidth, textStyle.cornerRadius, textStyle.paddingHorizontal, textStyle.paddingVertical, textStyle.paddingTop, textStyle.paddingBottom, textStyle.maxWidth, textStyle.minWidth, textStyle.maxHeight, str, true, false);
    }
}
