/*
 * Mutable checkout option; label and description start null, selected and enabled false.
 */
package app.ui;

public final class CheckoutOption {
  public String label = null;
  public boolean enabled;
  public boolean selected = false;
  public String description = null;

  public CheckoutOption() {
  }

  public CheckoutOption(int i) {
  }
}
