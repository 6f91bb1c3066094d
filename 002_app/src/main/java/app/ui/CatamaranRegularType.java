/*
 * Singleton font type bound to one FontCatalog entry, with the other four FontType arguments null;
 * equality is by class, so any two instances are equal and share one constant hash.
 */
package app.ui;

public final class CatamaranRegularType extends FontType {
  public static final CatamaranRegularType INSTANCE = new CatamaranRegularType();

  public CatamaranRegularType() {
    super(FontCatalog.CATAMARAN_REGULAR, null, null, null, null);
  }

  @Override
  public boolean equals(Object other) {
    return this == other || other instanceof CatamaranRegularType;
  }

  @Override
  public int hashCode() {
    return 1131507973;
  }

  @Override
  public String toString() {
    return "CATAMARAN_REGULAR";
  }
}
