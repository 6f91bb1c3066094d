/*
 * Holds one packed ARGB colour with shared black and transparent constants, and prints it as eight
 * hex digits.
 */
package app.ui;

public final class ColorValue extends PropertyValue {
  public static final ColorValue BLACK;
  public static final ColorValue TRANSPARENT;
  public int argb;

  static {
    ColorValue black = new ColorValue();
    // -16777216 is 0xFF000000: full alpha with zero red, green and blue.
    black.argb = -16777216;
    BLACK = black;
    ColorValue transparent = new ColorValue();
    transparent.argb = 0;
    TRANSPARENT = transparent;
  }

  @Override
  public final String toString() {
    return String.format("#%08x", ComposeUtils.intArgs(this.argb));
  }
}
