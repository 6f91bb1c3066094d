package app.ui;

/**
 * HOLDER is always null; this class is only used for its static initializer.
 */
public abstract class ClassInitHolder {
    public static final ClassInitHolder HOLDER = null;

    // Forces the enum's class initialization
    static {
        PreloadedEnum.values();
    }
}
