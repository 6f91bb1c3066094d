package app.ui;

/**
 * Holds no state. INSTANCE is built through the int constructor, which ignores its argument.
 */
public final class EmptyPlaceholder3 {
  public static final EmptyPlaceholder3 INSTANCE = new EmptyPlaceholder3(0);

  public EmptyPlaceholder3() {
  }

  public EmptyPlaceholder3(int i) {
  }
}
