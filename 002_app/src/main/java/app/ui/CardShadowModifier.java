/*
 * Copies a text style with the given font, the default font family and a fixed -0.15 em value.
 */
package app.ui;

public abstract class CardShadowModifier {
   public static final TextStyleValue withShadow(TextStyleValue style, FontSpec font) {
      return TextStyleValue.copy(style, font, StyleDefaults.FONT, 16777051, 0L, 0L, TextUnits.em(-0.15), 0L);
   }
}
