/*
 * Singleton font type bound to one FontCatalog entry, with the other four FontType arguments null;
 * equality is by class, so any two instances share one constant hash.
 */
package app.ui;

public final class CaveatRegularType extends FontType {
  public static final CaveatRegularType INSTANCE = new CaveatRegularType();

  public CaveatRegularType() {
    super(FontCatalog.CAVEAT_REGULAR, null, null, null, null);
  }

  @Override
  public boolean equals(Object other) {
    return this == other || other instanceof CaveatRegularType;
  }

  @Override
  public int hashCode() {
    return -69434763;
  }

  @Override
  public String toString() {
    return "CAVEAT_REGULAR";
  }
}
