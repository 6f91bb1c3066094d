/*
 * Holds a shared instance plus a DefaultScrollSpec exposed as the default ScrollSpec.
 */
package app.ui;

public final class ScrollDefaults {

  public static final ScrollDefaults INSTANCE = new ScrollDefaults(0);

  public static final ScrollSpec DEFAULT_IMPL = new DefaultScrollSpec();

  public ScrollDefaults() {
  }

  public ScrollDefaults(int i) {
  }
}
