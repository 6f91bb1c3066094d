package app.ui;

public abstract class EnumInitHolder {
    /**
     * This is always null, yet reading it still initializes the class and so ModeEnum.
     */
    public static final EnumInitHolder initClass = null;

    // Forces ModeEnum to initialize together with this class.
    static {
        ModeEnum.values();
    }
}
