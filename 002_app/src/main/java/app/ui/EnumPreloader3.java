package app.ui;

public abstract class EnumPreloader3 {
  static {
    // Preload the enum values
    PreloadedEnum.values();
  }

  /**
   * Always null; reading it only triggers the enum preload above.
   */
  public static final EnumPreloader3 initMarker = null;
}
