/*
 * Singleton font style built on catalog entry FontCatalog.A3c, with the other four constructor
 * arguments null.
 */
package app.ui;

public final class AucklandRegularTypeface extends DiagrammFontStyle {

  public static final AucklandRegularTypeface INSTANCE = new AucklandRegularTypeface();

  public AucklandRegularTypeface() {
    super(FontCatalog.A3c, null, null, null, null);
  }

  public final boolean equals(Object other) {
    // Equality is by type alone, so every instance equals INSTANCE and any other instance.
    return this == other || (other instanceof AucklandRegularTypeface);
  }

  public final int hashCode() {
    // The constant hash agrees with the type-only equality.
    return -49180387;
  }

  public final String toString() {
    return "HV_AUCKLAND_REGULAR";
  }
}
