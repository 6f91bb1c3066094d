/*
 * Holds a shared instance and a DefaultPointerSpec used as the default PointerSpec implementation.
 */
package app.ui;

public final class PointerDefaults {

  public static final PointerDefaults INSTANCE = new PointerDefaults(0);

  public static final PointerSpec DEFAULT_IMPL = new DefaultPointerSpec();

  public PointerDefaults() {
  }

  public PointerDefaults(int i) {
  }
}
