/*
 * Holds a shared instance plus a DefaultColorSpec exposed as the default ColorSpec.
 */
package app.ui;

public final class ColorDefaults2 {

  public static final ColorDefaults2 INSTANCE = new ColorDefaults2(0);

  public static final ColorSpec DEFAULT_IMPL = new DefaultColorSpec();

  public ColorDefaults2() {
  }

  public ColorDefaults2(int i) {
  }
}
