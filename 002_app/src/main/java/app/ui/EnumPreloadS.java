package app.ui;

public abstract class EnumPreloadS {
  /**
   * Always null. Reading it initializes this class and runs the static block, because null is not
   * a compile-time constant.
   */
  public static final EnumPreloadS initClass = null;

  // Forces ElementClassification to be initialized together with this class.
  static {
    ElementClassification.values();
  }
}
