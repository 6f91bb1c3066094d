package app.ui;

/**
 * Loading this class initializes RegisteredEnum through its static block.
 */
public abstract class EnumRegistry {
  public static final EnumRegistry $redex_init_class = null;

  static {
    // Forces the enum's class initialization.
    RegisteredEnum.values();
  }
}
