/*
 * Singleton font type for one FontCatalog entry, other FontType arguments null; equality is by
 * class, matching its fixed hash.
 */
package app.ui;

public final class CargoDType extends FontType {
  public static final CargoDType INSTANCE = new CargoDType();

  public CargoDType() {
    super(FontCatalog.CARGO_D, null, null, null, null);
  }

  @Override
  public boolean equals(Object other) {
    return this == other || other instanceof CargoDType;
  }

  @Override
  public int hashCode() {
    return 662101929;
  }

  @Override
  public String toString() {
    return "CARGO_D";
  }
}
