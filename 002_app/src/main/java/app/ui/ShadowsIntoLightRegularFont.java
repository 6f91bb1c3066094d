/*
 * Single shared FontSpec for SHADOWS_INTO_LIGHT_REGULAR with fixed metrics; equals accepts any
 * instance of this class and hashCode is a constant, so all instances behave as one value.
 */
package app.ui;

public final class ShadowsIntoLightRegularFont extends FontSpec {
  public static final ShadowsIntoLightRegularFont INSTANCE = new ShadowsIntoLightRegularFont();

  public ShadowsIntoLightRegularFont() {
    super(null, 0.0F, 1.15F, 0.06818182F, 1.15F, false);
  }

  @Override
  public boolean equals(Object other) {
    return this == other || other instanceof ShadowsIntoLightRegularFont;
  }

  @Override
  public int hashCode() {
    return -5328936;
  }

  @Override
  public String toString() {
    return "SHADOWS_INTO_LIGHT_REGULAR";
  }
}
