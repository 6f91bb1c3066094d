/*
 * Singleton font type bound to one FontCatalog entry, with the other four FontType arguments null;
 * equality is by class, so any two instances are equal and share one constant hash.
 */
package app.ui;

public final class CactusJackRegularType extends FontType {
  public static final CactusJackRegularType INSTANCE = new CactusJackRegularType();

  public CactusJackRegularType() {
    super(FontCatalog.CACTUS_JACK_REGULAR, null, null, null, null);
  }

  @Override
  public boolean equals(Object other) {
    return this == other || other instanceof CactusJackRegularType;
  }

  @Override
  public int hashCode() {
    return 57821494;
  }

  @Override
  public String toString() {
    return "CACTUS_JACK_REGULAR";
  }
}
