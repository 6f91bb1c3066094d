/*
 * Singleton font type bound to one FontCatalog entry, with the other four FontType arguments null;
 * equality is by class, so any two instances are equal and share one constant hash.
 */
package app.ui;

public final class CaprasimoRegularType extends FontType {
  public static final CaprasimoRegularType INSTANCE = new CaprasimoRegularType();

  public CaprasimoRegularType() {
    super(FontCatalog.CAPRASIMO_REGULAR, null, null, null, null);
  }

  @Override
  public boolean equals(Object other) {
    return this == other || other instanceof CaprasimoRegularType;
  }

  @Override
  public int hashCode() {
    return 63107550;
  }

  @Override
  public String toString() {
    return "CAPRASIMO_REGULAR";
  }
}
