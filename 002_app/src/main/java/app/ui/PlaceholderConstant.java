/*
 * Stateless MarkerType singleton; both constructors do nothing, and the int argument is ignored.
 */
package app.ui;

public final class PlaceholderConstant extends MarkerType {
  public static final PlaceholderConstant INSTANCE = new PlaceholderConstant(0);

  public PlaceholderConstant() {
  }

  public PlaceholderConstant(int unused) {
  }
}
