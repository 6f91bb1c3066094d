package app.ui;

public abstract class EnumPreloader {
    /**
     * Always null. The static initializer is what runs when this class loads.
     */
    public static final EnumPreloader $redex_init_class = null;

    // Initializes the enum class together with this class.
    static {
        EnumHolder.values();
    }
}
